/*
 * Provides the typed binding for fragment_mysend_inner, which holds a RecyclerView and the
 * SmartRefreshLayout around it. It also has two bindable slots: a BindingRecyclerViewAdapter and a
 * MySendInnerFragmentViewModel. Callers get an instance from the inflate or bind factories, then
 * call setViewModel and optionally setAdapter. The concrete subclass reacts to those setters by
 * scheduling a rebind that pushes the view model's list, flags and commands into the two views.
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
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.inner.MySendInnerFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentMysendInnerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rlList;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * The subclass passes this value, null or not, to BindingRecyclerViewAdapters.setAdapter
     * together with the view model's item binding and list.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    /**
     * Source of the list, the visibility and load-more flags and the refresh commands; while it is
     * null, the subclass binds nulls and false in their place.
     */
    @Bindable
    protected MySendInnerFragmentViewModel mViewModel;

    protected FragmentMysendInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rlList, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlList = rlList;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable MySendInnerFragmentViewModel viewModel);

    @Nullable
    public MySendInnerFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMysendInnerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMysendInnerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.fragment_mysend_inner.
        return (FragmentMysendInnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mysend_inner, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMysendInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMysendInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must attach getRoot() itself.
        return (FragmentMysendInnerBinding)ViewDataBinding.<FragmentMysendInnerBinding>inflateInternal(inflater, R.layout.fragment_mysend_inner, null, false, component);
    }
    public static FragmentMysendInnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMysendInnerBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated fragment_mysend_inner layout.
        return (FragmentMysendInnerBinding)bind(component, view, R.layout.fragment_mysend_inner);
    }
}
