/*
 * Declares the typed view handles and the view model slot for the add-dynamics layout, plus the
 * static entry points that create or attach a binding for it. Every inflate and bind overload
 * resolves to the same layout resource. The overloads without a component argument fill in
 * DataBindingUtil's default component, and the concrete subclass supplies setViewModel and the
 * update logic.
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
import android.widget.EditText;
import android.widget.ImageView;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.view.picture_add.ChoosePictureWidget;
import com.ai.wisdomfn.main.online_village_committee.view_model.add_dynamics.AddDynamicsMainViewModel;

public abstract class ActivityAddDynamicsMainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivEditIcon;
    @NonNull
    public final ChoosePictureWidget pictureShowView;
    /**
     * Read by getViewModel. It is written by the subclass's setViewModel, which also schedules a
     * rebind, and it is null until one is set.
     */
    @Bindable
    protected AddDynamicsMainViewModel mViewModel;

    /**
     * Receives the views already located in the inflated hierarchy; _localFieldCount is the number
     * of observable slots the subclass watches.
     */
    protected ActivityAddDynamicsMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent, EditText etTitle, ImageView ivEditIcon, ChoosePictureWidget pictureShowView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivEditIcon = ivEditIcon;
        this.pictureShowView = pictureShowView;
    }

    public abstract void setViewModel(@Nullable AddDynamicsMainViewModel viewModel);

    @Nullable
    public AddDynamicsMainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAddDynamicsMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, also receives the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddDynamicsMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddDynamicsMainLayoutBinding) ViewDataBinding.<ActivityAddDynamicsMainLayoutBinding>inflateInternal(inflater, R.layout.activity_add_dynamics_main_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddDynamicsMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddDynamicsMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add getRoot() to a
        // container.
        return (ActivityAddDynamicsMainLayoutBinding) ViewDataBinding.<ActivityAddDynamicsMainLayoutBinding>inflateInternal(inflater, R.layout.activity_add_dynamics_main_layout, null, false, component);
    }

    public static ActivityAddDynamicsMainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddDynamicsMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that already exists; the cast assumes the view was inflated from
        // activity_add_dynamics_main_layout.
        return (ActivityAddDynamicsMainLayoutBinding)bind(component, view, R.layout.activity_add_dynamics_main_layout);
    }
}
