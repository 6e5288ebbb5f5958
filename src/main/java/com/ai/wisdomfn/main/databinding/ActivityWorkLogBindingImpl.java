/*
 * Binds the work log screen's header to a WorkLogActivityViewModel. The constructor maps the
 * inflated views into three slots, passes the header and navigation bar up to
 * ActivityWorkLogBinding, and queues a first bind. setViewModel stores the model and sets a dirty
 * bit. executeBindings then clears the bits under the object lock and wires two commands onto the
 * header: goBack through ViewAdapter.onBackCommand and doMoreCommand through
 * ViewAdapter.moreCommand.
 */
package com.ai.wisdomfn.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.view.adapter.ViewAdapter;

public class ActivityWorkLogBindingImpl extends ActivityWorkLogBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // navigationBar is found by id and placed in slot 2; the constructor reads the header from
        // slot 1 and the root LinearLayout from slot 0.
        sViewsWithIds.put(R.id.navigationBar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWorkLogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWorkLogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1]
            , (com.next.easynavigation.view.EasyNavigationBar) bindings[2]
            );
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than OR-ing, which drops the initial all-ones
                // value; 0x2 still falls in the 0x3 mask, so the first pass wires the header
                // before any model is set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.office.fragments.workbench.worklog.WorkLogActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.workbench.worklog.WorkLogActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the lock. notifyPropertyChanged then informs listeners of
            // property id 2, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits set by a concurrent
            // setViewModel are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ai.wisdomfn.main.office.fragments.workbench.worklog.WorkLogActivityViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDoMoreCommandAndroidViewViewOnClickListenerDoMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoBackAndroidViewViewOnClickListenerGoBack = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Both commands are read only when a model exists; with a null model both adapters
                // receive null.
                if (viewModel != null) {
                    // read viewModel.doMoreCommand
                    viewModelDoMoreCommandAndroidViewViewOnClickListenerDoMoreCommand = viewModel.doMoreCommand;
                    // read viewModel.goBack
                    viewModelGoBackAndroidViewViewOnClickListenerGoBack = viewModel.goBack;
                }

                // read ViewAdapter.onBackCommand(header, viewModel.goBack)
                ViewAdapter.onBackCommand(this.header, viewModelGoBackAndroidViewViewOnClickListenerGoBack);
                // read ViewAdapter.moreCommand(header, viewModel.doMoreCommand)
                ViewAdapter.moreCommand(this.header, viewModelDoMoreCommandAndroidViewViewOnClickListenerDoMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
