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
import com.ai.wisdomfn.main.online_village_committee.view_model.comments_detail.CommentItemViewModel;

/**
 * Abstract binding for the item_comment_layout layout and its CommentItemViewModel; the Impl
 * subclass
 * evaluates the expressions.
 *
 * Layout item_comment_layout, root tag "layout/item_comment_layout_0": root LinearLayout;
 * ImageView tvHead (id tv_head, tag binding_1, the round avatar), TextView binding_2 (user name),
 * TextView binding_3 (comment), TextView binding_4 (time).
 */
public abstract class ItemCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvHead;

  @Bindable
  protected CommentItemViewModel mViewModel;

  protected ItemCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHead = tvHead;
  }

  public abstract void setViewModel(@Nullable CommentItemViewModel viewModel);

  @Nullable
  public CommentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentLayoutBinding>inflateInternal(inflater, R.layout.item_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentLayoutBinding>inflateInternal(inflater, R.layout.item_comment_layout, null, false, component);
  }

  /**
   * The view must be the root of item_comment_layout; the result is cast to this type.
   */
  public static ItemCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentLayoutBinding)bind(component, view, R.layout.item_comment_layout);
  }
}
