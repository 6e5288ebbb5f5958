/*
 * Provides the typed binding for fragment_neighborhood_dynamics_layout: final references to its
 * RecyclerView and SmartRefreshLayout, and bindable slots for a NeighborhoodDynamicsViewModel and
 * a BindingRecyclerViewAdapter. The inflate factories create the binding for that layout, and bind
 * attaches one to an existing root view; both cast the result to this type. Both setters are
 * abstract, so a subclass decides how the view model and adapter reach the views. The getters
 * return the stored values unchanged.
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
import com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main.NeighborhoodDynamicsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentNeighborhoodDynamicsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rlList;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Null until setViewModel is called; getViewModel returns it unchanged.
     */
    @Bindable
    protected NeighborhoodDynamicsViewModel mViewModel;
    /**
     * Kept apart from the view model and null until setAdapter is called.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;

    /**
     * A subclass hands over the two views it located through this constructor, which stores them
     * in the final fields.
     */
    protected FragmentNeighborhoodDynamicsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rlList, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlList = rlList;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setViewModel(@Nullable NeighborhoodDynamicsViewModel viewModel);

    @Nullable
    public NeighborhoodDynamicsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentNeighborhoodDynamicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeighborhoodDynamicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.fragment_neighborhood_dynamics_layout.
        return (FragmentNeighborhoodDynamicsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_neighborhood_dynamics_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNeighborhoodDynamicsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNeighborhoodDynamicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so no parent supplies layout
        // params and the caller must attach the root itself.
        return (FragmentNeighborhoodDynamicsLayoutBinding)ViewDataBinding.<FragmentNeighborhoodDynamicsLayoutBinding>inflateInternal(inflater, R.layout.fragment_neighborhood_dynamics_layout, null, false, component);
    }
    public static FragmentNeighborhoodDynamicsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNeighborhoodDynamicsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated fragment_neighborhood_dynamics_layout.
        return (FragmentNeighborhoodDynamicsLayoutBinding)bind(component, view, R.layout.fragment_neighborhood_dynamics_layout);
    }
}
