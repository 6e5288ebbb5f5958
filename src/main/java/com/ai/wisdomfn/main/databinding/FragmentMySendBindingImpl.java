/*
 * Implements the fragment_my_send binding: it finds the three views, hands them to
 * FragmentMySendBinding and runs the dirty-flag cycle of ViewDataBinding. No view in this layout
 * reads the view model. setViewModel only stores it, and executeBindings takes and clears the
 * flags without writing to any view.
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
import com.ai.wisdomfn.main.view.NoScrollViewPager;
import com.ai.wisdomfn.main.view.SegmentControlView;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class FragmentMySendBindingImpl extends FragmentMySendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array the constructor receives: slot 0 is the
        // root, slot 1 the SegmentControlView and slot 2 the view pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scv, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public FragmentMySendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 entries, one for the root at index 0 and one for each id
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMySendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are registered, so onFieldChange never has a
        // change to act on.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (SegmentControlView) bindings[1]
            , (NoScrollViewPager) bindings[2]
            );
        // Resets the root LinearLayout's tag to null after mapBindings has located it.
        this.llyMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets; while it is set, hasPendingBindings
                // reports true until executeBindings clears it.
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
        // Id 2 is the only variable this layout accepts; any other id returns false so the caller
        // can tell the variable was not handled.
        if (2 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, because no view here depends on the view
        // model.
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
            // Takes and resets the flags under the lock; the snapshot goes no further because the
            // layout has no bound expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
