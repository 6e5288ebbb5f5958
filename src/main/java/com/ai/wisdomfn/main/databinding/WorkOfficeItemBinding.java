/*
 * Abstract binding for the work office item layout. It holds the bindable WorkOfficeItemViewModel
 * and provides static factories that inflate the work_office_item layout or attach to a view that
 * already exists. The overloads without a component take the default component from
 * DataBindingUtil and delegate to the deprecated overloads. Those call ViewDataBinding's
 * inflateInternal or bind with this layout id and cast the result to this type.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.item.WorkOfficeItemViewModel;

public abstract class WorkOfficeItemBinding extends ViewDataBinding {
    @Bindable
    protected WorkOfficeItemViewModel mViewModel;

    protected WorkOfficeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable WorkOfficeItemViewModel viewModel);

    @Nullable
    public WorkOfficeItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WorkOfficeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkOfficeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WorkOfficeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_office_item, root, attachToRoot, component);
    }
    @NonNull
    public static WorkOfficeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkOfficeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller places the returned root view
        // itself.
        return (WorkOfficeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_office_item, null, false, component);
    }
    public static WorkOfficeItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkOfficeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated, using the given component and this layout id.
        return (WorkOfficeItemBinding)bind(component, view, R.layout.work_office_item);
    }
}
