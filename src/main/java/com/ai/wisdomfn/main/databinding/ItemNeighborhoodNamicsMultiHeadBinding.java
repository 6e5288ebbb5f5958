/*
 * Declares the binding type for the item_neighborhood_namics_multi_head layout, which carries two
 * bindable variables: a NeighborhoodDynamicsHeaderViewModel and a BindingRecyclerViewAdapter. Both
 * setters are abstract and are implemented by the concrete subclass, while the getters simply
 * return the stored fields. The static inflate and bind overloads all resolve to inflateInternal
 * or bind with this one layout id. They supply DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main.NeighborhoodDynamicsHeaderViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemNeighborhoodNamicsMultiHeadBinding extends ViewDataBinding {

    /**
     * Header view model whose list and item binding feed the RecyclerView; null until set.
     */
    @Bindable
    protected NeighborhoodDynamicsHeaderViewModel mViewModel;
    /**
     * Adapter instance passed as-is, null included, to BindingRecyclerViewAdapters.setAdapter
     * during binding.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;

    protected ItemNeighborhoodNamicsMultiHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable NeighborhoodDynamicsHeaderViewModel viewModel);
    @Nullable
    public NeighborhoodDynamicsHeaderViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Same contract as setViewModel, using its own dirty bit and bindable id 1.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Inflates under root using the default component; attachment follows attachToRoot.
     */
    @NonNull
    public static ItemNeighborhoodNamicsMultiHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNeighborhoodNamicsMultiHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                 boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNeighborhoodNamicsMultiHeadBinding>inflateInternal(inflater,
                R.layout.item_neighborhood_namics_multi_head, root, attachToRoot, component);
    }

    /**
     * Parentless inflate that delegates with a null root and attachToRoot false.
     */
    @NonNull
    public static ItemNeighborhoodNamicsMultiHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNeighborhoodNamicsMultiHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        return ViewDataBinding.<ItemNeighborhoodNamicsMultiHeadBinding>inflateInternal(inflater,
                R.layout.item_neighborhood_namics_multi_head, null, false, component);
    }

    /**
     * Wraps an existing view of this layout in its binding, using the default component.
     */
    public static ItemNeighborhoodNamicsMultiHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNeighborhoodNamicsMultiHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // item_neighborhood_namics_multi_head.
        return (ItemNeighborhoodNamicsMultiHeadBinding)bind(component, view, R.layout.item_neighborhood_namics_multi_head);
    }
}
