/*
 * Binds one schedule row to a ScheduleItemViewModel: the root LinearLayout runs itemClick, the
 * first TextView shows dateStr, and the second shows the title of the ScheduleBean held in
 * logManagementBeanObservableField. Changes set dirty bits (0x1 dateStr, 0x2 the bean field, 0x4
 * view model replaced, 0x8 full invalidation); executeBindings clears them and rewrites only the
 * views whose mask they hit.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleBean;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LogmanagementItemBindingImpl extends LogmanagementItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three are found through layout tags.
        sViewsWithIds = null;
    }
    /**
     * Holds the pending bits under synchronized(this); the -1L start is replaced by invalidateAll
     * in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LogmanagementItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array length, for the root and its two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LogmanagementItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each layout tag once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three view masks (0xc, 0xd, 0xe), so it forces a complete
                // bind.
                mDirtyFlags = 0x8L;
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
        // 2 is the id setViewModel reports via notifyPropertyChanged; other ids return false.
        if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in every view mask, so a new view model rebinds the click, date and
            // title and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds dateStr and slot 1 the bean field, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLogManagementBeanObservableField((android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateStr(android.databinding.ObservableField<java.lang.String> ViewModelDateStr, int fieldId) {
        // Only a whole-value change (field id 0) marks the bit and asks for a rebind; the bean
        // handler does the same with 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogManagementBeanObservableField(android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleBean> ViewModelLogManagementBeanObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes made during the pass start another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDateStrGet = null;
        ObservableField<String> viewModelDateStr = null;
        ObservableField<ScheduleBean> viewModelLogManagementBeanObservableField = null;
        String viewModelLogManagementBeanObservableFieldGetTitle = null;
        ScheduleItemViewModel viewModel = mViewModel;
        ScheduleBean viewModelLogManagementBeanObservableFieldGet = null;
        BindingCommand viewModelItemClick = null;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.itemClick
                viewModelItemClick = viewModel.itemClick;
            }

            // 0xd is 0x8|0x4|0x1. For example, setting dateStr sets 0x1, which hits only this
            // mask, so only the date text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateStr
                    viewModelDateStr = viewModel.dateStr;
                }
                // Registers dateStr in slot 0, or clears the slot when there is no view model.
                updateRegistration(0, viewModelDateStr);

                if (viewModelDateStr != null) {
                    // read viewModel.dateStr.get()
                    viewModelDateStrGet = viewModelDateStr.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.logManagementBeanObservableField
                    viewModelLogManagementBeanObservableField = viewModel.logManagementBeanObservableField;
                }
                // Slot 1 tracks the field holding the bean; a null field or bean leaves the title
                // null.
                updateRegistration(1, viewModelLogManagementBeanObservableField);

                if (viewModelLogManagementBeanObservableField != null) {
                    // read viewModel.logManagementBeanObservableField.get()
                    viewModelLogManagementBeanObservableFieldGet = viewModelLogManagementBeanObservableField.get();
                }

                if (viewModelLogManagementBeanObservableFieldGet != null) {
                    // read viewModelLogManagementBeanObservableField.get().getTitle()
                    viewModelLogManagementBeanObservableFieldGetTitle = viewModelLogManagementBeanObservableFieldGet.getTitle();
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model the click command is null.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelDateStrGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Rewritten only for bean or full changes, so a dateStr change leaves the title as it
            // was.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLogManagementBeanObservableFieldGetTitle);
        }
    }
}
