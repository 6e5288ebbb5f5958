/*
 * Declares the typed handle for the fragment_meeting_management layout. It keeps the list and the
 * refresh layout as final fields, holds a bindable DayMeetingFragmentViewModel, and offers static
 * inflate and bind entry points. Every inflate overload ends in inflateInternal with that layout
 * id, and both bind overloads end in the superclass bind with the same id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.day.DayMeetingFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMeetingManagementBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rlList;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @Bindable
    protected DayMeetingFragmentViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the concrete
     * binding will register.
     */
    protected FragmentMeetingManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               RecyclerView rlList, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlList = rlList;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Nullable
    public DayMeetingFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses store the model and schedule a rebind; getViewModel only returns the stored
     * field.
     */
    public abstract void setViewModel(@Nullable DayMeetingFragmentViewModel viewModel);

    @NonNull
    public static FragmentMeetingManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; when it is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMeetingManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMeetingManagementBinding>inflateInternal(inflater,
                R.layout.fragment_meeting_management, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeetingManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMeetingManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<FragmentMeetingManagementBinding>inflateInternal(inflater,
                R.layout.fragment_meeting_management, null, false, component);
    }

    public static FragmentMeetingManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMeetingManagementBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // Binds a view that was already inflated from fragment_meeting_management, using the given
        // component.
        return (FragmentMeetingManagementBinding)bind(component, view, R.layout.fragment_meeting_management);
    }
}
