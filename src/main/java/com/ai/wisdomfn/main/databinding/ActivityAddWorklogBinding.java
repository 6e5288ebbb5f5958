/*
 * Base binding for the add-work-log layout. It holds the header view, the tvInvitation text view
 * and the AddWorkLogViewModel reference that a concrete subclass sets through setViewModel. Its
 * static inflate and bind methods all go through ViewDataBinding with
 * R.layout.activity_add_worklog. The overloads without a component use DataBindingUtil's default
 * one.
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
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.add.AddWorkLogViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;

public abstract class ActivityAddWorklogBinding extends ViewDataBinding {

  @NonNull
  public final NewYearHeaderView header;
  @NonNull
  public final TextView tvInvitation;
  @Bindable
  protected AddWorkLogViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * may register.
   */
  protected ActivityAddWorklogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , NewYearHeaderView header
      , TextView tvInvitation
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tvInvitation = tvInvitation;
  }

  public abstract void setViewModel(@Nullable AddWorkLogViewModel ViewModel);
  @Nullable
  public AddWorkLogViewModel getViewModel() {
    return mViewModel;
  }

  // Inflate, bind methods
        @NonNull
        public static ActivityAddWorklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated @NonNull
        public static ActivityAddWorklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
                // The cast assumes the layout maps to this binding type; the same holds for the
                // other inflate and bind paths.
                return (ActivityAddWorklogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_worklog, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static ActivityAddWorklogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated @NonNull
        public static ActivityAddWorklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
                return (ActivityAddWorklogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_worklog, null, false, bindingComponent);
        }
        /**
         * Binds an already inflated view of this layout using the default component.
         */
        public static ActivityAddWorklogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static ActivityAddWorklogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAddWorklogBinding)bind(bindingComponent, view, com.ai.wisdomfn.main.R.layout.activity_add_worklog);
        }
}
