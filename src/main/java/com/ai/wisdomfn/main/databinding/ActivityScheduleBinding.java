/*
 * Holds the schedule screen's header, main layout, segment control and view pager, plus a bindable
 * schedule view model, and provides static factories that inflate or bind the activity_schedule
 * layout. Each overload without a component argument passes DataBindingUtil's default component to
 * the matching overload that takes one. Those overloads call ViewDataBinding, which builds the
 * binding for this layout. A subclass supplies setViewModel, which stores the model that
 * getViewModel returns.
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
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleActivityViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.ai.wisdomfn.main.view.NoScrollViewPager;
import com.ai.wisdomfn.main.view.SegmentControlView;

public abstract class ActivityScheduleBinding extends ViewDataBinding {
  @NonNull
  public final NewYearHeaderView header;

  @NonNull
  public final LinearLayout llyMain;

  @NonNull
  public final SegmentControlView scv;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set, so callers of
   * getViewModel must handle null.
   */
  @Bindable
  protected ScheduleActivityViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected ActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewYearHeaderView header, LinearLayout llyMain, SegmentControlView scv,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llyMain = llyMain;
    this.scv = scv;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ScheduleActivityViewModel viewModel);

  @Nullable
  public ScheduleActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view that the caller must add to a hierarchy itself.
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, null, false, component);
  }

  public static ActivityScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_schedule layout, so the binding found for
    // that layout id has this type.
    return (ActivityScheduleBinding)bind(component, view, R.layout.activity_schedule);
  }
}
