/*
 * Abstract binding for the work log list item layout. It holds the bindable WorkLogItemViewModel
 * and offers static factories that either inflate the work_log_item layout or attach to a view
 * that already exists. The overloads without a component fetch the default component from
 * DataBindingUtil and pass it on to the deprecated overloads. Those go through ViewDataBinding's
 * inflateInternal or bind with the layout id, which return the binding that the cast then narrows
 * to this type.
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
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.inner.WorkLogItemViewModel;

public abstract class WorkLogItemBinding extends ViewDataBinding {
    @Bindable
    protected WorkLogItemViewModel mViewModel;

    protected WorkLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable WorkLogItemViewModel viewModel);

    @Nullable
    public WorkLogItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WorkLogItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkLogItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WorkLogItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_log_item, root, attachToRoot, component);
    }
    @NonNull
    public static WorkLogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkLogItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must place the returned root
        // view itself.
        return (WorkLogItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_log_item, null, false, component);
    }
    public static WorkLogItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkLogItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (WorkLogItemBinding)bind(component, view, R.layout.work_log_item);
    }
}
