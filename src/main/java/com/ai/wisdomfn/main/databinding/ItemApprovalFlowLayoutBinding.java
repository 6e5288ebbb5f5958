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
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApprovalFlowItemViewModel;

/**
 * Abstract binding for the item_approval_flow_layout layout and its ApprovalFlowItemViewModel; the Impl
 * subclass
 * evaluates the expressions.
 *
 * Layout item_approval_flow_layout, root tag "layout/item_approval_flow_layout_0": root
 * LinearLayout; TextView binding_1 (short user name, the avatar text), TextView binding_2 (state
 * text), TextView binding_3 (handling time), TextView binding_4 (approval message, shown only when
 * there is one).
 */
public abstract class ItemApprovalFlowLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ApprovalFlowItemViewModel mViewModel;

  protected ItemApprovalFlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ApprovalFlowItemViewModel viewModel);

  @Nullable
  public ApprovalFlowItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemApprovalFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApprovalFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApprovalFlowLayoutBinding>inflateInternal(inflater, R.layout.item_approval_flow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApprovalFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApprovalFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApprovalFlowLayoutBinding>inflateInternal(inflater, R.layout.item_approval_flow_layout, null, false, component);
  }

  /**
   * The view must be the root of item_approval_flow_layout; the result is cast to this type.
   */
  public static ItemApprovalFlowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApprovalFlowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApprovalFlowLayoutBinding)bind(component, view, R.layout.item_approval_flow_layout);
  }
}
