/*
 * Declares the views and view model of the activity_shedule_detail layout and the static factories
 * that create its binding: each inflate overload inflates that layout and returns the binding, and
 * each bind overload wraps a view that is already inflated. The six view fields are set once by
 * the constructor, while mViewModel is set through the abstract setViewModel, which a concrete
 * subclass implements.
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
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail.ScheduleDetailViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;

public abstract class ActivitySheduleDetailBinding extends ViewDataBinding {
    @Bindable
    protected ScheduleDetailViewModel mViewModel;
    @NonNull
    public final Button btnAccept;
    @NonNull
    public final Button btnRefused;
    @NonNull
    public final NewYearHeaderView header;
    @NonNull
    public final RelativeLayout llyHandle;
    @NonNull
    public final TextView tvInvitation;
    @NonNull
    public final TextView tvLevel;
    /**
     * localFieldCount is passed to the superclass as the number of observable slots the concrete
     * binding may register.
     */
    protected ActivitySheduleDetailBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnAccept
        , Button btnRefused
        , NewYearHeaderView header
        , RelativeLayout llyHandle
        , TextView tvInvitation
        , TextView tvLevel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAccept = btnAccept;
        this.btnRefused = btnRefused;
        this.header = header;
        this.llyHandle = llyHandle;
        this.tvInvitation = tvInvitation;
        this.tvLevel = tvLevel;
    }
    @Nullable
    public ScheduleDetailViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable ScheduleDetailViewModel viewModel);
    @NonNull
    public static ActivitySheduleDetailBinding  inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component argument use DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySheduleDetailBinding  inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller places the binding's root view
        // itself.
        return (ActivitySheduleDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shedule_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySheduleDetailBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySheduleDetailBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed through unchanged, so whether the view is attached is
        // the caller's choice.
        return (ActivitySheduleDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shedule_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivitySheduleDetailBinding  bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySheduleDetailBinding  bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the given view as the activity_shedule_detail layout and casts the result to this
        // type.
        return (ActivitySheduleDetailBinding)bind(bindingComponent, view, R.layout.activity_shedule_detail);
    }
}
