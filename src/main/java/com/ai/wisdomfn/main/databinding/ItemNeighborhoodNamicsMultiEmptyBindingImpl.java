/*
 * Concrete binding for the empty-state item, whose single view is the root EmptyView. setViewModel
 * stores the view model, but no expression reads it. executeBindings therefore only copies and
 * clears the dirty flags and never touches the view. The constructor's invalidateAll queues a
 * rebind that does exactly that.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main.NeighborhoodDynamicsEmptyViewModel;

import me.goldze.mvvmhabit.view.EmptyView;

public class ItemNeighborhoodNamicsMultiEmptyBindingImpl extends ItemNeighborhoodNamicsMultiEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final EmptyView mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, the only
     * bit this class uses.
     */
    private long mDirtyFlags = -1L;

    public ItemNeighborhoodNamicsMultiEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
            View root) {
        // mapBindings collects one view, the root, into bindings[0]; there are no includes and no
        // id-tagged children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemNeighborhoodNamicsMultiEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // Zero observable local fields, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (EmptyView) bindings[0];
        // Clears the binding tag that the processed layout left on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // True from construction until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the viewModel variable
        if (2 == variableId) {
            setViewModel((NeighborhoodDynamicsEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only assigns the field: it sets no dirty bit and requests no rebind, since nothing in this
     * binding reads it.
     */
    public void setViewModel(@Nullable NeighborhoodDynamicsEmptyViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
