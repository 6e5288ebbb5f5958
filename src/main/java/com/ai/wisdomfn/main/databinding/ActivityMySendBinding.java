/*
 * Declares the binding type for the activity_my_send layout. It holds the header and navigation
 * bar views plus the bindable view model, and offers static inflate and bind factories that all
 * resolve to that layout resource. The overloads without a component argument fill in
 * DataBindingUtil's default component, and setViewModel is left to the concrete binding.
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
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.MySendActivityViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.next.easynavigation.view.EasyNavigationBar;

public abstract class ActivityMySendBinding extends ViewDataBinding {
    @NonNull
    public final NewYearHeaderView header;
    @NonNull
    public final EasyNavigationBar navigationBar;
    @Bindable
    protected MySendActivityViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The subclass
     * passes in the views after looking them up.
     */
    protected ActivityMySendBinding(Object _bindingComponent, View _root, int _localFieldCount, NewYearHeaderView header, EasyNavigationBar navigationBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.navigationBar = navigationBar;
    }

    @NonNull
    public static ActivityMySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMySendBinding>inflateInternal(inflater, R.layout.activity_my_send, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMySendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityMySendBinding>inflateInternal(inflater, R.layout.activity_my_send, null, false, component);
    }

    public static ActivityMySendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMySendBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind, which builds the binding for an existing view tree of
        // this layout.
        return (ActivityMySendBinding) bind(component, view, R.layout.activity_my_send);
    }

    public abstract void setViewModel(@Nullable MySendActivityViewModel viewModel);

    @Nullable
    public MySendActivityViewModel getViewModel() {
        return mViewModel;
    }
}
