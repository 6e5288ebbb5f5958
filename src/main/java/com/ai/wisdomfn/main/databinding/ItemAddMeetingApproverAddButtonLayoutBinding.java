/*
 * Gives callers a typed handle to the add-approver button row. The static inflate and bind methods
 * create or attach a binding for R.layout.item_add_meeting_approver_add_button_layout and return
 * it as this type, and mViewModel holds the view model for the subclass to bind. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the ones that take one. Both
 * routes end in inflateInternal or the base bind.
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
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApplyMeetingAddApproverBtnViewModel;

/**
 * Abstract binding for the item_add_meeting_approver_add_button_layout layout and its ApplyMeetingAddApproverBtnViewModel; the Impl
 * subclass
 * evaluates the expressions.
 *
 * Layout item_add_meeting_approver_add_button_layout, root tag
 * "layout/item_add_meeting_approver_add_button_layout_0": root LinearLayout, clicked to run
 * viewModel.addApproverCommand; it holds a plain "+" label (not bound).
 */
public abstract class ItemAddMeetingApproverAddButtonLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ApplyMeetingAddApproverBtnViewModel mViewModel;

  protected ItemAddMeetingApproverAddButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This is left abstract so the subclass can both store the value and flag the click wiring for a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ApplyMeetingAddApproverBtnViewModel viewModel);

  @Nullable
  public ApplyMeetingAddApproverBtnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAddMeetingApproverAddButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. When it is false, root still
    // supplies layout params to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddMeetingApproverAddButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddMeetingApproverAddButtonLayoutBinding>inflateInternal(inflater, R.layout.item_add_meeting_approver_add_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddMeetingApproverAddButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddMeetingApproverAddButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemAddMeetingApproverAddButtonLayoutBinding>inflateInternal(inflater, R.layout.item_add_meeting_approver_add_button_layout, null, false, component);
  }

  /**
   * The view must be the root of item_add_meeting_approver_add_button_layout; the result is cast to this type.
   */
  public static ItemAddMeetingApproverAddButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddMeetingApproverAddButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This returns the binding the base class builds for this layout id, cast from ViewDataBinding
    // to this type.
    return (ItemAddMeetingApproverAddButtonLayoutBinding)bind(component, view, R.layout.item_add_meeting_approver_add_button_layout);
  }
}
