/*
 * Declares the binding type for the group-circle detail layout. It holds six views from that
 * layout as final public fields, plus a view model and a RecyclerView adapter as bindable
 * variables that subclasses apply through the abstract setters. The static inflate overloads build
 * a binding by inflating the layout resource, and the bind overloads wrap a view already inflated
 * from it. Overloads without a component argument pass the default component from DataBindingUtil.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.view_model.group_circle_detail.GroupCircleDetailViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityGroupCircleDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llGroupCircleHead;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView tvHead;

  @NonNull
  public final NewYearHeaderView viewHead;

  /**
   * Returned by getViewModel; it stays null until a subclass assigns it, as through setViewModel.
   */
  @Bindable
  protected GroupCircleDetailViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * _localFieldCount is the number of observables the subclass watches; the view arguments are
   * stored as given.
   */
  protected ActivityGroupCircleDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, LinearLayout llGroupCircleHead, RecyclerView rlList,
      SmartRefreshLayout smartRefreshLayout, ImageView tvHead, NewYearHeaderView viewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.llGroupCircleHead = llGroupCircleHead;
    this.rlList = rlList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvHead = tvHead;
    this.viewHead = viewHead;
  }

  public abstract void setViewModel(@Nullable GroupCircleDetailViewModel viewModel);

  @Nullable
  public GroupCircleDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityGroupCircleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupCircleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupCircleDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_group_circle_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupCircleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupCircleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached: root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityGroupCircleDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_group_circle_detail_layout, null, false, component);
  }

  public static ActivityGroupCircleDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupCircleDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view using this layout's id, and casts the result to
    // this type.
    return (ActivityGroupCircleDetailLayoutBinding)bind(component, view, R.layout.activity_group_circle_detail_layout);
  }
}
