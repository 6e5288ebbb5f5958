/*
 * Declares the abstract binding for the work log detail screen, holding its header, a
 * SmartRefreshLayout and a bindable WorkLogDetailViewModel. The inflate overloads resolve to
 * inflateInternal with R.layout.activity_worklog_detail, and the bind overloads attach to an
 * existing view. Each falls back to the default component, and a subclass implements setViewModel.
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
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.WorkLogDetailViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWorklogDetailBinding extends ViewDataBinding {
  @NonNull
  public final NewYearHeaderView header;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected WorkLogDetailViewModel mViewModel;

  /**
   * Both views arrive already resolved from the inflated layout, and the final fields keep them
   * for the binding's lifetime.
   */
  protected ActivityWorklogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewYearHeaderView header, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable WorkLogDetailViewModel viewModel);

  /**
   * Returns null until a model has been stored through the subclass's setViewModel.
   */
  @Nullable
  public WorkLogDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWorklogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorklogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with root null it stays
    // detached.
    return ViewDataBinding.<ActivityWorklogDetailBinding>inflateInternal(inflater, R.layout.activity_worklog_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorklogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorklogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from a container are not applied and the caller
    // attaches the root itself.
    return ViewDataBinding.<ActivityWorklogDetailBinding>inflateInternal(inflater, R.layout.activity_worklog_detail, null, false, component);
  }

  public static ActivityWorklogDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorklogDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against activity_worklog_detail and casts the result to this type.
    return (ActivityWorklogDetailBinding)bind(component, view, R.layout.activity_worklog_detail);
  }
}
