/*
 * Holds the member search screen's header, list RecyclerView and SmartRefreshLayout, plus a
 * bindable search view model, and offers static factories that inflate or bind the
 * activity_search_allmembers layout. Each overload without a component argument passes
 * DataBindingUtil's default component to the matching overload that takes one. Those overloads
 * call ViewDataBinding, which returns the binding for this layout. A subclass implements
 * setViewModel to store the model and schedule a rebind.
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
import com.ai.wisdomfn.main.online_village_committee.view_model.all_members.SearchAllMembersViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchAllmembersBinding extends ViewDataBinding {
  @NonNull
  public final NewYearHeaderView header;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only the subclass's setViewModel writes this field; it is null until a model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected SearchAllMembersViewModel mViewModel;

  /**
   * The views are passed in already found by the subclass, and _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected ActivitySearchAllmembersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewYearHeaderView header, RecyclerView rlList,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rlList = rlList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable SearchAllMembersViewModel viewModel);

  @Nullable
  public SearchAllMembersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchAllmembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchAllmembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the inflated layout to root and only taking root's
    // layout parameters.
    return ViewDataBinding.<ActivitySearchAllmembersBinding>inflateInternal(inflater, R.layout.activity_search_allmembers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchAllmembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchAllmembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view that the caller must attach.
    return ViewDataBinding.<ActivitySearchAllmembersBinding>inflateInternal(inflater, R.layout.activity_search_allmembers, null, false, component);
  }

  public static ActivitySearchAllmembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchAllmembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_search_allmembers layout, so the binding
    // found for that layout id has this type.
    return (ActivitySearchAllmembersBinding)bind(component, view, R.layout.activity_search_allmembers);
  }
}
