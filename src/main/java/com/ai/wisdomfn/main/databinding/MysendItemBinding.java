/*
 * Declares the binding type for the mysend_item layout. It stores a MySendItemViewModel in the
 * @Bindable mViewModel slot and leaves setViewModel to a subclass. Its static factories inflate
 * R.layout.mysend_item or bind an already inflated view. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones that take it.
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
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.inner.MySendItemViewModel;

public abstract class MysendItemBinding extends ViewDataBinding {


    /**
     * Set by the subclass's setViewModel; getViewModel returns it as is, so it is null until a
     * view model is set.
     */
    @Bindable
    protected MySendItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected MysendItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable MySendItemViewModel viewModel);


    @Nullable
    public MySendItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes root and attachToRoot through unchanged, using the default component.
     */
    @NonNull
    public static MysendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MysendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MysendItemBinding>inflateInternal(inflater, R.layout.mysend_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static MysendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MysendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MysendItemBinding>inflateInternal(inflater, R.layout.mysend_item, null, false, component);
    }
    /**
     * Binds an existing view; the cast relies on that view being the root of mysend_item.
     */
    public static MysendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MysendItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MysendItemBinding)bind(component, view, R.layout.mysend_item);
    }
}
