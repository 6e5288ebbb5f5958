/*
 * Declares the typed binding for the add-schedule layout. It holds the header, two radio buttons,
 * their radio group and two text views from the layout, keeps the current AddScheduleViewModel in
 * mViewModel, and leaves setViewModel to a concrete subclass. The static inflate and bind methods
 * all reach ViewDataBinding with R.layout.activity_add_shedule, using the default binding
 * component when none is given.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.AddScheduleViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;

public abstract class ActivityAddSheduleBinding extends ViewDataBinding {

    @NonNull
    public final NewYearHeaderView header;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioGroup rg1;
    @NonNull
    public final TextView tvInvitation;
    @NonNull
    public final TextView tvLevel;
    @Bindable
    protected AddScheduleViewModel mViewModel;

    protected ActivityAddSheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NewYearHeaderView header
        , RadioButton rb1
        , RadioButton rb2
        , RadioGroup rg1
        , TextView tvInvitation
        , TextView tvLevel
        ) {
        // _localFieldCount is the number of observable registration slots the subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rg1 = rg1;
        this.tvInvitation = tvInvitation;
        this.tvLevel = tvLevel;
    }

    public abstract void setViewModel(@Nullable AddScheduleViewModel ViewModel);


    @Nullable
    public AddScheduleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAddSheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() and
        // otherwise behave like the deprecated overloads they call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddSheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddSheduleBinding>inflateInternal(inflater, R.layout.activity_add_shedule, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddSheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddSheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new root view is returned unattached.
        return ViewDataBinding.<ActivityAddSheduleBinding>inflateInternal(inflater, R.layout.activity_add_shedule, null, false, component);
    }
    public static ActivityAddSheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddSheduleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (ActivityAddSheduleBinding)bind(component, view, R.layout.activity_add_shedule);
    }
}
