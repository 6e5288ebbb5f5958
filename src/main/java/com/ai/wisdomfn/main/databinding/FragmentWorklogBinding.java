/*
 * Declares the binding type for the worklog layout, exposing its root LinearLayout, a
 * SegmentControlView and a NoScrollViewPager as final fields. A subclass supplies these views and
 * setViewModel. The static inflate and bind factories use an explicit or default binding
 * component, and each one is tied to R.layout.fragment_worklog.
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

public abstract class FragmentWorklogBinding extends ViewDataBinding {
  /**
   * Root view of the layout, as passed in by the subclass from bindings[0].
   */
  @NonNull
  public final LinearLayout llyMain;

  @NonNull
  public final SegmentControlView scv;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Typed as the general BaseViewModel, so any subclass of it can be stored.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Each view is stored once here; the fields are final, so they cannot be replaced later.
   */
  protected FragmentWorklogBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentWorklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_worklog; with attachToRoot true the new view is added to root.
    return ViewDataBinding.<FragmentWorklogBinding>inflateInternal(inflater, R.layout.fragment_worklog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorklogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view to a container.
    return ViewDataBinding.<FragmentWorklogBinding>inflateInternal(inflater, R.layout.fragment_worklog, null, false, component);
  }

  public static FragmentWorklogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorklogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_worklog layout for the cast to hold.
    return (FragmentWorklogBinding)bind(component, view, R.layout.fragment_worklog);
  }
}
