/*
 * Gives typed access to the item_approval_flow_arrow_layout layout. Static inflate and bind
 * methods create a binding through the data binding library or attach one to a view that already
 * exists. The subclass fills the protected view model field. Each non-deprecated overload passes
 * DataBindingUtil's default component to its deprecated twin, and that twin hands this layout's id
 * to inflateInternal or to the base bind.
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
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApprovalFlowArrowViewModel;

/**
 * Abstract binding for the item_approval_flow_arrow_layout layout and its ApprovalFlowArrowViewModel; the Impl
 * subclass
 * evaluates the expressions.
 *
 * Layout item_approval_flow_arrow_layout, root tag "layout/item_approval_flow_arrow_layout_0":
 * root LinearLayout holding a plain arrow (not bound); nothing is read from the view model.
 */
public abstract class ItemApprovalFlowArrowLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ApprovalFlowArrowViewModel mViewModel;

  protected ItemApprovalFlowArrowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ApprovalFlowArrowViewModel viewModel);

  @Nullable
  public ApprovalFlowArrowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemApprovalFlowArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApprovalFlowArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root supplies layout params when given, and attachToRoot
    // decides whether the new view is also added to root.
    return ViewDataBinding.<ItemApprovalFlowArrowLayoutBinding>inflateInternal(inflater, R.layout.item_approval_flow_arrow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApprovalFlowArrowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApprovalFlowArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemApprovalFlowArrowLayoutBinding>inflateInternal(inflater, R.layout.item_approval_flow_arrow_layout, null, false, component);
  }

  /**
   * The view must be the root of item_approval_flow_arrow_layout; the result is cast to this type.
   */
  public static ItemApprovalFlowArrowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApprovalFlowArrowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view, using this layout's id.
    return (ItemApprovalFlowArrowLayoutBinding)bind(component, view, R.layout.item_approval_flow_arrow_layout);
  }
}
