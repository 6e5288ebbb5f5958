/*
 * Gives typed handles to the header, root LinearLayout, segment control and view pager of
 * activity_meeting, plus a bindable MeetingActivityViewModel slot. The static inflate and bind
 * overloads all resolve through ViewDataBinding with R.layout.activity_meeting and cast the result
 * to this type. The concrete subclass they return is responsible for setViewModel. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.MeetingActivityViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.ai.wisdomfn.main.view.NoScrollViewPager;
import com.ai.wisdomfn.main.view.SegmentControlView;

public abstract class ActivityMeetingBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read by getViewModel. It is null until a view
     * model is assigned.
     */
    @Bindable
    protected MeetingActivityViewModel mViewModel;

    @NonNull
    public final NewYearHeaderView header;

    @NonNull
    public final LinearLayout llyMain;

    @NonNull
    public final SegmentControlView scv;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * The views arrive already located in the inflated hierarchy. Making the fields final ties
     * each one to that view for the binding's whole life.
     */
    protected ActivityMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NewYearHeaderView header, LinearLayout llyMain, SegmentControlView scv,
        NoScrollViewPager viewPager) {
        // The base class sizes its observed-field tracking from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.llyMain = llyMain;
        this.scv = scv;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so the concrete subclass can record which bindings are dirty and schedule a rebind
     * when the model changes.
     */
    public abstract void setViewModel(@Nullable MeetingActivityViewModel viewModel);

    @Nullable
    public MeetingActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the binding mapped to activity_meeting, which is why the
        // downcast succeeds. attachToRoot controls whether the new view joins root.
        return (ActivityMeetingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_meeting,
            root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so parent layout params do not apply.
        return (ActivityMeetingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_meeting,
            null, false, component);
    }
    public static ActivityMeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMeetingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view inflated from activity_meeting rather than inflating again. A
        // view from another layout breaks the cast.
        return (ActivityMeetingBinding) bind(component, view, R.layout.activity_meeting);
    }
}
