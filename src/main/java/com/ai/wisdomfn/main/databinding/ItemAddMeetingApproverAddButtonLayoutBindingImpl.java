/*
 * Wires the add-approver row's root LinearLayout to the view model's addApproverCommand.
 * setViewModel sets the view-model bit and requests a rebind. executeBindings then reads the
 * command and hands it to ViewAdapter.onClickCommand for the root view; the command is null when
 * there is no view model. No observable fields are watched, so only setViewModel and invalidateAll
 * cause a new pass.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApplyMeetingAddApproverBtnViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Layout item_add_meeting_approver_add_button_layout, root tag
 * "layout/item_add_meeting_approver_add_button_layout_0": the only bound view is the root
 * LinearLayout, whose click runs viewModel.addApproverCommand. Dirty bits: 0x1 the view model, 0x2
 * full rebind.
 */
public class ItemAddMeetingApproverAddButtonLayoutBindingImpl extends ItemAddMeetingApproverAddButtonLayoutBinding  {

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

    public ItemAddMeetingApproverAddButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is tagged, the root, so the bindings array has length 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAddMeetingApproverAddButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 allocates no observable slots, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial value with the full-rebind bit, so the first pass
        // attaches the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((ApplyMeetingAddApproverBtnViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApplyMeetingAddApproverBtnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Either bit, 0x1 set here or 0x2 set by invalidateAll, falls inside the 0x3 mask, so
            // any pass that follows re-reads and reattaches the command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a setViewModel call made
            // during the pass sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyMeetingAddApproverBtnViewModel viewModel = mViewModel;
        BindingCommand viewModelAddApproverCommand = null;

        // Both tests use 0x3, which covers every bit that can be set, so the read and the write
        // always happen together.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addApproverCommand
                    viewModelAddApproverCommand = viewModel.addApproverCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The command is reapplied on every pass that runs, including with a null
            // viewModelAddApproverCommand when there is no view model.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelAddApproverCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
