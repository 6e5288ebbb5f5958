/*
 * Abstract binding for the activity_search_msg layout. It holds the header and rlList views and
 * the MessageViewModel that a subclass binds to them. Its static methods either inflate the layout
 * or attach to a view that already exists, both through ViewDataBinding, and return the concrete
 * binding. The overloads that take no component pass DataBindingUtil's default component.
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
import com.ai.wisdomfn.main.office.fragments.message.MessageViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;

public abstract class ActivitySearchMsgBinding extends ViewDataBinding {
    @NonNull
    public final NewYearHeaderView header;
    @NonNull
    public final RecyclerView rlList;
    /**
     * Written only by the abstract setViewModel; getViewModel returns it and gives null until a
     * view model is set.
     */
    @Bindable
    protected MessageViewModel mViewModel;

    protected ActivitySearchMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NewYearHeaderView header, RecyclerView rlList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rlList = rlList;
    }
    public abstract void setViewModel(@Nullable MessageViewModel viewModel);
    @Nullable
    public MessageViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySearchMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchMsgBinding>inflateInternal(inflater, R.layout.activity_search_msg, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivitySearchMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchMsgBinding>inflateInternal(inflater, R.layout.activity_search_msg, null, false, component);
    }
    /**
     * Binds to a view already inflated from activity_search_msg instead of inflating a new one.
     */
    public static ActivitySearchMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchMsgBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchMsgBinding)bind(component, view, R.layout.activity_search_msg);
    }
}
