/*
 * Abstract binding for the activity_search_schedule layout. It exposes header, rlList and
 * smartRefreshLayout from that layout and stores a SearchScheduleViewModel for a subclass to bind.
 * Its static inflate and bind methods create the binding through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed to the deprecated overloads.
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
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.search.SearchScheduleViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchScheduleBinding extends ViewDataBinding {
    @NonNull
    public final NewYearHeaderView header;
    @NonNull
    public final RecyclerView rlList;
    /**
     * Set once in the constructor like the other view fields and never null; this binding only
     * exposes it and attaches no behaviour to it.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Written only by the abstract setViewModel; getViewModel returns it and gives null until a
     * view model is set.
     */
    @Bindable
    protected SearchScheduleViewModel mViewModel;

    protected ActivitySearchScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NewYearHeaderView header, RecyclerView rlList, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rlList = rlList;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    public abstract void setViewModel(@Nullable SearchScheduleViewModel viewModel);
    @Nullable
    public SearchScheduleViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySearchScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchScheduleBinding>inflateInternal(inflater, R.layout.activity_search_schedule, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchScheduleBinding>inflateInternal(inflater, R.layout.activity_search_schedule, null, false, component);
    }
    /**
     * Binds to a view already inflated from activity_search_schedule instead of inflating a new
     * one, and casts the result to this binding type.
     */
    public static ActivitySearchScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchScheduleBinding)bind(component, view, R.layout.activity_search_schedule);
    }
}
