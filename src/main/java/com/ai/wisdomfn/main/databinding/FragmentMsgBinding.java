/*
 * Abstract binding type for the fragment_msg layout. It holds the bound MessageViewModel and the
 * root SmartRefreshLayout, and its static inflate and bind methods build or attach a concrete
 * binding through ViewDataBinding, leaving setViewModel to the implementing class.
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
import com.ai.wisdomfn.main.office.fragments.message.MessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMsgBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MessageViewModel mViewModel;

    /**
     * FragmentMsgBindingImpl implements this by storing the model and scheduling a rebind.
     */
    public abstract void setViewModel(@Nullable MessageViewModel viewModel);

    @Nullable
    public MessageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The layout's root view, assigned once in the constructor.
     */
    @NonNull

    public final SmartRefreshLayout smartRefreshLayout;
    protected FragmentMsgBinding(Object bindingComponent, View root_, int localFieldCount
        , SmartRefreshLayout smartRefreshLayout
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
    }
    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_msg, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return (FragmentMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_msg, null, false, component);
    }
    public static FragmentMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated fragment_msg layout.
        return (FragmentMsgBinding)bind(component, view, R.layout.fragment_msg);
    }
}
