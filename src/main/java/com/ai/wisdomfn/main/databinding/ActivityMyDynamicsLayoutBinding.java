/*
 * Gives typed access to four views of activity_my_dynamics_layout: a header LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and an ImageView. It also declares two bindable variables, a
 * MyDynamicsViewModel and a BindingRecyclerViewAdapter. Every static inflate and bind overload
 * routes through ViewDataBinding with R.layout.activity_my_dynamics_layout and casts to this type.
 * The concrete subclass must implement both setters. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.view_model.my_dynamics.MyDynamicsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityMyDynamicsLayoutBinding extends ViewDataBinding {

    /**
     * Holds the adapter passed to setAdapter and is read by getAdapter. It is null until set.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;

    /**
     * Holds the view model passed to setViewModel. It is null before the first assignment.
     */
    @Bindable
    protected MyDynamicsViewModel mViewModel;

    @NonNull
    public final LinearLayout llGroupCircleHead;

    @NonNull
    public final RecyclerView rlList;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Typed as ImageView despite its name.
     */
    @NonNull
    public final ImageView tvHead;

    /**
     * The views are handed in already found in the inflated tree and stored in final fields.
     */
    protected ActivityMyDynamicsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llGroupCircleHead, RecyclerView rlList, SmartRefreshLayout smartRefreshLayout,
        ImageView tvHead) {
        // _localFieldCount sets how many observable fields the base class watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.llGroupCircleHead = llGroupCircleHead;
        this.rlList = rlList;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvHead = tvHead;
    }

    /**
     * Implemented by the concrete subclass, which the factory methods return.
     */
    public abstract void setViewModel(@Nullable MyDynamicsViewModel viewModel);

    @Nullable
    public MyDynamicsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A separate variable from the view model, so the adapter can be set or swapped on its own.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityMyDynamicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyDynamicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal building the binding registered for this layout.
        // attachToRoot decides whether the view is added to root.
        return (ActivityMyDynamicsLayoutBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_my_dynamics_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyDynamicsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyDynamicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment, so the view is inflated without parent layout params.
        return (ActivityMyDynamicsLayoutBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_my_dynamics_layout, null, false, component);
    }
    public static ActivityMyDynamicsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyDynamicsLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Reuses a view already inflated from activity_my_dynamics_layout. A view from another
        // layout fails the cast.
        return (ActivityMyDynamicsLayoutBinding) bind(component, view, R.layout.activity_my_dynamics_layout);
    }
}
