/*
 * Binds the comment-item layout to a DynamicDetailCommentItemViewModel, holding the avatar
 * ImageView and the current view model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_dynamic_detail_comment_layout, and
 * the overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass implements setViewModel and does the actual view updates.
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
import android.widget.ImageView;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.view_model.dynamic_detail.DynamicDetailCommentItemViewModel;

public abstract class ItemDynamicDetailCommentLayoutBinding extends ViewDataBinding {
  /**
   * Avatar view: the subclass passes the commenter's user_icon to ViewAdapter.setImageCircleUri
   * for it, together with a default header resource.
   */
  @NonNull
  public final ImageView tvHead;

  @Bindable
  protected DynamicDetailCommentItemViewModel mViewModel;

  protected ItemDynamicDetailCommentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHead = tvHead;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted and
   * leaves every bound text null.
   */
  public abstract void setViewModel(@Nullable DynamicDetailCommentItemViewModel viewModel);

  @Nullable
  public DynamicDetailCommentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDynamicDetailCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDynamicDetailCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: when attachToRoot is false, root only supplies
    // layout parameters for the inflated root view.
    return ViewDataBinding.<ItemDynamicDetailCommentLayoutBinding>inflateInternal(inflater, R.layout.item_dynamic_detail_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicDetailCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDynamicDetailCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_* attributes of the layout's root view are not applied
    // until the view is added to a parent.
    return ViewDataBinding.<ItemDynamicDetailCommentLayoutBinding>inflateInternal(inflater, R.layout.item_dynamic_detail_comment_layout, null, false, component);
  }

  public static ItemDynamicDetailCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDynamicDetailCommentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_dynamic_detail_comment_layout; the cast relies on bind
    // resolving that layout id to this binding type.
    return (ItemDynamicDetailCommentLayoutBinding)bind(component, view, R.layout.item_dynamic_detail_comment_layout);
  }
}
