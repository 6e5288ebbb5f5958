/*
 * Binds the village committee main screen to a BaseViewModel. The constructor maps the inflated
 * views into slots and queues a first bind. setViewModel records the model, sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears those bits and gives the model's
 * goBack command to ViewAdapter.onBackCommand on the header. Every read and write of mDirtyFlags
 * happens under the object's lock.
 */
package com.ai.wisdomfn.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.view.adapter.ViewAdapter;

public class ActivityVillageCommitteeMainLayoutBindingImpl extends ActivityVillageCommitteeMainLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only fl_container is looked up by id, and it lands in slot 2 of the three-slot array
        // that mapBindings fills; the constructor reads the root LinearLayout from slot 0 and the
        // header view from slot 1.
        sViewsWithIds.put(R.id.fl_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ai.wisdomfn.main.view.NewYearHeaderView mboundView1;

    public ActivityVillageCommitteeMainLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVillageCommitteeMainLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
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
                // Assigns instead of OR-ing, so the initial all-ones value is replaced by bit 0x2
                // alone; that bit falls inside the 0x3 mask, so the first pass still binds the
                // header with no model set.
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
            setViewModel((me.goldze.mvvmhabit.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable me.goldze.mvvmhabit.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setViewModel racing with
            // this pass leaves its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.base.BaseViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoBackAndroidViewViewOnClickListenerGoBack = null;
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the command
        // is re-read; with flags 0 nothing is touched, and with a null model null is passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.goBack
                viewModelGoBackAndroidViewViewOnClickListenerGoBack = viewModel.goBack;
            }
            // read ViewAdapter.onBackCommand(mboundView1, viewModel.goBack)
            ViewAdapter.onBackCommand(this.mboundView1, viewModelGoBackAndroidViewViewOnClickListenerGoBack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
