/*
 * Gives typed access to the item_group_circle_layout view tree and its GroupCircleItemViewModel
 * variable. inflate creates the views from that layout, and bind wraps a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component.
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
import com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main.GroupCircleItemViewModel;

public abstract class ItemGroupCircleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGroupCircle;

  /**
   * Set through the concrete setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected GroupCircleItemViewModel mViewModel;

  /**
   * Only the root LinearLayout is exposed. _localFieldCount tells the base class how many
   * observables the subclass listens to.
   */
  protected ItemGroupCircleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGroupCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGroupCircle = llGroupCircle;
  }

  /**
   * Implementations store the model and request a rebind so the item reflects it.
   */
  public abstract void setViewModel(@Nullable GroupCircleItemViewModel viewModel);

  @Nullable
  public GroupCircleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGroupCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters and the caller adds
    // the view.
    return (ItemGroupCircleLayoutBinding)ViewDataBinding.<ItemGroupCircleLayoutBinding>inflateInternal(inflater, R.layout.item_group_circle_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no parent layout parameters.
    return (ItemGroupCircleLayoutBinding)ViewDataBinding.<ItemGroupCircleLayoutBinding>inflateInternal(inflater, R.layout.item_group_circle_layout, null, false, component);
  }

  public static ItemGroupCircleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupCircleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the view must come from
    // item_group_circle_layout for the cast to hold.
    return (ItemGroupCircleLayoutBinding)bind(component, view, R.layout.item_group_circle_layout);
  }
}
