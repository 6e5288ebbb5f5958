/*
 * Base binding type for the fragment_invitation layout, exposing the layout's rlList RecyclerView
 * and holding an InvitaionFragmentViewModel, with setViewModel left abstract for a subclass to
 * store the model and trigger a rebind. All static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_invitation, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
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
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation.InvitaionFragmentViewModel;

public abstract class FragmentInvitationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlList;

  @Bindable
  protected InvitaionFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; rlList arrives as a
   * view already located in the layout.
   */
  protected FragmentInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlList = rlList;
  }

  public abstract void setViewModel(@Nullable InvitaionFragmentViewModel viewModel);

  @Nullable
  public InvitaionFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvitationBinding>inflateInternal(inflater, R.layout.fragment_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvitationBinding>inflateInternal(inflater, R.layout.fragment_invitation, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_invitation instead of inflating a new one.
   */
  public static FragmentInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInvitationBinding)bind(component, view, R.layout.fragment_invitation);
  }
}
