/*
 * Gives typed access to the activity_comments_detail_layout views, a comment EditText, a
 * RecyclerView and a SmartRefreshLayout. It also holds two bindable variables, a
 * CommentsDetailViewModel and a BindingRecyclerViewAdapter. Each inflate or bind overload without
 * a component passes DataBindingUtil's default component to the overload that takes one. That
 * overload gives this layout's id to ViewDataBinding to create the concrete subclass. The subclass
 * implements setViewModel and setAdapter, which store the fields the getters read and request a
 * rebind so the views pick up the new values.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.view_model.comments_detail.CommentsDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityCommentsDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected CommentsDetailViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views come
   * from the inflated layout and stay fixed for the binding's life.
   */
  protected ActivityCommentsDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etComment, RecyclerView rlList,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.rlList = rlList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * The getter below returns whatever this last stored, or null before it is called.
   */
  public abstract void setViewModel(@Nullable CommentsDetailViewModel viewModel);

  @Nullable
  public CommentsDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The stored adapter is what the subclass can hand to rlList when it binds the list; until set,
   * the getter returns null.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityCommentsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCommentsDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_comments_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated without a parent and the caller
    // decides where it goes.
    return ViewDataBinding.<ActivityCommentsDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_comments_detail_layout, null, false, component);
  }

  public static ActivityCommentsDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentsDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from activity_comments_detail_layout, since that
    // layout id picks the binding class that is created.
    return (ActivityCommentsDetailLayoutBinding)bind(component, view, R.layout.activity_comments_detail_layout);
  }
}
