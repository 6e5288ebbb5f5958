/*
 * Declares the binding for the dynamic-detail layout. It stores five of the layout's views (the
 * comment box, header, bottom bar, list and refresh layout) and two bindable variables, a
 * DynamicDetailViewModel and a RecyclerView adapter. A subclass supplies the setters, while the
 * getters here just return the protected fields. The static inflate and bind methods create or
 * attach the binding for activity_dynamic_detail_layout; the overloads without a component pass
 * DataBindingUtil's default one.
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

public abstract class ActivityDynamicDetailLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText etComment;
    @NonNull
    public final com.ai.wisdomfn.main.view.NewYearHeaderView header;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final RecyclerView rlList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    // variables
    @Bindable
    protected com.ai.wisdomfn.main.online_village_committee.view_model.dynamic_detail.DynamicDetailViewModel mViewModel;
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

    /**
     * Receives views the subclass has already located and stores them as final fields;
     * _localFieldCount is passed to the base class to size the observer slots.
     */
    protected ActivityDynamicDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etComment
        , com.ai.wisdomfn.main.view.NewYearHeaderView header
        , android.widget.LinearLayout llBottom
        , RecyclerView rlList
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etComment = etComment;
        this.header = header;
        this.llBottom = llBottom;
        this.rlList = rlList;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    /**
     * The getters below return whatever these setters stored in mViewModel and mAdapter, and
     * return null until a setter runs.
     */
    public abstract void setViewModel(@Nullable com.ai.wisdomfn.main.online_village_committee.view_model.dynamic_detail.DynamicDetailViewModel ViewModel);
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter);

    @Nullable
    public com.ai.wisdomfn.main.online_village_committee.view_model.dynamic_detail.DynamicDetailViewModel getViewModel() {
        return mViewModel;
    }
    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityDynamicDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDynamicDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_dynamic_detail_layout into root when attachToRoot is true; the cast
        // relies on inflateInternal returning this layout's binding.
        return (ActivityDynamicDetailLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_detail_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDynamicDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDynamicDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a container.
        return (ActivityDynamicDetailLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_detail_layout, null, false, component);
    }
    public static ActivityDynamicDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDynamicDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view hierarchy, which must come from activity_dynamic_detail_layout
        // for the cast to succeed.
        return (ActivityDynamicDetailLayoutBinding)bind(component, view, R.layout.activity_dynamic_detail_layout);
    }
}
