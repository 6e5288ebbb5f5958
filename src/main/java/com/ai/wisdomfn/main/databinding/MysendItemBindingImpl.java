/*
 * Binds a MySendItemViewModel to a list row made of a LinearLayout root and six TextViews, and
 * rebinds only what changed. A 64-bit dirty mask records what needs refreshing. Bits 0-3 are set
 * by onFieldChange when one of the four registered ObservableFields changes, bit 4 by setViewModel
 * and bit 5 by invalidateAll, and each of these paths leads to a rebind. executeBindings then
 * takes and clears the mask, re-reads only the view-model parts whose bits are set, re-registers
 * those observables and writes the matching views. Every read and write of the mask happens under
 * synchronized(this).
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.inner.MeetingItemBean;

public class MysendItemBindingImpl extends MysendItemBinding  {

    /**
     * With both tables null, mapBindings locates the views only by their binding tags.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public MysendItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into an array of 7 slots; indices 0 to 6 must
        // match the casts in the private constructor, where slot 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MysendItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of local observable slots, matching registration ids 0 to
        // 3 used in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once mapBindings has found its view, which leaves the tag free for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links this binding to the root view so that a later bind call on that view can find it.
        setRootTag(root);
        // Schedules the first full bind, so the fresh views are filled from the view model without
        // waiting for a field change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so one pass refreshes all six views
                // and the click handler; assigning instead of OR-ing drops narrower bits that this
                // pass covers anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 2 returns false so the caller can tell this layout has no such
        // variable; the cast is unchecked, so an object of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.inner.MySendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.inner.MySendItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask in executeBindings, so replacing the view model re-reads
            // all four observables and rebinds the click command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the meeting bean field, 1 the
        // start time, 2 the approval name and 3 the approval state text; an unknown slot returns
        // false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkLogBeanObservableField((android.databinding.ObservableField<MeetingItemBean>) object, fieldId);
            case 1 :
                return onChangeViewModelStartTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelApprovalName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelApprovalStateStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWorkLogBeanObservableField(android.databinding.ObservableField<MeetingItemBean> ViewModelWorkLogBeanObservableField, int fieldId) {
        // Only fieldId 0, which a change of the whole ObservableField value reports, marks the
        // bit; returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the start-time read and the mboundView5 update.
     */
    private boolean onChangeViewModelStartTime(android.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the approval-name read and the mboundView1 update.
     */
    private boolean onChangeViewModelApprovalName(android.databinding.ObservableField<java.lang.String> ViewModelApprovalName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects only the approval-state read and the mboundView6 update.
     */
    private boolean onChangeViewModelApprovalStateStr(android.databinding.ObservableField<java.lang.String> ViewModelApprovalStateStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a null view model, field or bean sends null to the
        // matching view setters.
        java.lang.String viewModelWorkLogBeanObservableFieldTitle = null;
        java.lang.String userName = null;
        java.lang.String viewModelApprovalStateStrGet = null;
        MeetingItemBean viewModelWorkLogBeanObservableFieldGet = null;
        java.lang.String viewModelStartTimeGet = null;
        java.lang.String orgName = null;
        android.databinding.ObservableField<java.lang.String> viewModelApprovalName = null;
        java.lang.String viewModelApprovalNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelApprovalStateStr = null;
        ObservableField<MeetingItemBean> viewModelWorkLogBeanObservableField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        // 0x3f covers bits 0-5, so any dirty bit enters here; the view-model fields are fetched
        // whatever bits are set, but each observable is read only under its own mask.
        if ((dirtyFlags & 0x3fL) != 0) {


                // read ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read ViewModel
                com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.inner.MySendItemViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelApprovalName = viewModel.approvalName;
                    viewModelStartTime = viewModel.startTime;
                    viewModelApprovalStateStr = viewModel.approvalStateStr;
                    viewModelWorkLogBeanObservableField = viewModel.workLogBeanObservableField;
                    viewModelItemClick = viewModel.itemClick;
                }


                // 0x31 is bit 0 (meeting bean field), bit 4 (view model) and bit 5 (full
                // invalidate); a start-time change alone gives 0x2, which fails this test and
                // passes only the 0x32 test, so only mboundView5 is rewritten.
                if ((dirtyFlags & 0x31L) != 0) {
                        // Registering under slot 0 makes later changes to this field arrive in
                        // onFieldChange as localFieldId 0; doing it on each pass lets the
                        // registration follow a new view model to its new field.
                        updateRegistration(0, viewModelWorkLogBeanObservableField);

                        // read ViewModel.workLogBeanObservableField.get()
                        if (viewModelWorkLogBeanObservableField != null) {
                            // read ViewModel.workLogBeanObservableField.get()
                            viewModelWorkLogBeanObservableFieldGet = viewModelWorkLogBeanObservableField.get();
                        }


                        boolean viewModelWorkLogBeanObservableFieldGetJavaLangObjectNull = false;



                        viewModelWorkLogBeanObservableFieldGetJavaLangObjectNull = (viewModelWorkLogBeanObservableFieldGet) != (null);
                        if (viewModelWorkLogBeanObservableFieldGetJavaLangObjectNull) {




                            // All three values come from the one bean, and all three views are
                            // written under the same 0x31 mask.
                            viewModelWorkLogBeanObservableFieldTitle = viewModelWorkLogBeanObservableFieldGet.getTitle();
                            orgName = viewModelWorkLogBeanObservableFieldGet.getOrg_name();
                            userName = viewModelWorkLogBeanObservableFieldGet.getUser_name();
                        }
                }


                // The next three blocks follow the same pattern with masks 0x32, 0x34 and 0x38,
                // pairing the start time, approval name and approval state text with registration
                // slots 1, 2 and 3.
                if ((dirtyFlags & 0x32L) != 0) {
                        updateRegistration(1, viewModelStartTime);


                        if (viewModelStartTime != null) {
                            // read ViewModel.startTime.get()
                            viewModelStartTimeGet = viewModelStartTime.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        updateRegistration(2, viewModelApprovalName);


                        if (viewModelApprovalName != null) {
                            // read ViewModel.approvalName.get()
                            viewModelApprovalNameGet = viewModelApprovalName.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        updateRegistration(3, viewModelApprovalStateStr);


                        if (viewModelApprovalStateStr != null) {
                            // read ViewModel.approvalStateStr.get()
                            viewModelApprovalStateStrGet = viewModelApprovalStateStr.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The enclosing 0x30 test matches only a new view model or a full invalidate, because
            // itemClick is a plain field rather than an observable, so field changes never rebind
            // it.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelApprovalNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Each label is built by formatting a string resource with the bean value as its
            // argument, so only the argument comes from the bean.
            java.lang.String meetingTheme = this.mboundView2.getResources().getString(R.string.meeting_theme, viewModelWorkLogBeanObservableFieldTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, meetingTheme);
            java.lang.String meetingSender = this.mboundView3.getResources().getString(R.string.meeting_sender, userName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, meetingSender);
            java.lang.String meetingOrganization = this.mboundView4.getResources().getString(R.string.meeting_organization, orgName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, meetingOrganization);

        }
        if ((dirtyFlags & 0x32L) != 0) {

            java.lang.String meetingStartTime = this.mboundView5.getResources().getString(R.string.meeting_start_time, viewModelStartTimeGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, meetingStartTime);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelApprovalStateStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.workLogBeanObservableField
        flag 1 (0x2L): ViewModel.startTime
        flag 2 (0x4L): ViewModel.approvalName
        flag 3 (0x8L): ViewModel.approvalStateStr
        flag 4 (0x10L): ViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
