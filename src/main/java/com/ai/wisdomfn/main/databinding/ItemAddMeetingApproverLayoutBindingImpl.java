/*
 * Shows a chosen approver's short name and wires the delete mark to a command from
 * ApplyMeetingAddApproverViewModel. The name lives in an ObservableField watched in slot 0, so
 * setting it marks bit 0x1 through onChangeViewModelName and triggers a pass that rewrites only
 * the TextView. setViewModel marks 0x2, which refreshes both views. executeBindings snapshots and
 * clears the bits under the lock, reads what the bits call for, and then writes the views.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApplyMeetingAddApproverViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one chosen approver to an ApplyMeetingAddApproverViewModel.
 *
 * Layout item_add_meeting_approver_layout, root tag "layout/item_add_meeting_approver_layout_0":
 * root LinearLayout; TextView binding_1 (the short name), ImageView binding_2 (delete mark, its
 * click runs clickDeleteCommand). Dirty bits: 0x1 name, 0x2 the view model, 0x4 full rebind.
 */
public class ItemAddMeetingApproverLayoutBindingImpl extends ItemAddMeetingApproverLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemAddMeetingApproverLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are tagged: the root, the name TextView and the delete ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddMeetingApproverLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched observable, name, in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The all-ones starting value is replaced by the full-rebind bit, so the first pass both
        // sets the name and attaches the delete command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x7 and 0x6 masks, so a full rebind refreshes both
                // views.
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
        // 2 is the viewModel variable id.
        if (2 == variableId) {
            // Assigning the view model by id goes through setViewModel, so it also schedules a
            // rebind.
            setViewModel((ApplyMeetingAddApproverViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApplyMeetingAddApproverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, so a new view model refreshes both the name and the
            // delete command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings registers with viewModel.name.
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField reports from set. Returning
        // true lets the base class schedule the rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock keeps a name change that arrives mid-pass pending
            // for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        ApplyMeetingAddApproverViewModel viewModel = mViewModel;
        ObservableField<String> viewModelName = null;
        String viewModelNameGet = null;
        BindingCommand viewModelClickDeleteCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // This inner test repeats the outer 0x7 mask, which covers all three bits, so the name
            // is read on every pass that runs.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // This moves the slot 0 listener onto the current name field, or drops it when
                    // there is no view model, so a replaced view model's field stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // 0x6 excludes the name bit. Worked case: a name change alone leaves dirtyFlags at
            // 0x1, and 0x1&0x6 is zero, so the command is neither read nor reattached and only the
            // TextView is rewritten.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickDeleteCommand
                        viewModelClickDeleteCommand = viewModel.clickDeleteCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or a null name value, the TextView is given null text.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView2, viewModelClickDeleteCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
