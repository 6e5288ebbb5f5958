/*
 * Provides the typed binding for the fragment_my_send layout: final references to its root
 * LinearLayout, its SegmentControlView and its NoScrollViewPager, plus a bindable BaseViewModel
 * slot. The inflate overloads build the binding through ViewDataBinding.inflateInternal, bind
 * attaches one to a view that is already inflated, and both cast the result to this type. The
 * protected constructor is how a subclass hands over the three views. getViewModel only returns
 * what the subclass's setViewModel stored.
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
import android.widget.LinearLayout;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.view.NoScrollViewPager;
import com.ai.wisdomfn.main.view.SegmentControlView;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentMySendBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llyMain;
    @NonNull
    public final SegmentControlView scv;
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * Written only by the subclass's setViewModel; it is null until that is called, so
     * getViewModel can return null.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    protected FragmentMySendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llyMain, SegmentControlView scv, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llyMain = llyMain;
        this.scv = scv;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMySendBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent so callers need not pass one; the
        // four-argument overload does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMySendBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.fragment_my_send.
        return (FragmentMySendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_send, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMySendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (FragmentMySendBinding)ViewDataBinding.<FragmentMySendBinding>inflateInternal(inflater, R.layout.fragment_my_send, null, false, component);
    }
    public static FragmentMySendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMySendBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a layout already inflated from fragment_my_send.
        return (FragmentMySendBinding)bind(component, view, R.layout.fragment_my_send);
    }
}
