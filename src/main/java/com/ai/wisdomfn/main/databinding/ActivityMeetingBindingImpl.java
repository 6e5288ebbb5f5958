/*
 * Connects three commands from MeetingActivityViewModel, goBack, doSearchCommand and
 * doMoreCommand, to the header of activity_meeting. Construction maps four views out of the tree,
 * clears the header and root tags, then invalidates everything so the first pass runs.
 * setViewModel and invalidateAll record work as bits in mDirtyFlags under the object's monitor and
 * request a rebind. executeBindings swaps the bits out and, if any of the low two is set, reads
 * all three commands in one go and hands each to its ViewAdapter method. The view model's
 * internals are not observed, because onFieldChange always returns false.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.MeetingActivityViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.ai.wisdomfn.main.view.NoScrollViewPager;
import com.ai.wisdomfn.main.view.SegmentControlView;
import com.ai.wisdomfn.main.view.adapter.ViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityMeetingBindingImpl extends ActivityMeetingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed here, in slots 2 and 3. llyMain and header
        // fill slots 0 and 1.
        sViewsWithIds.put(R.id.scv, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    // local fields
    private long mDirtyFlags = -1L;

    public ActivityMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Asks mapBindings for 4 slots, matching the indices 0 to 3 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMeetingBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // A local field count of 0 means no observable fields, consistent with onFieldChange.
        super(bindingComponent, root, 0
            , (NewYearHeaderView) bindings[1]
            , (LinearLayout) bindings[0]
            , (SegmentControlView) bindings[2]
            , (NoScrollViewPager) bindings[3]
            );

        // components
        this.header.setTag(null);
        this.llyMain.setTag(null);

        // set root
        setRootTag(root);

        // invalidate all (from variables)
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

            // Replaces the flags with 2, which is flag 1. Mask 3 covers it, so all three commands
            // are pushed even while the view model is null.
            synchronized (this) { mDirtyFlags = 2; }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings.
        synchronized (this) { if (mDirtyFlags != 0) { return true; } }

    return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 2 is the only one this binding knows. Others make this return false.
        boolean variableSet = true;

            // 2 is the id of the viewModel variable
            if (2 == variableId) {

                setViewModel((MeetingActivityViewModel) variable);
            }
            else {

                variableSet= false;
            }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeetingActivityViewModel ViewModel) {

        // Only the flag update below is inside the lock; the field assignment is not.
        this.mViewModel = ViewModel;

        synchronized(this) {

            this.mDirtyFlags |= 0x1L;

        }
            // Tells listeners that variable 2 changed, then requestRebind queues executeBindings.
            notifyPropertyChanged(2);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        // dirty flag
        long dirtyFlags;
        synchronized(this){

            // Taking and zeroing the flags under one lock keeps a concurrent setViewModel from
            // being dropped. Its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;

        }

        MeetingActivityViewModel viewModel = mViewModel;
        //mViewModel_doMoreCommand
        BindingCommand viewModelDoMoreCommand = null;
        // mViewModel_doSearchCommand
        BindingCommand viewModelDoSearchCommand = null;
        // mViewModel != null
        boolean viewModelNotNull0 = false;
        // mViewModel_goBack
        BindingCommand viewModelGoBack = null;

        // Mask 3 is 0x1 or 0x2. Example: invalidateAll leaves flags at 2, and 2 & 3 = 2, so the
        // branch runs. With a null view model, all three commands stay null.
        if ((dirtyFlags & 3L) != 0) {

            // read mViewModel != null
            viewModelNotNull0 = (viewModel) != (null);
            if (viewModelNotNull0) {

                if (viewModel != null) {
                    // read mViewModel.doMoreCommand
                    viewModelDoMoreCommand = viewModel.doMoreCommand;
                }
                if (viewModel != null) {
                    // read mViewModel.goBack
                    viewModelGoBack = viewModel.goBack;
                }
                if (viewModel != null) {
                    // read mViewModel.doSearchCommand
                    viewModelDoSearchCommand = viewModel.doSearchCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {

            // All three commands are reapplied together on every dirty pass. A null view model
            // clears them all to null at once.
            ViewAdapter.onBackCommand(this.header, viewModelGoBack);
            ViewAdapter.searchCommand(this.header, viewModelDoSearchCommand);
            ViewAdapter.moreCommand(this.header, viewModelDoMoreCommand);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
