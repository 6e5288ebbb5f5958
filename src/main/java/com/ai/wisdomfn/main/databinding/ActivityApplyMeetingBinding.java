/*
 * Gives typed access to the activity_apply_meeting views, three EditTexts and a NewYearHeaderView,
 * and holds two bindable variables, an ApplyMeetingViewModel and a BindingRecyclerViewAdapter.
 * Every inflate or bind overload without a component passes DataBindingUtil's default component to
 * the overload that takes one. That overload hands the layout id to ViewDataBinding, which creates
 * the concrete subclass. The subclass implements the two setters, which store the fields the
 * getters return and schedule a rebind.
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
import android.widget.EditText;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApplyMeetingViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityApplyMeetingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final NewYearHeaderView header;

  @Bindable
  protected ApplyMeetingViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * The four views are found in the inflated layout by the subclass and passed in, so these final
   * fields are set once and never change.
   */
  protected ActivityApplyMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etDescribe, EditText etTitle, NewYearHeaderView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etDescribe = etDescribe;
    this.etTitle = etTitle;
    this.header = header;
  }

  /**
   * The getter returns the last value stored here, or null until the first call.
   */
  public abstract void setViewModel(@Nullable ApplyMeetingViewModel viewModel);

  @Nullable
  public ApplyMeetingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The adapter is held as a bindable variable beside the view model; the getter returns it
   * unchanged, or null before it is set.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityApplyMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root; with false, root only provides layout
    // parameters and the caller must add the view itself.
    return ViewDataBinding.<ActivityApplyMeetingBinding>inflateInternal(inflater, R.layout.activity_apply_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is built detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityApplyMeetingBinding>inflateInternal(inflater, R.layout.activity_apply_meeting, null, false, component);
  }

  public static ActivityApplyMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_apply_meeting, since that
    // layout id chooses the binding class created for it.
    return (ActivityApplyMeetingBinding)bind(component, view, R.layout.activity_apply_meeting);
  }
}
