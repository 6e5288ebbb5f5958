/*
 * Binds the dynamic-detail header layout, exposing nine of its views and the
 * DynamicDetailHeaderViewModel they show. Every static inflate and bind overload ends in
 * ViewDataBinding with R.layout.item_dynamic_detail_header_layout, and the shorter overloads
 * supply DataBindingUtil.getDefaultComponent(). The concrete subclass implements setViewModel and
 * writes the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.view.MultipleImageContentWidget;
import com.ai.wisdomfn.main.online_village_committee.view_model.dynamic_detail.DynamicDetailHeaderViewModel;

public abstract class ItemDynamicDetailHeaderLayoutBinding extends ViewDataBinding {
  /**
   * Receives detailModel's user_icon through ViewAdapter.setImageCircleUri, with a default header
   * resource.
   */
  @NonNull
  public final ImageView ivHeader;

  /**
   * Found by view id instead of by binding tag, and the subclass binds nothing to it; the share
   * command goes to a separate container view.
   */
  @NonNull
  public final ImageView ivShare;

  /**
   * Receives detailModel's pics list and is shown or hidden by isShowPicture.
   */
  @NonNull
  public final MultipleImageContentWidget ivShowPicture;

  /**
   * Clicks run the view model's clickCommentCommand.
   */
  @NonNull
  public final LinearLayout llComment;

  /**
   * Clicks run likeCommand; the like icon itself is a separate view, driven by isLiked.
   */
  @NonNull
  public final LinearLayout llLikes;

  /**
   * Shows the comment count, or an empty string when the count is 0.
   */
  @NonNull
  public final TextView tvCommentCount;

  /**
   * Shows detailModel's title, not its content, and is hidden along with the content view when
   * isShowTitle is false.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Shows likedCount as text; a null count is shown as 0.
   */
  @NonNull
  public final TextView tvLikesCount;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected DynamicDetailHeaderViewModel mViewModel;

  protected ItemDynamicDetailHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeader, ImageView ivShare,
      MultipleImageContentWidget ivShowPicture, LinearLayout llComment, LinearLayout llLikes,
      TextView tvCommentCount, TextView tvContent, TextView tvLikesCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.ivShare = ivShare;
    this.ivShowPicture = ivShowPicture;
    this.llComment = llComment;
    this.llLikes = llLikes;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvLikesCount = tvLikesCount;
    this.tvName = tvName;
  }

  /**
   * Implementations store the model, set the view-model dirty bit and request a rebind; null
   * clears every bound value.
   */
  public abstract void setViewModel(@Nullable DynamicDetailHeaderViewModel viewModel);

  @Nullable
  public DynamicDetailHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDynamicDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDynamicDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemDynamicDetailHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_dynamic_detail_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDynamicDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_* attributes of the root view are not applied yet.
    return ViewDataBinding.<ItemDynamicDetailHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_dynamic_detail_header_layout, null, false, component);
  }

  public static ItemDynamicDetailHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDynamicDetailHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_dynamic_detail_header_layout for the cast to hold.
    return (ItemDynamicDetailHeaderLayoutBinding)bind(component, view, R.layout.item_dynamic_detail_header_layout);
  }
}
