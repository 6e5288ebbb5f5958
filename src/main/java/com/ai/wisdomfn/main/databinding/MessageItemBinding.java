/*
 * Declares the binding type for the message_item layout. It holds the MessageItemViewModel in the
 * @Bindable mViewModel slot and leaves setViewModel to a subclass such as MessageItemBindingImpl,
 * which updates the views. Its static factories either inflate R.layout.message_item or bind a
 * view already inflated from it. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated ones that take it.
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
import com.ai.wisdomfn.main.office.fragments.message.item.MessageItemViewModel;

public abstract class MessageItemBinding extends ViewDataBinding {


    /**
     * Written by the subclass's setViewModel; getViewModel returns it as is, so it is null until a
     * view model is set.
     */
    @Bindable
    protected MessageItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers;
     * MessageItemBindingImpl passes 2.
     */
    protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);


    @Nullable
    public MessageItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes root and attachToRoot through unchanged to inflation with the default component.
     */
    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, null, false, component);
    }
    /**
     * Binds an existing view; the cast relies on that view being the root of message_item.
     */
    public static MessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageItemBinding)bind(component, view, R.layout.message_item);
    }
}
