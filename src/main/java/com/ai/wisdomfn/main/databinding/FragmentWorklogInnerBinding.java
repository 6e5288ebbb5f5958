/*
 * Abstract binding for the fragment_worklog_inner layout. It holds the list view and the refresh
 * container taken from the inflated layout, along with the WorkLogInnerFragmentViewModel that the
 * layout reads. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_worklog_inner. Overloads without a component argument pass
 * DataBindingUtil's default component. The concrete subclass supplies setViewModel and the view
 * update logic.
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
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.inner.WorkLogInnerFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentWorklogInnerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Null until setViewModel runs, and getViewModel returns it unchanged; the concrete class reads
   * it at the start of each binding pass.
   */
  @Bindable
  protected WorkLogInnerFragmentViewModel mViewModel;

  protected FragmentWorklogInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlList = rlList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind; null is accepted and
   * then every value read from the model falls back to null or false.
   */
  public abstract void setViewModel(@Nullable WorkLogInnerFragmentViewModel viewModel);

  @Nullable
  public WorkLogInnerFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorklogInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so the binding uses whatever default component is set on
    // DataBindingUtil at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorklogInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout parameters, and the caller is
    // responsible for adding the returned root view.
    return ViewDataBinding.<FragmentWorklogInnerBinding>inflateInternal(inflater, R.layout.fragment_worklog_inner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorklogInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorklogInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached and
    // must be added to a hierarchy by the caller.
    return ViewDataBinding.<FragmentWorklogInnerBinding>inflateInternal(inflater, R.layout.fragment_worklog_inner, null, false, component);
  }

  public static FragmentWorklogInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorklogInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a fragment_worklog_inner layout.
    return (FragmentWorklogInnerBinding)bind(component, view, R.layout.fragment_worklog_inner);
  }
}
