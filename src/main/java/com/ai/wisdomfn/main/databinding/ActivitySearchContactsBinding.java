/*
 * Declares the binding type for the search-contacts layout. It holds the header and RecyclerView
 * fields and the SearchContactsViewModel variable, and offers static inflate and bind helpers that
 * return a binding for R.layout.activity_search_contacts. Subclasses supply setViewModel and the
 * update logic.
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

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.contacts.search.SearchContactsViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;

public abstract class ActivitySearchContactsBinding extends ViewDataBinding {
    @NonNull
    public final NewYearHeaderView header;
    @NonNull
    public final RecyclerView rlList;
    /**
     * Written only by subclasses through setViewModel and returned by getViewModel.
     */
    @Bindable
    protected SearchContactsViewModel mViewModel;

    /**
     * _localFieldCount tells the base binding how many observables the subclass may register.
     */
    protected ActivitySearchContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, NewYearHeaderView header, RecyclerView rlList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rlList = rlList;
    }

    public abstract void setViewModel(@Nullable SearchContactsViewModel viewModel);
    @Nullable
    public SearchContactsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component use DataBindingUtil's default component. Every overload
     * inflates R.layout.activity_search_contacts and casts the result, and attachToRoot decides
     * whether the new view is added to root.
     */
    @NonNull
    public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySearchContactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_contacts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySearchContactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_contacts, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivitySearchContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchContactsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySearchContactsBinding)bind(bindingComponent, view, R.layout.activity_search_contacts);
    }
}
