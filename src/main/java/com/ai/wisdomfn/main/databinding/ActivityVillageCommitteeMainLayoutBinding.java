/*
 * Abstract data-binding class for the village-committee main layout. It exposes the layout's
 * FrameLayout container and a bindable BaseViewModel. Its static inflate and bind overloads fill
 * in DataBindingUtil's default component when none is given, then call inflateInternal or bind
 * with the layout resource id. A concrete subclass has to implement setViewModel.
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
import android.widget.FrameLayout;

import com.ai.wisdomfn.main.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityVillageCommitteeMainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @Bindable
    protected BaseViewModel mViewModel;

    protected ActivityVillageCommitteeMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
    ) {
        // _localFieldCount is the number of observable slots the concrete subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    @NonNull
    public static ActivityVillageCommitteeMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent, so the returned root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVillageCommitteeMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVillageCommitteeMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVillageCommitteeMainLayoutBinding>inflateInternal(inflater, R.layout.activity_village_committee_main_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityVillageCommitteeMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityVillageCommitteeMainLayoutBinding>inflateInternal(inflater, R.layout.activity_village_committee_main_layout, null, false, component);
    }

    public static ActivityVillageCommitteeMainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVillageCommitteeMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id, R.layout.activity_village_committee_main_layout,
        // producing a binding of this class.
        return (ActivityVillageCommitteeMainLayoutBinding)bind(component, view, R.layout.activity_village_committee_main_layout);
    }

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each concrete subclass stores the model and schedules its own rebind.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
