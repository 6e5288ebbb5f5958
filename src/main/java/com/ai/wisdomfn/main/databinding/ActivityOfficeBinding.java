/*
 * Declares the binding type for the activity_office layout, with the same shape as the my-send
 * binding: header and navigation bar view references, a bindable OfficeViewModel, and static
 * inflate and bind factories. Overloads without a component argument delegate using
 * DataBindingUtil's default component. setViewModel must be supplied by a concrete binding.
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
import com.ai.wisdomfn.main.office.OfficeViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.next.easynavigation.view.EasyNavigationBar;

public abstract class ActivityOfficeBinding extends ViewDataBinding {
    @NonNull
    public final NewYearHeaderView header;
    @NonNull
    public final EasyNavigationBar navigationBar;
    @Bindable
    protected OfficeViewModel mViewModel;

    /**
     * The subclass supplies the number of observable slots and the looked-up views. The views are
     * stored once and never reassigned.
     */
    protected ActivityOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount, NewYearHeaderView header, EasyNavigationBar navigationBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.navigationBar = navigationBar;
    }

    @NonNull
    public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOfficeBinding>inflateInternal(inflater, R.layout.activity_office, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityOfficeBinding>inflateInternal(inflater, R.layout.activity_office, null, false, component);
    }

    public static ActivityOfficeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOfficeBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over an existing view tree of activity_office and casts it to this
        // type.
        return (ActivityOfficeBinding) bind(component, view, R.layout.activity_office);
    }

    public abstract void setViewModel(@Nullable OfficeViewModel viewModel);

    @Nullable
    public OfficeViewModel getViewModel() {
        return mViewModel;
    }
}
