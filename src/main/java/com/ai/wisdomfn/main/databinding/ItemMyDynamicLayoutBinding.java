/*
 * Declares the nine view handles and the view-model slot for the "my dynamic" list item layout,
 * and supplies static factories that inflate or bind item_my_dynamic_layout. Each factory passes
 * that layout id to the data-binding base class and casts the result to this type. Callers can
 * reach the header, share icon, picture grid, comment and like areas, counts, content and name
 * directly through the public final fields. Values are written into those views by the concrete
 * subclass, which implements setViewModel and the rebind pass.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.view.MultipleImageContentWidget;
import com.ai.wisdomfn.main.online_village_committee.view_model.my_dynamics.MyDynamicItemViewModel;

public abstract class ItemMyDynamicLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final MultipleImageContentWidget ivShowPicture;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final LinearLayout llLikes;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLikesCount;
    @NonNull
    public final TextView tvName;
    /**
     * Set only by the subclass's setViewModel and read there on each rebind, so getViewModel
     * returns null until a view model is set.
     */
    @Bindable
    protected MyDynamicItemViewModel mViewModel;

    /**
     * Only stores view references the subclass has already pulled out of the inflated layout;
     * _localFieldCount is the number of observable slots the base class will track.
     */
    protected ItemMyDynamicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeader, ImageView ivShare, MultipleImageContentWidget ivShowPicture, LinearLayout llComment, LinearLayout llLikes, TextView tvCommentCount, TextView tvContent, TextView tvLikesCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.ivShare = ivShare;
        this.ivShowPicture = ivShowPicture;
        this.llComment = llComment;
        this.llLikes = llLikes;
        this.tvCommentCount = tvCommentCount;
        this.tvContent = tvContent;
        this.tvLikesCount = tvLikesCount;
        this.tvName = tvName;
    }

    public abstract void setViewModel(@Nullable MyDynamicItemViewModel viewModel);

    @Nullable
    public MyDynamicItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMyDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component and delegates to the overload that
        // takes a component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_my_dynamic_layout, and the cast relies on that layout's
        // binding being this type.
        return ((ItemMyDynamicLayoutBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_my_dynamic_layout, root, attachToRoot, component)));
    }

    @NonNull
    public static ItemMyDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is not attached and the caller
        // must add it to a container.
        return ((ItemMyDynamicLayoutBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_my_dynamic_layout, null, false, component)));
    }

    public static ItemMyDynamicLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyDynamicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated item_my_dynamic_layout view instead of creating new views.
        return ((ItemMyDynamicLayoutBinding) (bind(component, view, R.layout.item_my_dynamic_layout)));
    }
}
