/*
 * Gives typed access to the header, list and refresh views of the activity_search_event layout and
 * holds its SearchEventViewModel binding variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and uses DataBindingUtil's default
 * component when the caller passes none. setViewModel is left abstract for a subclass, and
 * getViewModel returns whatever that subclass stored in mViewModel.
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
import com.ai.wisdomfn.main.office.fragments.workbench.events.search.SearchEventViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchEventBinding extends ViewDataBinding {

    @NonNull
    public final NewYearHeaderView header;

    @NonNull
    public final RecyclerView rlList;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @Bindable
    protected SearchEventViewModel mViewModel;

    /**
     * The views are passed in already located, so this class only stores them. _localFieldCount
     * tells the base class how many observable fields the subclass will watch.
     */
    protected ActivitySearchEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NewYearHeaderView header, RecyclerView rlList, SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rlList = rlList;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * Abstract because the subclass must both store the model and schedule a rebind of the views
     * that depend on it.
     */
    public abstract void setViewModel(@Nullable SearchEventViewModel viewModel);

    @Nullable
    public SearchEventViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to the inflater unchanged. With attachToRoot false, root only
        // supplies layout parameters and the returned root view is not added to it.
        return ViewDataBinding.<ActivitySearchEventBinding>inflateInternal(inflater, R.layout.activity_search_event, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view's layout parameters are
        // not derived from any container.
        return ViewDataBinding.<ActivitySearchEventBinding>inflateInternal(inflater, R.layout.activity_search_event, null, false, component);
    }

    public static ActivitySearchEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchEventBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was inflated from this layout and casts the result to this type.
        return (ActivitySearchEventBinding)bind(component, view, R.layout.activity_search_event);
    }
}
