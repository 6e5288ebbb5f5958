/*
 * Gives typed access to the views of the item_group_circle_detail_list layout and to its
 * GroupCircleDetailItemViewModel variable. The static inflate methods build a new view tree from
 * that layout, while bind wraps a view already inflated from it. Both return the concrete binding,
 * which fills the view fields and pushes view-model values into them. Overloads without a
 * component argument delegate to the component variants, passing DataBindingUtil's default
 * component.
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
import com.ai.wisdomfn.main.online_village_committee.view_model.group_circle_detail.GroupCircleDetailItemViewModel;

public abstract class ItemGroupCircleDetailListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MultipleImageContentWidget ivShowPicture;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikesCount;

  @NonNull
  public final TextView tvName;

  /**
   * The concrete setViewModel stores the model here, so getViewModel returns null until one has
   * been set.
   */
  @Bindable
  protected GroupCircleDetailItemViewModel mViewModel;

  /**
   * The subclass locates each view and passes it in. _localFieldCount is the number of observable
   * slots the base class keeps change listeners for.
   */
  protected ItemGroupCircleDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader, ImageView ivShare, MultipleImageContentWidget ivShowPicture,
      LinearLayout llComment, LinearLayout llLikes, TextView tvCommentCount, TextView tvContent,
      TextView tvLikesCount, TextView tvName) {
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
   * Implementations must store the model and schedule a rebind so the views reflect the new
   * values.
   */
  public abstract void setViewModel(@Nullable GroupCircleDetailItemViewModel viewModel);

  @Nullable
  public GroupCircleDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGroupCircleDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the root only supplies layout parameters and the caller
    // must add the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupCircleDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGroupCircleDetailListBinding)ViewDataBinding.<ItemGroupCircleDetailListBinding>inflateInternal(inflater, R.layout.item_group_circle_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupCircleDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupCircleDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere and has no
    // parent layout parameters yet.
    return (ItemGroupCircleDetailListBinding)ViewDataBinding.<ItemGroupCircleDetailListBinding>inflateInternal(inflater, R.layout.item_group_circle_detail_list, null, false, component);
  }

  public static ItemGroupCircleDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupCircleDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_group_circle_detail_list, whose
    // layout id is passed so the matching binding class is produced.
    return (ItemGroupCircleDetailListBinding)bind(component, view, R.layout.item_group_circle_detail_list);
  }
}
