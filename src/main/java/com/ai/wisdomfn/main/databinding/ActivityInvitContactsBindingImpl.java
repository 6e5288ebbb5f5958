/*
 * Implements the activity_invit_contacts binding: it wires the view model's back and search
 * commands to the header view and tracks no observables. With a local field count of 0 and
 * onFieldChange always returning false, only setViewModel (bit 0x1) or invalidateAll (bit 0x2) can
 * mark it dirty. executeBindings snapshots and clears the mask under the lock and reads doSearch
 * and goBack whenever either bit is set. It then hands them to the header's back and search
 * adapters.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ai.wisdomfn.main.R;

public class ActivityInvitContactsBindingImpl extends ActivityInvitContactsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are views with ids but no expressions and go to the superclass fields.
        // Slots 0 and 1 are the root layout and the header that receives the commands.
        sViewsWithIds.put(R.id.main_relative_layout, 2);
        sViewsWithIds.put(R.id.rly_bottom, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ai.wisdomfn.main.view.NewYearHeaderView mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityInvitContactsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInvitContactsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, since the single mask 0x3 treats both bits
                // alike.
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
        // Only id 2, the view model, is accepted. Any other id returns false.
        if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.InvitContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.InvitContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.InvitContactsViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDoSearch = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoBack = null;

        // With a null view model both commands stay null, and null is then passed to the header's
        // back and search adapters.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.doSearch
                    viewModelDoSearch = viewModel.doSearch;
                    // read viewModel.goBack
                    viewModelGoBack = viewModel.goBack;
                }
        }
        // Uses the same mask as the read above, so the commands bound here are always the ones
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.mboundView1, viewModelGoBack);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.searchCommand(this.mboundView1, viewModelDoSearch);
        }
    }
}
