/*
 * Keeps one meeting list row in step with a MeetingItemViewModel. The row is a LinearLayout
 * holding four TextViews, which show startTime, state, the title of the bean in
 * logManagementBeanObservableField, and viewModel.note. The visibility of that last view follows
 * the bean's note, and the row's click goes to itemClick. Each change source owns one bit in
 * mDirtyFlags. setViewModel, invalidateAll and the four onChange handlers set bits under the
 * object lock, and executeBindings later takes and clears them, re-reading only the values whose
 * mask matches. updateRegistration, called on every observable it reads, is what sends later
 * changes of those fields back through onFieldChange.
 */
package com.ai.wisdomfn.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MeetingmanagementItemBindingImpl extends MeetingmanagementItemBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id table and finds the five
     * views by their binding tags alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mboundView0 is the row root that gets the click command; 1 shows startTime, 2 state, 3 the
     * bean title and 4 viewModel.note.
     */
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

    public MeetingmanagementItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views indexed by binding tag, which the private constructor
        // casts in order 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeetingmanagementItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 of onFieldChange and the
        // first argument of each updateRegistration call.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.MeetingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.MeetingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLogManagementBeanObservableField((android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.MeetingListResp.MeetingsBean.ResultsBean>) object, fieldId);
            case 2 :
                return onChangeViewModelNote((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelState((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notice an ObservableField sends from set, marks bit 0x1 and
     * returns true to request a rebind; the other three handlers do the same with 0x2, 0x4 and
     * 0x8.
     */
    private boolean onChangeViewModelStartTime(android.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogManagementBeanObservableField(android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.MeetingListResp.MeetingsBean.ResultsBean> ViewModelLogManagementBeanObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(android.databinding.ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(android.databinding.ObservableField<java.lang.String> ViewModelState, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeGet = null;
        com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.MeetingItemViewModel viewModel = mViewModel;
        java.lang.String viewModelLogManagementBeanObservableFieldGetNote = null;
        java.lang.String viewModelNoteGet = null;
        java.lang.String viewModelLogManagementBeanObservableFieldGetTitle = null;
        int viewModelLogManagementBeanObservableFieldGetNoteIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelStateGet = null;
        com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.MeetingListResp.MeetingsBean.ResultsBean viewModelLogManagementBeanObservableFieldGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNote = null;
        android.databinding.ObservableField<java.lang.String> viewModelState = null;
        boolean viewModelLogManagementBeanObservableFieldGetNoteIsEmpty = false;
        android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.MeetingListResp.MeetingsBean.ResultsBean> viewModelLogManagementBeanObservableField = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        // Each sub-mask joins one observable's bit with 0x10 and 0x20. Example: if only note
        // fires, dirtyFlags is 0x4, so only the 0x34 block runs and only mboundView4's text is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    // Registers the current startTime field in slot 0, or unregisters the old one
                    // when it is null, so a later set on it reaches onFieldChange with slot 0.
                    updateRegistration(0, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            // Title and note come from one bean read; a null bean, a null note or an empty note
            // all count as empty, which makes mboundView4 GONE.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logManagementBeanObservableField
                        viewModelLogManagementBeanObservableField = viewModel.logManagementBeanObservableField;
                    }
                    updateRegistration(1, viewModelLogManagementBeanObservableField);


                    if (viewModelLogManagementBeanObservableField != null) {
                        // read viewModel.logManagementBeanObservableField.get()
                        viewModelLogManagementBeanObservableFieldGet = viewModelLogManagementBeanObservableField.get();
                    }


                    if (viewModelLogManagementBeanObservableFieldGet != null) {
                        // read viewModel.logManagementBeanObservableField.get().getNote()
                        viewModelLogManagementBeanObservableFieldGetNote = viewModelLogManagementBeanObservableFieldGet.getNote();
                        // read viewModel.logManagementBeanObservableField.get().getTitle()
                        viewModelLogManagementBeanObservableFieldGetTitle = viewModelLogManagementBeanObservableFieldGet.getTitle();
                    }


                    // read TextUtils.isEmpty(viewModel.logManagementBeanObservableField.get().getNote())
                    viewModelLogManagementBeanObservableFieldGetNoteIsEmpty = android.text.TextUtils.isEmpty(viewModelLogManagementBeanObservableFieldGetNote);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelLogManagementBeanObservableFieldGetNoteIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.logManagementBeanObservableField.get().getNote()) ? View.GONE : View.VISIBLE
                    viewModelLogManagementBeanObservableFieldGetNoteIsEmptyViewGONEViewVISIBLE = ((viewModelLogManagementBeanObservableFieldGetNoteIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.note;
                    }
                    updateRegistration(2, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.get()
                        viewModelNoteGet = viewModelNote.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                    updateRegistration(3, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateGet = viewModelState.get();
                    }
            }
            // itemClick is a plain field with no observer, so it is re-read only when the view
            // model is replaced or on a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLogManagementBeanObservableFieldGetTitle);
            // mboundView4's visibility is refreshed by bean changes under 0x32 while its text is
            // refreshed by note changes under 0x34.
            this.mboundView4.setVisibility(viewModelLogManagementBeanObservableFieldGetNoteIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelNoteGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
