/*
 * Binds one group-circle list item: the view model's groupCircleModel supplies an icon and a name,
 * and its itemClick command is attached to the root row. Setting a view model or changing
 * groupCircleModel sets a bit in mDirtyFlags and requests a rebind. executeBindings then consumes
 * the bits and writes only the affected views. The constructor ends with invalidateAll, so the
 * first pass fills every view.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ai.wisdomfn.main.R;

public class ItemGroupCircleLayoutBindingImpl extends ItemGroupCircleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all three are found through their binding tags.
        sViewsWithIds = null;
    }
    /**
     * The icon and name views carry bindings but are kept private rather than exposed as fields.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemGroupCircleLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: slot 0 is the root, slot 1 the icon and slot 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupCircleLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used, for groupCircleModel, as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llGroupCircle.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main.GroupCircleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main.GroupCircleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, which makes executeBindings re-read the click command
            // and re-register groupCircleModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. A change reported with field id 0 sets 0x1 and returns true to
        // request a rebind; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupCircleModel((android.databinding.ObservableField<com.ai.wisdomfn.main.online_village_committee.model.response.GroupCircleModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroupCircleModel(android.databinding.ObservableField<com.ai.wisdomfn.main.online_village_committee.model.response.GroupCircleModel> ViewModelGroupCircleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ai.wisdomfn.main.online_village_committee.model.response.GroupCircleModel viewModelGroupCircleModel = null;
        com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main.GroupCircleItemViewModel viewModel = mViewModel;
        java.lang.String viewModelGroupCircleModelName = null;
        java.lang.String viewModelGroupCircleModelHubIcon = null;
        android.databinding.ObservableField<com.ai.wisdomfn.main.online_village_committee.model.response.GroupCircleModel> viewModelGroupCircleModel1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        // 0x7 covers a model change, a new view model or a full refresh. The click command is
        // refreshed only under the narrower 0x6 mask below.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.groupCircleModel
                    viewModelGroupCircleModel1 = viewModel.groupCircleModel;
                }
                // Moves the change listener to the current view model's groupCircleModel, so a
                // later set on it triggers onFieldChange slot 0.
                updateRegistration(0, viewModelGroupCircleModel1);


                if (viewModelGroupCircleModel1 != null) {
                    // read viewModel.groupCircleModel.get()
                    viewModelGroupCircleModel = viewModelGroupCircleModel1.get();
                }


                // With no model, the name and icon stay null and null is passed to both views.
                if (viewModelGroupCircleModel != null) {
                    // read viewModel.groupCircleModel.name
                    viewModelGroupCircleModelName = viewModelGroupCircleModel.getName();
                    // read viewModel.groupCircleModel.hubIcon
                    viewModelGroupCircleModelHubIcon = viewModelGroupCircleModel.getHub_icon();
                }
            // itemClick is a plain field, so it is re-read only for a new view model or a full
            // refresh, not when groupCircleModel changes.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model, the root row receives a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llGroupCircle, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The hub icon string and R.mipmap.icon_my_home_town are handed to the project's image
            // adapter.
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setImageUri(this.mboundView1, viewModelGroupCircleModelHubIcon, R.mipmap.icon_my_home_town);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGroupCircleModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
