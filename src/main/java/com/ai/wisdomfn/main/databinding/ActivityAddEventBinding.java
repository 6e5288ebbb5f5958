/*
 * Declares the binding type for the add-event layout: a typed handle to its header view, a slot
 * for an AddEventViewModel, and static factories that inflate the layout or attach to an existing
 * view. Overloads without a component argument delegate with DataBindingUtil's default component,
 * and all of them name the same layout resource. The concrete subclass implements setViewModel.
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
import com.ai.wisdomfn.main.office.fragments.workbench.events.add.AddEventViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;

public abstract class ActivityAddEventBinding extends ViewDataBinding {
    @NonNull
    public final NewYearHeaderView header;
    /**
     * Returned by getViewModel; it stays null until a subclass's setViewModel stores one.
     */
    @Bindable
    protected AddEventViewModel mViewModel;

    /**
     * The header arrives already located in the inflated view tree.
     */
    protected ActivityAddEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NewYearHeaderView header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

    public abstract void setViewModel(@Nullable AddEventViewModel viewModel);

    @Nullable
    public AddEventViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, also receives the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddEventBinding) ViewDataBinding.<ActivityAddEventBinding>inflateInternal(inflater, R.layout.activity_add_event, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add getRoot() to a
        // container.
        return (ActivityAddEventBinding) ViewDataBinding.<ActivityAddEventBinding>inflateInternal(inflater, R.layout.activity_add_event, null, false, component);
    }

    public static ActivityAddEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddEventBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_add_event.
        return (ActivityAddEventBinding)bind(component, view, R.layout.activity_add_event);
    }
}
