/*
 * Gives typed access to the header, RecyclerView and tvSure view of the
 * activity_search_invitcontacts layout, and holds an InvitSearchContactsViewModel binding
 * variable. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, and supplies DataBindingUtil's default component when the caller gives none.
 * setViewModel is abstract for a subclass to fill in, and getViewModel returns mViewModel, which
 * is null until a model has been set.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.search.InvitSearchContactsViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;

public abstract class ActivitySearchInvitcontactsBinding extends ViewDataBinding {

    @NonNull
    public final NewYearHeaderView header;

    @NonNull
    public final RecyclerView rlList;

    @NonNull
    public final TextView tvSure;

    @Bindable
    protected InvitSearchContactsViewModel mViewModel;

    /**
     * The three views are passed in already located by the subclass. _localFieldCount sizes the
     * base class's table of observed fields.
     */
    protected ActivitySearchInvitcontactsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NewYearHeaderView header, RecyclerView rlList, TextView tvSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rlList = rlList;
        this.tvSure = tvSure;
    }

    public abstract void setViewModel(@Nullable InvitSearchContactsViewModel viewModel);

    @Nullable
    public InvitSearchContactsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchInvitcontactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchInvitcontactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to the inflater as given. When attachToRoot is false, root only
        // provides layout parameters.
        return ViewDataBinding.<ActivitySearchInvitcontactsBinding>inflateInternal(inflater, R.layout.activity_search_invitcontacts, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchInvitcontactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchInvitcontactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result anywhere.
        return ViewDataBinding.<ActivitySearchInvitcontactsBinding>inflateInternal(inflater, R.layout.activity_search_invitcontacts, null, false, component);
    }

    public static ActivitySearchInvitcontactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchInvitcontactsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding for a view that was already inflated from this layout.
        return (ActivitySearchInvitcontactsBinding)bind(component, view, R.layout.activity_search_invitcontacts);
    }
}
