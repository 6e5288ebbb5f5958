/*
 * Abstract binding for the invitaion_item layout, exposing its three text views and holding the
 * InvitatiaonItemViewModel they display. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.invitaion_item, using DataBindingUtil's default component when none is given. A
 * concrete subclass implements setViewModel and the view updates.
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
import android.widget.TextView;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation.InvitatiaonItemViewModel;

public abstract class InvitaionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected InvitatiaonItemViewModel mViewModel;

  protected InvitaionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHead, TextView tvName, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable InvitatiaonItemViewModel viewModel);

  @Nullable
  public InvitatiaonItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InvitaionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component current at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvitaionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout parameters, and the caller adds
    // the item view itself.
    return ViewDataBinding.<InvitaionItemBinding>inflateInternal(inflater, R.layout.invitaion_item, root, attachToRoot, component);
  }

  @NonNull
  public static InvitaionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvitaionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the item view is returned detached.
    return ViewDataBinding.<InvitaionItemBinding>inflateInternal(inflater, R.layout.invitaion_item, null, false, component);
  }

  public static InvitaionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitaionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an invitaion_item layout.
    return (InvitaionItemBinding)bind(component, view, R.layout.invitaion_item);
  }
}
