/*
 * Declares the binding for the activity_event layout. It holds the header, a LinearLayout, the
 * segment control and the view pager as final fields, plus the bound EventActivityViewModel. The
 * static inflate and bind methods return the concrete binding. Their short overloads supply
 * DataBindingUtil's default component to the deprecated overloads, which inflate or bind
 * R.layout.activity_event.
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
import com.ai.wisdomfn.main.office.fragments.workbench.events.EventActivityViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.ai.wisdomfn.main.view.NoScrollViewPager;
import com.ai.wisdomfn.main.view.SegmentControlView;

public abstract class ActivityEventBinding extends ViewDataBinding {
  @NonNull
  public final NewYearHeaderView header;

  @NonNull
  public final LinearLayout llyMain;

  @NonNull
  public final SegmentControlView scv;

  @NonNull
  public final NoScrollViewPager viewPager;

  @Bindable
  protected EventActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive
   * already located by the subclass.
   */
  protected ActivityEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewYearHeaderView header, LinearLayout llyMain, SegmentControlView scv,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llyMain = llyMain;
    this.scv = scv;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable EventActivityViewModel viewModel);

  @Nullable
  public EventActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, and root may be null.
    return ViewDataBinding.<ActivityEventBinding>inflateInternal(inflater, R.layout.activity_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityEventBinding>inflateInternal(inflater, R.layout.activity_event, null, false, component);
  }

  public static ActivityEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated instead of inflating a new one, and casts the
    // result to this type.
    return (ActivityEventBinding)bind(component, view, R.layout.activity_event);
  }
}
