/*
 * Gives callers a typed handle to a chosen-approver row, which shows a short name and a delete
 * mark. The inflate and bind helpers create or attach a binding for
 * R.layout.item_add_meeting_approver_layout and return it as this type. mViewModel holds the view
 * model whose name and delete command the subclass binds. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApplyMeetingAddApproverViewModel;

/**
 * Abstract binding for the item_add_meeting_approver_layout layout and its ApplyMeetingAddApproverViewModel; the Impl
 * subclass
 * evaluates the expressions.
 *
 * Layout item_add_meeting_approver_layout, root tag "layout/item_add_meeting_approver_layout_0":
 * root LinearLayout; TextView binding_1 (the approver's short name), ImageView binding_2 (delete
 * mark, clicked to run clickDeleteCommand).
 */
public abstract class ItemAddMeetingApproverLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ApplyMeetingAddApproverViewModel mViewModel;

  protected ItemAddMeetingApproverLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and marks both the name and the delete command for rebinding.
   */
  public abstract void setViewModel(@Nullable ApplyMeetingAddApproverViewModel viewModel);

  @Nullable
  public ApplyMeetingAddApproverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAddMeetingApproverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddMeetingApproverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddMeetingApproverLayoutBinding>inflateInternal(inflater, R.layout.item_add_meeting_approver_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddMeetingApproverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddMeetingApproverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is neither attached nor given container layout params.
    return ViewDataBinding.<ItemAddMeetingApproverLayoutBinding>inflateInternal(inflater, R.layout.item_add_meeting_approver_layout, null, false, component);
  }

  /**
   * The view must be the root of item_add_meeting_approver_layout; the result is cast to this type.
   */
  public static ItemAddMeetingApproverLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddMeetingApproverLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This casts the binding the base class builds for this layout id back to this type.
    return (ItemAddMeetingApproverLayoutBinding)bind(component, view, R.layout.item_add_meeting_approver_layout);
  }
}
