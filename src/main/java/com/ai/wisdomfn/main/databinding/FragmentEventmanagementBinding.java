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
import com.ai.wisdomfn.main.office.fragments.workbench.events.day.DayEventFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for the fragment_eventmanagement layout and its DayEventFragmentViewModel; the Impl
 * subclass
 * evaluates the expressions.
 *
 * Layout fragment_eventmanagement, root tag "layout/fragment_eventmanagement_0": the root is the
 * SmartRefreshLayout smartRefreshLayout (id smart_refresh_layout). Its content holds: RelativeLayout
 * binding_1 (day header) with LinearLayout binding_2 (pre), TextView binding_3 (start time),
 * LinearLayout binding_4 (next); RelativeLayout binding_5 (range header) with LinearLayout binding_6
 * (pre), TextView binding_7 (start, middle and end joined), LinearLayout binding_8 (next);
 * RecyclerView rlList (id rl_list, tag binding_9); me.goldze.mvvmhabit.view.EmptyView binding_10.
 */
public abstract class FragmentEventmanagementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected DayEventFragmentViewModel mViewModel;

  protected FragmentEventmanagementBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlList = rlList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable DayEventFragmentViewModel viewModel);

  @Nullable
  public DayEventFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEventmanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventmanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventmanagementBinding>inflateInternal(inflater, R.layout.fragment_eventmanagement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventmanagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventmanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventmanagementBinding>inflateInternal(inflater, R.layout.fragment_eventmanagement, null, false, component);
  }

  /**
   * The view must be the root of fragment_eventmanagement; the result is cast to this type.
   */
  public static FragmentEventmanagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventmanagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventmanagementBinding)bind(component, view, R.layout.fragment_eventmanagement);
  }
}
