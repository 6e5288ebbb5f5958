/*
 * Binds the my-send screen to a MySendActivityViewModel by wiring its back and more commands onto
 * the header view. It tracks no observable fields, so only setViewModel and invalidateAll mark it
 * dirty. executeBindings then reads both commands from the current view model, or uses nulls when
 * there is none, and hands them to the header.
 */
package com.ai.wisdomfn.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ai.wisdomfn.main.R;

public class ActivityMySendBindingImpl extends ActivityMySendBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // navigationBar is looked up by id into slot 2. The header (slot 1) and the root (slot 0)
        // are found through their binding tags.
        sViewsWithIds.put(R.id.navigationBar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMySendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMySendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1]
            , (com.next.easynavigation.view.EasyNavigationBar) bindings[2]
            );
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial full invalidation makes sure the header receives its commands, possibly
        // null, on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. It shares mask 0x3 with the view-model bit
                // 0x1, so both lead to the same work.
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
        // Any id other than 2, such as 1, returns false without touching state.
        boolean variableSet = true;
        // 2: viewModel
        if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.MySendActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.MySendActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setViewModel call during the pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.MySendActivityViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoBack = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModel_doMoreCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.doMoreCommand
                    viewModel_doMoreCommand = viewModel.doMoreCommand;
                    // read viewModel.goBack
                    viewModelGoBack = viewModel.goBack;
                }
        }
        // Uses the same mask as the read above, so reading the commands and updating the header
        // always happen together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.header, viewModelGoBack);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.moreCommand(this.header, viewModel_doMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
