/*
 * Declares the binding type for the item_neighborhood_namics_multi_empty layout, which carries a
 * single bindable NeighborhoodDynamicsEmptyViewModel. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Callers reach
 * the view model only through the abstract setter and getViewModel.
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
import com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main.NeighborhoodDynamicsEmptyViewModel;

public abstract class ItemNeighborhoodNamicsMultiEmptyBinding extends ViewDataBinding {

    /**
     * Bindable field backing getViewModel; it is written by the subclass's setViewModel and stays
     * null until that setter runs.
     */
    @Bindable
    protected NeighborhoodDynamicsEmptyViewModel mViewModel;

    protected ItemNeighborhoodNamicsMultiEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implemented by the concrete subclass, which assigns mViewModel.
     */
    public abstract void setViewModel(@Nullable NeighborhoodDynamicsEmptyViewModel viewModel);
    @Nullable
    public NeighborhoodDynamicsEmptyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout under root with the default binding component, attaching it only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemNeighborhoodNamicsMultiEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNeighborhoodNamicsMultiEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                  boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNeighborhoodNamicsMultiEmptyBinding>inflateInternal(inflater,
                R.layout.item_neighborhood_namics_multi_empty, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, through the component overload below.
     */
    @NonNull
    public static ItemNeighborhoodNamicsMultiEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNeighborhoodNamicsMultiEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        return ViewDataBinding.<ItemNeighborhoodNamicsMultiEmptyBinding>inflateInternal(inflater,
                R.layout.item_neighborhood_namics_multi_empty, null, false, component);
    }

    /**
     * Binds an already inflated view; the cast in the overload below assumes the view came from
     * item_neighborhood_namics_multi_empty.
     */
    public static ItemNeighborhoodNamicsMultiEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNeighborhoodNamicsMultiEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNeighborhoodNamicsMultiEmptyBinding)bind(component, view, R.layout.item_neighborhood_namics_multi_empty);
    }
}
