/*
 * Declares the binding type for one list entry in item_neighborhood_namics_multi_list, exposing
 * nine views from that layout as public final fields. It also holds a bindable
 * NeighborhoodDynamicsListViewModel. The protected constructor receives the views already resolved
 * and stores each one once, so callers reach ivHeader, tvContent, the like and comment containers
 * and the rest directly. Every inflate and bind overload resolves to inflateInternal or bind with
 * this layout id. DataBindingUtil.getDefaultComponent() is used when no component is passed.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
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
import com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main.NeighborhoodDynamicsListViewModel;

public abstract class ItemNeighborhoodNamicsMultiListBinding extends ViewDataBinding {

    /**
     * Bindable view model for the entry; null until setViewModel runs in the subclass.
     */
    @Bindable
    protected NeighborhoodDynamicsListViewModel mViewModel;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivShare;
    /**
     * Typed as the project's MultipleImageContentWidget, so its own API is available without a
     * cast.
     */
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
     * Receives each view already resolved from the layout and assigns it once; because the fields
     * are final, a binding stays tied to the views it was built with.
     */
    protected ItemNeighborhoodNamicsMultiListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView
            ivHeader, ImageView ivShare, MultipleImageContentWidget ivShowPicture, LinearLayout llComment, LinearLayout
                                                             llLikes, TextView tvCommentCount, TextView tvContent, TextView tvLikesCount, TextView
                                                             tvName) {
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
    /**
     * Abstract here; implemented by the concrete binding for this layout.
     */
    public abstract void setViewModel(@Nullable NeighborhoodDynamicsListViewModel viewModel);
    @Nullable
    public NeighborhoodDynamicsListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates under root with the default component, attaching only if attachToRoot is true.
     */
    @NonNull
    public static ItemNeighborhoodNamicsMultiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNeighborhoodNamicsMultiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                 boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNeighborhoodNamicsMultiListBinding>inflateInternal(inflater,
                R.layout.item_neighborhood_namics_multi_list, root, attachToRoot, component);
    }

    /**
     * Parentless inflate with attachToRoot false, through the component overload.
     */
    @NonNull
    public static ItemNeighborhoodNamicsMultiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNeighborhoodNamicsMultiListBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        return ViewDataBinding.<ItemNeighborhoodNamicsMultiListBinding>inflateInternal(inflater,
                R.layout.item_neighborhood_namics_multi_list, null, false, component);
    }

    /**
     * Wraps an existing inflated view; the cast in the component overload expects a view of this
     * layout.
     */
    public static ItemNeighborhoodNamicsMultiListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNeighborhoodNamicsMultiListBinding bind(@NonNull View view, @Nullable Object component) {
        // bind returns a ViewDataBinding for this layout id, so the cast narrows it to this type.
        return (ItemNeighborhoodNamicsMultiListBinding)bind(component, view, R.layout.item_neighborhood_namics_multi_list);
    }
}
