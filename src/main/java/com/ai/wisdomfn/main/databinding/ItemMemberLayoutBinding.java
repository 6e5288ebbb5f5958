/*
 * Declares the view handles and view-model slot for the member list item layout, and supplies
 * static factories that inflate or bind item_member_layout. Every factory hands the layout id to
 * the data-binding base class and casts the result to this type. The concrete subclass fills in
 * setViewModel and the rebind logic.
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
import android.widget.TextView;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.view_model.all_members.MemberItemViewModel;

public abstract class ItemMemberLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView tvHead;
    @NonNull
    public final TextView tvName;
    /**
     * Written only by the subclass's setViewModel and read on each rebind, so getViewModel returns
     * null until a view model has been set.
     */
    @Bindable
    protected MemberItemViewModel mViewModel;

    /**
     * Only stores view references that the subclass has already located; _localFieldCount tells
     * the base class how many observable slots to track.
     */
    protected ItemMemberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, ImageView tvHead, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.tvHead = tvHead;
        this.tvName = tvName;
    }

    public abstract void setViewModel(@Nullable MemberItemViewModel viewModel);

    @Nullable
    public MemberItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_member_layout and returns its binding, and the cast relies
        // on that binding being this type.
        return ((ItemMemberLayoutBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_member_layout, root, attachToRoot, component)));
    }

    @NonNull
    public static ItemMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ((ItemMemberLayoutBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_member_layout, null, false, component)));
    }

    public static ItemMemberLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMemberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_member_layout instead of inflating a new one.
        return ((ItemMemberLayoutBinding) (bind(component, view, R.layout.item_member_layout)));
    }
}
