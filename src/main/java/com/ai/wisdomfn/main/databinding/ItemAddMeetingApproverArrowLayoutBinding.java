/*
 * Gives callers a typed handle to the approver-chain arrow row. The inflate and bind helpers
 * create or attach a binding for R.layout.item_add_meeting_approver_arrow_layout and return it as
 * this type. mViewModel keeps the assigned view model even though no view reads it. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the ones that take one.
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
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApplyMeetingAddApproverArrowViewModel;

/**
 * Abstract binding for the item_add_meeting_approver_arrow_layout layout and its ApplyMeetingAddApproverArrowViewModel; the Impl
 * subclass
 * evaluates the expressions.
 *
 * Layout item_add_meeting_approver_arrow_layout, root tag
 * "layout/item_add_meeting_approver_arrow_layout_0": root LinearLayout holding a plain arrow
 * (not bound); nothing is read from the view model.
 */
public abstract class ItemAddMeetingApproverArrowLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ApplyMeetingAddApproverArrowViewModel mViewModel;

  protected ItemAddMeetingApproverArrowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This is left abstract, and the subclass only stores the value because no expression in the
   * layout uses it.
   */
  public abstract void setViewModel(@Nullable ApplyMeetingAddApproverArrowViewModel viewModel);

  @Nullable
  public ApplyMeetingAddApproverArrowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAddMeetingApproverArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddMeetingApproverArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddMeetingApproverArrowLayoutBinding>inflateInternal(inflater, R.layout.item_add_meeting_approver_arrow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddMeetingApproverArrowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddMeetingApproverArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ItemAddMeetingApproverArrowLayoutBinding>inflateInternal(inflater, R.layout.item_add_meeting_approver_arrow_layout, null, false, component);
  }

  /**
   * The view must be the root of item_add_meeting_approver_arrow_layout; the result is cast to this type.
   */
  public static ItemAddMeetingApproverArrowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddMeetingApproverArrowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the base class builds for this layout id is cast to this type before being
    // returned.
    return (ItemAddMeetingApproverArrowLayoutBinding)bind(component, view, R.layout.item_add_meeting_approver_arrow_layout);
  }
}
