/*
 * Declares the typed binding for the activity_invit_contacts layout. It exposes three views with
 * ids as final fields, keeps the InvitContactsViewModel in a bindable field, and offers static
 * inflate and bind factories. Each factory without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component. That twin inflates or binds
 * R.layout.activity_invit_contacts and casts the result to this type. setViewModel is left to a
 * subclass, which also tracks what needs rebinding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.InvitContactsViewModel;

public abstract class ActivityInvitContactsBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout mainRelativeLayout;
    @NonNull
    public final RelativeLayout rlyBottom;
    @NonNull
    public final TextView tvSure;

    @Bindable
    protected InvitContactsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The three views
     * are assigned once here.
     */
    protected ActivityInvitContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout mainRelativeLayout,
                                           RelativeLayout rlyBottom, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainRelativeLayout = mainRelativeLayout;
        this.rlyBottom = rlyBottom;
        this.tvSure = tvSure;
    }

    public abstract void setViewModel(@Nullable InvitContactsViewModel viewModel);

    /**
     * Returns the last value given to setViewModel, and null before any is set.
     */
    @Nullable
    public InvitContactsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityInvitContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null if none was configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInvitContactsBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityInvitContactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invit_contacts, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ActivityInvitContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInvitContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The root is null and attachToRoot is false, so the caller must add the returned root
        // view to a parent itself.
        return (ActivityInvitContactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invit_contacts, null, false, _bindingComponent);
    }
    public static ActivityInvitContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvitContactsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityInvitContactsBinding)bind(_bindingComponent, view, R.layout.activity_invit_contacts);
    }
}
