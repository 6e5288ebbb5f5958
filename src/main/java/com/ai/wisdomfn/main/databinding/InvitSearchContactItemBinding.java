/*
 * Abstract binding for the invit_search_contact_item layout. It exposes one contact row's check
 * box, content container and three text views, and holds the InvitSearchContactsItemViewModel the
 * row reads. Overloads without a component fall back to DataBindingUtil's default component. Every
 * path ends in ViewDataBinding.inflateInternal or bind with R.layout.invit_search_contact_item.
 * The concrete subclass implements setViewModel and the view updates.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.search.InvitSearchContactsItemViewModel;

public abstract class InvitSearchContactItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * Located through its id rather than a binding tag, at binding index 5; no model value is
   * written to it.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView dep;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvHead;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected InvitSearchContactsItemViewModel mViewModel;

  protected InvitSearchContactItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, LinearLayout content, TextView dep, TextView name,
      TextView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.content = content;
    this.dep = dep;
    this.name = name;
    this.tvHead = tvHead;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind; null is accepted, and then
   * the bound texts and the check handler are set from null values.
   */
  public abstract void setViewModel(@Nullable InvitSearchContactsItemViewModel viewModel);

  @Nullable
  public InvitSearchContactsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InvitSearchContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component current at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvitSearchContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout parameters, and the caller adds
    // the row view itself.
    return ViewDataBinding.<InvitSearchContactItemBinding>inflateInternal(inflater, R.layout.invit_search_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static InvitSearchContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvitSearchContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the row is returned detached.
    return ViewDataBinding.<InvitSearchContactItemBinding>inflateInternal(inflater, R.layout.invit_search_contact_item, null, false, component);
  }

  public static InvitSearchContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitSearchContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an invit_search_contact_item layout.
    return (InvitSearchContactItemBinding)bind(component, view, R.layout.invit_search_contact_item);
  }
}
