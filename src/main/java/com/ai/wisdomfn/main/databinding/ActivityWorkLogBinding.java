/*
 * Declares the abstract binding for the work log screen, exposing its header and navigation bar
 * views and a bindable WorkLogActivityViewModel. The inflate overloads all end in inflateInternal
 * with R.layout.activity_work_log, and the bind overloads wrap an existing view. Both use the
 * default component when none is passed, and a subclass supplies setViewModel.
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
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.WorkLogActivityViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.next.easynavigation.view.EasyNavigationBar;

public abstract class ActivityWorkLogBinding extends ViewDataBinding {
  @NonNull
  public final NewYearHeaderView header;

  @NonNull
  public final EasyNavigationBar navigationBar;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected WorkLogActivityViewModel mViewModel;

  /**
   * The header and navigation bar are resolved by the subclass and passed in, so these final
   * fields are set once and never change.
   */
  protected ActivityWorkLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewYearHeaderView header, EasyNavigationBar navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.navigationBar = navigationBar;
  }

  public abstract void setViewModel(@Nullable WorkLogActivityViewModel viewModel);

  @Nullable
  public WorkLogActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkLogBinding>inflateInternal(inflater, R.layout.activity_work_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityWorkLogBinding>inflateInternal(inflater, R.layout.activity_work_log, null, false, component);
  }

  public static ActivityWorkLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against activity_work_log and casts the result to this type.
    return (ActivityWorkLogBinding)bind(component, view, R.layout.activity_work_log);
  }
}
