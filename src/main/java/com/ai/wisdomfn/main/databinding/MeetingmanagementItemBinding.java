/*
 * Declares the binding type for the meetingmanagement_item layout, holding one
 * MeetingItemViewModel variable. Every inflate and bind overload is routed to ViewDataBinding with
 * that layout id, using the default binding component when none is given.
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
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.MeetingItemViewModel;

/**
 * This class will be used by the component classes to get the view hierarchy
 * and initialize the views with the values in the bind expressions.
 */
public abstract class MeetingmanagementItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected MeetingItemViewModel mViewModel;

  // methods
  public abstract void setViewModel(@Nullable MeetingItemViewModel ViewModel);

  /**
   * Returns the view model last given to setViewModel, or null before any call.
   */
  @Nullable
  public MeetingItemViewModel getViewModel() {
    return mViewModel;
  }

  // viewDataBinding
  protected MeetingmanagementItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count passed up is the number of observable slots the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  // static methods
  @NonNull
  public static MeetingmanagementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MeetingmanagementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // Inflates meetingmanagement_item under root, attaching it only when attachToRoot is true.
      return ViewDataBinding.<MeetingmanagementItemBinding>inflateInternal(inflater, R.layout.meetingmanagement_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MeetingmanagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MeetingmanagementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // No parent is given, so the row comes back detached from any ViewGroup.
      return ViewDataBinding.<MeetingmanagementItemBinding>inflateInternal(inflater, R.layout.meetingmanagement_item, null, false, bindingComponent);
  }
  public static MeetingmanagementItemBinding bind(@NonNull View view) {
    // Same default-component fallback as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MeetingmanagementItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of a meetingmanagement_item layout; the binding found for it is cast
    // to this type.
    return (MeetingmanagementItemBinding)bind(bindingComponent, view, R.layout.meetingmanagement_item);
  }
}
