/*
 * Holds the binding for the eventmanagement_item layout and its EventItemViewModel. Every inflate
 * and bind overload without a component argument passes DataBindingUtil's default component to the
 * overload that takes one, and those all name R.layout.eventmanagement_item. A subclass supplies
 * setViewModel.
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
import com.ai.wisdomfn.main.office.fragments.workbench.events.EventItemViewModel;

public abstract class EventmanagementItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected EventItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected EventmanagementItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EventItemViewModel viewModel);

  @Nullable
  public EventItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EventmanagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventmanagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<EventmanagementItemBinding>inflateInternal(inflater, R.layout.eventmanagement_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventmanagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventmanagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view has no layout parameters from a parent and is not
    // attached.
    return ViewDataBinding.<EventmanagementItemBinding>inflateInternal(inflater, R.layout.eventmanagement_item, null, false, component);
  }

  public static EventmanagementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventmanagementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, naming the item layout so the base class builds a binding of
    // this layout's type.
    return (EventmanagementItemBinding)bind(component, view, R.layout.eventmanagement_item);
  }
}
