/*
 * Gives typed access to the activity_all_members_layout views, a RecyclerView and a
 * SmartRefreshLayout, and holds the two bindable variables, an AllMembersViewModel and a
 * BindingRecyclerViewAdapter. Every inflate or bind overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. That overload hands this
 * layout's id to ViewDataBinding, which builds the concrete subclass. The subclass implements
 * setViewModel and setAdapter, which store the fields the getters read and schedule a rebind.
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

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.view_model.all_members.AllMembersViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityAllMembersLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected AllMembersViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * The subclass supplies the views, already found in the inflated layout, and _localFieldCount,
   * the number of observable slots it tracks; the all-members subclass passes 3.
   */
  protected ActivityAllMembersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlList = rlList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * The getter below returns whatever this last stored, or null before any call.
   */
  public abstract void setViewModel(@Nullable AllMembersViewModel viewModel);

  @Nullable
  public AllMembersViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityAllMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllMembersLayoutBinding>inflateInternal(inflater, R.layout.activity_all_members_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllMembersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is built with no parent and without layout
    // parameters from one.
    return ViewDataBinding.<ActivityAllMembersLayoutBinding>inflateInternal(inflater, R.layout.activity_all_members_layout, null, false, component);
  }

  public static ActivityAllMembersLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllMembersLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being activity_all_members_layout, since the layout id
    // given here selects the binding class that is created.
    return (ActivityAllMembersLayoutBinding)bind(component, view, R.layout.activity_all_members_layout);
  }
}
