/*
 * Base binding type for the fragment_logmanagement layout, exposing rlList and smartRefreshLayout
 * and holding a DayScheduleFragmentViewModel as its bindable view model while leaving setViewModel
 * abstract. Inflation and binding go through the static inflate and bind overloads, each resolving
 * to R.layout.fragment_logmanagement. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the Object-typed component versions do the actual
 * work.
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
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.day.DayScheduleFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLogmanagementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * getViewModel returns this field, so it yields null until a view model has been set.
   */
  @Bindable
  protected DayScheduleFragmentViewModel mViewModel;

  /**
   * Both views are passed in already located, so a subclass must supply them from its bindings
   * array; _localFieldCount sizes the observable slots.
   */
  protected FragmentLogmanagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlList = rlList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable DayScheduleFragmentViewModel viewModel);

  @Nullable
  public DayScheduleFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new view is added to root; with false root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentLogmanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentLogmanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogmanagementBinding>inflateInternal(inflater, R.layout.fragment_logmanagement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogmanagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentLogmanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLogmanagementBinding>inflateInternal(inflater, R.layout.fragment_logmanagement, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_logmanagement instead of inflating a new one.
   */
  public static FragmentLogmanagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentLogmanagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLogmanagementBinding)bind(component, view, R.layout.fragment_logmanagement);
  }
}
