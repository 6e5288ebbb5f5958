/*
 * Declares the typed binding for the pinglun_item layout: it holds a CommentItemViewModel and
 * offers static factories that inflate that layout or bind an existing view to it. The overloads
 * without a component pass DataBindingUtil's default component to those that take one, which hand
 * R.layout.pinglun_item to ViewDataBinding.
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

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment.CommentItemViewModel;

public abstract class PinglunItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel; getViewModel returns it unchanged, which is null
     * until a view model is set.
     */
    @Bindable
    protected CommentItemViewModel mViewModel;

    protected PinglunItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CommentItemViewModel viewModel);

    @Nullable
    public CommentItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PinglunItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PinglunItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PinglunItemBinding>inflateInternal(inflater, R.layout.pinglun_item, root, attachToRoot, component);
    }
    @NonNull
    public static PinglunItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PinglunItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and the
        // caller must add it to a container.
        return ViewDataBinding.<PinglunItemBinding>inflateInternal(inflater, R.layout.pinglun_item, null, false, component);
    }
    public static PinglunItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PinglunItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from pinglun_item instead of inflating a new one.
        return (PinglunItemBinding)bind(component, view, R.layout.pinglun_item);
    }
}
