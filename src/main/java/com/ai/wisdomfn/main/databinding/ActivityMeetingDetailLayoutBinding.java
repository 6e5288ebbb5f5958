/*
 * Holds typed references to the seven views of activity_meeting_detail_layout and declares two
 * bindable variables: a MeetingDetailViewModel and a BindingRecyclerViewAdapter. Each static
 * inflate or bind overload goes through ViewDataBinding using
 * R.layout.activity_meeting_detail_layout and returns the concrete subclass. That subclass must
 * implement both setViewModel and setAdapter. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). The two header views, header and headerRightIcon, are
 * separate fields of different types.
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
import android.widget.EditText;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.detail.MeetingDetailViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.ai.wisdomfn.main.view.NewYearHeaderWithRightIconView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityMeetingDetailLayoutBinding extends ViewDataBinding {

    /**
     * The adapter last given to setAdapter. getAdapter returns it, and it stays null until set. It
     * is kept apart from the view model, so each can be assigned on its own.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;

    /**
     * The view model last given to setViewModel. It is null until one is assigned.
     */
    @Bindable
    protected MeetingDetailViewModel mViewModel;

    @NonNull
    public final EditText etApprovalMessage;

    @NonNull
    public final EditText etRecord;

    @NonNull
    public final NewYearHeaderView header;

    @NonNull
    public final NewYearHeaderWithRightIconView headerRightIcon;

    @NonNull
    public final RecyclerView rlList;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvTitle;

    /**
     * All seven views are passed in already found in the inflated tree. The final fields then keep
     * those exact views.
     */
    protected ActivityMeetingDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etApprovalMessage, EditText etRecord, NewYearHeaderView header,
        NewYearHeaderWithRightIconView headerRightIcon, RecyclerView rlList, TextView tvAddress,
        TextView tvTitle) {
        // The base class uses _localFieldCount to size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.etApprovalMessage = etApprovalMessage;
        this.etRecord = etRecord;
        this.header = header;
        this.headerRightIcon = headerRightIcon;
        this.rlList = rlList;
        this.tvAddress = tvAddress;
        this.tvTitle = tvTitle;
    }

    /**
     * The concrete subclass implements this; it is the only way to attach the detail view model.
     */
    public abstract void setViewModel(@Nullable MeetingDetailViewModel viewModel);

    @Nullable
    public MeetingDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass implements this too. The adapter is a separate bindable variable, not something
     * taken from the view model.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityMeetingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMeetingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal produces the binding tied to this layout id, so the cast holds.
        // attachToRoot chooses whether the view is added to root.
        return (ActivityMeetingDetailLayoutBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_meeting_detail_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMeetingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMeetingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with a null parent and not attached, so it gets no parent layout params.
        return (ActivityMeetingDetailLayoutBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_meeting_detail_layout, null, false, component);
    }
    public static ActivityMeetingDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMeetingDetailLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view already inflated from activity_meeting_detail_layout. A view from any other
        // layout fails the cast.
        return (ActivityMeetingDetailLayoutBinding) bind(component, view, R.layout.activity_meeting_detail_layout);
    }
}
