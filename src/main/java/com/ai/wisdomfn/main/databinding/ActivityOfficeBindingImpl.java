/*
 * Binds an office screen's view model to a header and a bottom navigation bar: the view model's
 * goBack command becomes the header's back action, and its msgCount value becomes the navigation
 * bar's count. Setting the view model, calling invalidateAll, or a change in the msgCount
 * observable each set a bit in mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of those bits, clears them, and updates only the views whose bits are set. mDirtyFlags
 * is shared between threads and is always read or written under synchronized(this).
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ai.wisdomfn.main.office.OfficeViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.ai.wisdomfn.main.view.adapter.ViewAdapter;
import com.next.easynavigation.view.EasyNavigationBar;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityOfficeBindingImpl extends ActivityOfficeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOfficeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: slot 0 is the root LinearLayout, slot 1 the
        // header and slot 2 the navigation bar, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOfficeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which holds viewModel.msgCount and is what
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (NewYearHeaderView) bindings[1]
            , (EasyNavigationBar) bindings[2]
            );
        this.header.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigationBar.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings pushes every value once all view fields are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it falls inside both the 0x7 and 0x6 masks, so it
                // drives both the back command and the count.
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
        // Only variable id 2 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((OfficeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OfficeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model and also lies in both masks, so the old msgCount
            // registration gets replaced on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMsgCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMsgCount(ObservableInt ViewModelMsgCount, int fieldId) {
        // Only fieldId 0 (the observable's value as a whole) sets the count bit 0x1; other ids
        // return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a change that arrives during this pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMsgCountGet = 0;
        ObservableInt viewModelMsgCount = null;
        OfficeViewModel viewModel = mViewModel;
        BindingCommand viewModelGoBackCommand = null;

        // Example: if only msgCount changed, dirtyFlags is 0x1, so this block runs, but 0x1 & 0x6
        // is 0 and the back command is not rebound.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.msgCount
                    viewModelMsgCount = viewModel.msgCount;
                }
                // Moves listener slot 0 onto the current msgCount, or clears it when that is null,
                // so later set() calls reach onFieldChange.
                updateRegistration(0, viewModelMsgCount);

                if (viewModelMsgCount != null) {
                    // read viewModel.msgCount.get()
                    viewModelMsgCountGet = viewModelMsgCount.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel.goBack
                viewModelGoBackCommand = ((viewModel != null) ? viewModel.goBack : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onBackCommand(this.header, viewModelGoBackCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ai.wisdomfn.main.view.ViewAdapter.setCount(this.navigationBar, viewModelMsgCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.msgCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
