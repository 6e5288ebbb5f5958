/*
 * Keeps the views of a meeting detail screen in step with a MeetingDetailViewModel and writes
 * edits from five text views back into it. Setting the view model or the adapter, or a change in
 * any of the 24 observables the binding subscribes to, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, re-reads only the values whose bits
 * are set, re-subscribes to their observables and pushes the values into the views. Bits 0 to 23
 * stand for the observed field slots, bit 24 for the adapter, bit 25 for the view model and bit 26
 * for a full bind. The full bind also installs, once, the text watchers whose inverse listeners
 * store typed text into the current view model, null-checking each step.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Holds final references to the layout's bound views plus five listeners that feed text back.
 * mViewModel and mAdapter are assigned here but not declared, so they come from the superclass;
 * setVariable and the two setters fill them, and executeBindings and the listeners read them.
 */
public class ActivityMeetingDetailLayoutBindingImpl extends ActivityMeetingDetailLayoutBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Also null: no view is looked up by id alone, so every view below comes from its slot in the
     * array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views held only by this class. The number in each name is the slot it was taken from in the
     * bindings array, so mboundView11 is bindings[11] and mboundView0, the root LinearLayout, is
     * bindings[0].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * The only ImageView here; its image follows viewModel.hasAnnex through a view adapter call
     * rather than through text.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Both shows annexNames and, through mboundView15androidTextAttrChanged, writes its own text
     * back into that field.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Clickable text wired to clickSaveRecordCommand when a view model is bound.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    /**
     * Shows the note of the current meeting detail response and sends edits back with setNote.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * mboundView25 and mboundView26 carry the unpass and pass commands.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView29;
    /**
     * mboundView30 and mboundView31 carry the unjoin and join commands.
     */
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    /**
     * Gets its text from confirmJoinOrNotStr and its selected state from
     * isSelectedJoinedTextColor, each under its own dirty bit.
     */
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    /**
     * mboundView4 to mboundView9 show start state, description, level name, start time, finish
     * time and meeting time; only mboundView9 also writes back.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // inverse listeners writing edited text back into the view model
    private android.databinding.InverseBindingListener mboundView15androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs whenever the watcher installed during the full bind sees mboundView15's text
        // change. It reads mViewModel at call time, not at install time, so after setViewModel
        // swaps models the same listener writes into the new model without being reinstalled.
        @Override
        public void onChange() {
            // Inverse of viewModel.annexNames.get()
            //         is viewModel.annexNames.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.detail.MeetingDetailViewModel viewModel = mViewModel;
            // viewModel.annexNames != null
            boolean viewModelAnnexNamesJavaLangObjectNull = false;
            // viewModel.annexNames
            android.databinding.ObservableField<java.lang.String> viewModelAnnexNames = null;



            // Each link in the path is null-checked before use, so text typed before a view model
            // is set, or while annexNames is null, is dropped and nothing throws.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAnnexNames = viewModel.annexNames;

                viewModelAnnexNamesJavaLangObjectNull = (viewModelAnnexNames) != (null);
                if (viewModelAnnexNamesJavaLangObjectNull) {




                    // When the new string differs from the stored one, ObservableField.set
                    // notifies its callbacks; that returns as onFieldChange slot 10, sets 0x400
                    // and schedules a rebind. The rebind writes the same text to mboundView15, and
                    // the library's setText leaves an unchanged text alone, so the round trip
                    // stops there.
                    viewModelAnnexNames.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries edits in mboundView21 into the note of the response held by
     * viewModel.meetingDetailResponse, rather than into an ObservableField of its own.
     */
    private android.databinding.InverseBindingListener mboundView21androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.meetingDetailResponse.get().note
            //         is viewModel.meetingDetailResponse.get().setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.meetingDetailResponse.get()
            com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.response.GetMeetingDetailResponse viewModelMeetingDetailResponseGet = null;
            // viewModel.meetingDetailResponse != null
            boolean viewModelMeetingDetailResponseJavaLangObjectNull = false;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.detail.MeetingDetailViewModel viewModel = mViewModel;
            // viewModel.meetingDetailResponse.get() != null
            boolean viewModelMeetingDetailResponseGetJavaLangObjectNull = false;
            // viewModel.meetingDetailResponse
            android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.response.GetMeetingDetailResponse> viewModelMeetingDetailResponse = null;



            // Three links are checked in turn: the view model, its meetingDetailResponse field and
            // the response that field holds. If any is null the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMeetingDetailResponse = viewModel.meetingDetailResponse;

                viewModelMeetingDetailResponseJavaLangObjectNull = (viewModelMeetingDetailResponse) != (null);
                if (viewModelMeetingDetailResponseJavaLangObjectNull) {




                    viewModelMeetingDetailResponseGet = viewModelMeetingDetailResponse.get();

                    viewModelMeetingDetailResponseGetJavaLangObjectNull = (viewModelMeetingDetailResponseGet) != (null);
                    if (viewModelMeetingDetailResponseGetJavaLangObjectNull) {




                        // The note is written on the response object itself; no
                        // ObservableField.set runs here, so this write sets no dirty bit in this
                        // binding and triggers no rebind by itself.
                        viewModelMeetingDetailResponseGet.setNote(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern as the annexNames listener, for mboundView9 and meetingTime; the forward
     * direction for that field runs through slot 6 and dirty bit 0x40.
     */
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.meetingTime.get()
            //         is viewModel.meetingTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel.meetingTime
            android.databinding.ObservableField<java.lang.String> viewModelMeetingTime = null;
            // viewModel.meetingTime != null
            boolean viewModelMeetingTimeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.detail.MeetingDetailViewModel viewModel = mViewModel;



            // A null view model or a null meetingTime field drops the edit without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMeetingTime = viewModel.meetingTime;

                viewModelMeetingTimeJavaLangObjectNull = (viewModelMeetingTime) != (null);
                if (viewModelMeetingTimeJavaLangObjectNull) {




                    viewModelMeetingTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries edits in etApprovalMessage into approvalMessage, the field observed in slot 21. The
     * view's enabled state comes from isCanEditApprovalMessage, set elsewhere in executeBindings.
     */
    private android.databinding.InverseBindingListener etApprovalMessageandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.approvalMessage.get()
            //         is viewModel.approvalMessage.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etApprovalMessage);
            // localize variables for thread safety
            // viewModel.approvalMessage != null
            boolean viewModelApprovalMessageJavaLangObjectNull = false;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.detail.MeetingDetailViewModel viewModel = mViewModel;
            // viewModel.approvalMessage
            android.databinding.ObservableField<java.lang.String> viewModelApprovalMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Same null guard chain as the other listeners: view model first, then the
            // approvalMessage field.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelApprovalMessage = viewModel.approvalMessage;

                viewModelApprovalMessageJavaLangObjectNull = (viewModelApprovalMessage) != (null);
                if (viewModelApprovalMessageJavaLangObjectNull) {




                    viewModelApprovalMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Carries edits in etRecord into meetingRecord, the field observed in slot 0, which maps to
     * dirty bit 0x1.
     */
    private android.databinding.InverseBindingListener etRecordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.meetingRecord.get()
            //         is viewModel.meetingRecord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRecord);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.meetingRecord
            android.databinding.ObservableField<java.lang.String> viewModelMeetingRecord = null;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.detail.MeetingDetailViewModel viewModel = mViewModel;
            // viewModel.meetingRecord != null
            boolean viewModelMeetingRecordJavaLangObjectNull = false;



            // With no view model or a null meetingRecord field, typed text stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMeetingRecord = viewModel.meetingRecord;

                viewModelMeetingRecordJavaLangObjectNull = (viewModelMeetingRecord) != (null);
                if (viewModelMeetingRecordJavaLangObjectNull) {




                    viewModelMeetingRecord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Entry point for an inflated root: mapBindings walks the view tree and fills an array of 35
     * entries, indices 0 to 34, one per tagged view, before the private constructor stores them.
     */
    public ActivityMeetingDetailLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Stores each slot in a typed field. A slot holding a different widget type than the cast
     * expects throws ClassCastException, so these indices must match the layout.
     */
    private ActivityMeetingDetailLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 tells the base class how many observable slots to keep for updateRegistration, one
        // per id 0 to 23 handled in onFieldChange. The seven views passed on are fields of the
        // superclass, reached below as etApprovalMessage, etRecord, header, headerRightIcon,
        // rlList, tvAddress and tvTitle.
        super(bindingComponent, root, 24
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[18]
            , (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1]
            , (com.ai.wisdomfn.main.view.NewYearHeaderWithRightIconView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag is cleared once the view is held in a field, so the tags used to find
        // the views do not stay on them.
        this.etApprovalMessage.setTag(null);
        this.etRecord.setTag(null);
        this.header.setTag(null);
        this.headerRightIcon.setTag(null);
        // Slot 0 is the root LinearLayout of the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlList.setTag(null);
        this.tvAddress.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind; without it the views would show only their layout defaults
        // until some setter or observable change ran.
        invalidateAll();
    }

    /**
     * Resets the flags so the next pass recomputes and reapplies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 26 (0x4000000). Every mask in executeBindings
                // includes that bit, so this single bit makes each block run. It is also the only
                // bit that reaches the block installing the text watchers and the list layout
                // manager.
                mDirtyFlags = 0x4000000L;
        }
        // requestRebind defers the pass instead of binding now, so several invalidations before
        // the next frame end in one executeBindings.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts. After the constructor this stays true until the first
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts the two ids this binding knows: 1 for the adapter and 2 for the view model. Any
     * other id returns false so the caller can tell the variable does not belong to this layout. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.detail.MeetingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter and marks bit 24 (0x1000000). Apart from the outer check in
     * executeBindings, only mask 0x7040000 tests that bit, so a new adapter redoes only the
     * RecyclerView binding.
     */
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // notifyPropertyChanged tells observers of this binding that variable 1 changed;
        // requestRebind then schedules the view update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Marks bit 25 (0x2000000), which is in every mask except the 0x4000000 one, so a new view
     * model refreshes all values and re-subscribes every slot. A null model binds null text and
     * false flags, so each flag-driven view gets View.GONE, except header, which shows because its
     * flag is inverted.
     */
    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.detail.MeetingDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot under which executeBindings registered an observable. Each handler
     * sets bit 1 << slot: slot 6 (meetingTime) gives 0x40 and slot 23 gives 0x800000. Any id
     * outside 0 to 23 falls through to false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMeetingRecord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowJoinOrNotState((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowModifyBtn((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowMoreActionHeader((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMeetingLevelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowRecordText((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelMeetingTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowRecordEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowJoinOrNotBtn((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsCanEditApprovalMessage((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelAnnexNames((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsShowPassOrNotBtn((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelJoinPeopleNames((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelMeetingStartState((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelConfirmJoinOrNotStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelHasAnnex((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelMeetingStartTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelJoinOrNotStateStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 19 :
                return onChangeViewModelIsShowApprovalMessage((android.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelIsSelectedJoinedTextColor((android.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelApprovalMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelMeetingFinishTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelMeetingDetailResponse((android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.response.GetMeetingDetailResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id ObservableField.set and ObservableBoolean.set report, meaning the whole
     * value changed. Any other id returns false and leaves the flags alone. A true result makes
     * the base class request a rebind.
     */
    private boolean onChangeViewModelMeetingRecord(android.databinding.ObservableField<java.lang.String> ViewModelMeetingRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which leads to the visibility of mboundView27.
     */
    private boolean onChangeViewModelIsShowJoinOrNotState(android.databinding.ObservableBoolean ViewModelIsShowJoinOrNotState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowModifyBtn(android.databinding.ObservableBoolean ViewModelIsShowModifyBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMoreActionHeader(android.databinding.ObservableBoolean ViewModelIsShowMoreActionHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeetingLevelName(android.databinding.ObservableField<java.lang.String> ViewModelMeetingLevelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowRecordText(android.databinding.ObservableBoolean ViewModelIsShowRecordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeetingTime(android.databinding.ObservableField<java.lang.String> ViewModelMeetingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowRecordEdit(android.databinding.ObservableBoolean ViewModelIsShowRecordEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which leads to the visibility of mboundView29.
     */
    private boolean onChangeViewModelIsShowJoinOrNotBtn(android.databinding.ObservableBoolean ViewModelIsShowJoinOrNotBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCanEditApprovalMessage(android.databinding.ObservableBoolean ViewModelIsCanEditApprovalMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnnexNames(android.databinding.ObservableField<java.lang.String> ViewModelAnnexNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPassOrNotBtn(android.databinding.ObservableBoolean ViewModelIsShowPassOrNotBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJoinPeopleNames(android.databinding.ObservableField<java.lang.String> ViewModelJoinPeopleNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeetingStartState(android.databinding.ObservableField<java.lang.String> ViewModelMeetingStartState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmJoinOrNotStr(android.databinding.ObservableField<java.lang.String> ViewModelConfirmJoinOrNotStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAnnex(android.databinding.ObservableBoolean ViewModelHasAnnex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeetingStartTime(android.databinding.ObservableField<java.lang.String> ViewModelMeetingStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJoinOrNotStateStr(android.databinding.ObservableField<java.lang.String> ViewModelJoinOrNotStateStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is the item list. Changes to the list's contents also arrive with id 0, so any add,
     * remove or move sets 0x40000 and reruns the RecyclerView binding.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowApprovalMessage(android.databinding.ObservableBoolean ViewModelIsShowApprovalMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectedJoinedTextColor(android.databinding.ObservableBoolean ViewModelIsSelectedJoinedTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApprovalMessage(android.databinding.ObservableField<java.lang.String> ViewModelApprovalMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeetingFinishTime(android.databinding.ObservableField<java.lang.String> ViewModelMeetingFinishTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 sets 0x800000. It drives the four text views filled from the response, which change
     * together when a new response is set into the field.
     */
    private boolean onChangeViewModelMeetingDetailResponse(android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.response.GetMeetingDetailResponse> ViewModelMeetingDetailResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind in two phases: first, for each value whose mask hits the flags, it reads
     * the value and re-registers its observable; then it writes the values whose masks hit to the
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and the field cleared under the same lock the setters and handlers
            // use. A change that lands while this pass runs therefore sets a fresh bit and gets
            // its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two variables are read once into locals, so a setter called during the pass cannot
        // mix values from two view models in one pass.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.detail.MeetingDetailViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickUnPassCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoBack = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickJoinPeopleCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickUnJoinCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickModifyCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickJoinCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickOpenAnnex = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickSaveRecordCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickPassCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelApprovalMessage = null;
        java.lang.String approvalMessage = null;
        android.databinding.ObservableField<java.lang.String> viewModelMeetingRecord = null;
        java.lang.String meetingRecord = null;
        android.databinding.ObservableBoolean viewModelIsShowJoinOrNotState = null;
        boolean isShowJoinOrNotState = false;
        int viewModelIsShowJoinOrNotStateViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelIsShowModifyBtn = null;
        boolean isShowModifyBtn = false;
        int viewModelIsShowModifyBtnViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        android.databinding.ObservableList observableList = null;
        android.databinding.ObservableField<java.lang.String> viewModelMeetingLevelName = null;
        java.lang.String meetingLevelName = null;
        android.databinding.ObservableBoolean viewModelIsShowJoinOrNotBtn = null;
        boolean isShowJoinOrNotBtn = false;
        int viewModelIsShowJoinOrNotBtnViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelMeetingTime = null;
        java.lang.String meetingTime = null;
        android.databinding.ObservableBoolean viewModelIsShowMoreActionHeader = null;
        boolean isShowMoreActionHeader = false;
        int isShowMoreActionHeaderViewGONEViewVISIBLE = 0;
        int isShowMoreActionHeaderViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelIsShowApprovalMessage = null;
        boolean isShowApprovalMessage = false;
        int viewModelIsShowApprovalMessageViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelJoinOrNotStateStr = null;
        java.lang.String joinOrNotStateStr = null;
        android.databinding.ObservableBoolean viewModelIsCanEditApprovalMessage = null;
        boolean isCanEditApprovalMessage = false;
        android.databinding.ObservableBoolean viewModelIsShowRecordEdit = null;
        boolean isShowRecordEdit = false;
        int viewModelIsShowRecordEditViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelIsShowPassOrNotBtn = null;
        boolean isShowPassOrNotBtn = false;
        int viewModelIsShowPassOrNotBtnViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelMeetingFinishTime = null;
        java.lang.String meetingFinishTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelAnnexNames = null;
        java.lang.String annexNames = null;
        android.databinding.ObservableBoolean viewModelIsShowRecordText = null;
        boolean isShowRecordText = false;
        int viewModelIsShowRecordTextViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelHasAnnex = null;
        boolean hasAnnex = false;
        android.databinding.ObservableField<java.lang.String> viewModelJoinPeopleNames = null;
        java.lang.String joinPeopleNames = null;
        android.databinding.ObservableBoolean viewModelIsSelectedJoinedTextColor = null;
        boolean isSelectedJoinedTextColor = false;
        android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.response.GetMeetingDetailResponse> viewModelMeetingDetailResponse = null;
        com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.response.GetMeetingDetailResponse meetingDetailResponseOb = null;
        java.lang.String meetingDetailResponseObNote = null;
        java.lang.String meetingDetailResponseObMeetDesc = null;
        java.lang.String meetingDetailResponseObAddress = null;
        java.lang.String meetingDetailResponseObTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelMeetingStartState = null;
        java.lang.String meetingStartState = null;
        android.databinding.ObservableField<java.lang.String> viewModelConfirmJoinOrNotStr = null;
        java.lang.String confirmJoinOrNotStr = null;
        android.databinding.ObservableField<java.lang.String> viewModelMeetingStartTime = null;
        java.lang.String meetingStartTime = null;

        // 0x7ffffff covers bits 0 to 26. With none of them set there is nothing to read, and every
        // write below is skipped too, since each write mask lies inside it.
        if ((dirtyFlags & 0x7ffffffL) != 0) {


            // Commands are plain fields, not observables, so they are re-read only when the view
            // model bit or the full-bind bit is set. Replacing a command on the same model is not
            // picked up until one of those is set.
            if ((dirtyFlags & 0x6000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickUnPassCommand
                        viewModelClickUnPassCommand = viewModel.clickUnPassCommand;
                        // read viewModel.goBack
                        viewModelGoBack = viewModel.goBack;
                        // read viewModel.clickJoinPeopleCommand
                        viewModelClickJoinPeopleCommand = viewModel.clickJoinPeopleCommand;
                        // read viewModel.clickMoreCommand
                        viewModelClickMoreCommand = viewModel.clickMoreCommand;
                        // read viewModel.clickUnJoinCommand
                        viewModelClickUnJoinCommand = viewModel.clickUnJoinCommand;
                        // read viewModel.clickModifyCommand
                        viewModelClickModifyCommand = viewModel.clickModifyCommand;
                        // read viewModel.clickJoinCommand
                        viewModelClickJoinCommand = viewModel.clickJoinCommand;
                        // read viewModel.clickOpenAnnex
                        viewModelClickOpenAnnex = viewModel.clickOpenAnnex;
                        // read viewModel.clickSaveRecordCommand
                        viewModelClickSaveRecordCommand = viewModel.clickSaveRecordCommand;
                        // read viewModel.clickPassCommand
                        viewModelClickPassCommand = viewModel.clickPassCommand;
                    }
            }
            // Mask 0x6200000 is slot 21 plus bits 25 and 26. The setText for etApprovalMessage
            // below uses the same mask, so the null left by the else branch never reaches the
            // view.
            if ((dirtyFlags & 0x6200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.approvalMessage
                        viewModelApprovalMessage = viewModel.approvalMessage;
                    }
                    // Moves the subscription in slot 21 to the current approvalMessage object, or
                    // drops it when that is null. Without this call, changes to a new model's
                    // field would never reach onFieldChange.
                    updateRegistration(21, viewModelApprovalMessage);

                    if (viewModelApprovalMessage != null) {
                        // read viewModel.approvalMessage.get()
                        approvalMessage = viewModelApprovalMessage.get();
                    }
            }
            else {
                    approvalMessage = null;
            }
            // Example: typing in etRecord sets meetingRecord, slot 0 fires and the flags become
            // 0x1. Here 0x6000001 & 0x1 is non-zero, so this read and the etRecord write run,
            // while blocks such as 0x6200000 give zero and are skipped.
            if ((dirtyFlags & 0x6000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meetingRecord
                        viewModelMeetingRecord = viewModel.meetingRecord;
                    }
                    updateRegistration(0, viewModelMeetingRecord);

                    if (viewModelMeetingRecord != null) {
                        // read viewModel.meetingRecord.get()
                        meetingRecord = viewModelMeetingRecord.get();
                    }
            }
            else {
                    meetingRecord = null;
            }
            // Slot 1, mboundView27: a true flag gives View.VISIBLE, and a false flag, a null field
            // or a null model gives View.GONE.
            if ((dirtyFlags & 0x6000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowJoinOrNotState
                        viewModelIsShowJoinOrNotState = viewModel.isShowJoinOrNotState;
                    }
                    updateRegistration(1, viewModelIsShowJoinOrNotState);

                    if (viewModelIsShowJoinOrNotState != null) {
                        // read viewModel.isShowJoinOrNotState.get()
                        isShowJoinOrNotState = viewModelIsShowJoinOrNotState.get();
                    }
                if((dirtyFlags & 0x6000002L) != 0) {
                    if(isShowJoinOrNotState) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.isShowJoinOrNotState ? View.VISIBLE : View.GONE
                    viewModelIsShowJoinOrNotStateViewVISIBLEViewGONE = ((isShowJoinOrNotState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                    isShowJoinOrNotState = false;
                    // 0 equals View.VISIBLE, but the mboundView27 write shares mask 0x6000002 and
                    // is skipped in this case, so the default is never applied.
                    viewModelIsShowJoinOrNotStateViewVISIBLEViewGONE = 0;
            }
            // Slot 2, the modify button flag, drives the visibility of mboundView32 the same way.
            if ((dirtyFlags & 0x6000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowModifyBtn
                        viewModelIsShowModifyBtn = viewModel.isShowModifyBtn;
                    }
                    updateRegistration(2, viewModelIsShowModifyBtn);

                    if (viewModelIsShowModifyBtn != null) {
                        // read viewModel.isShowModifyBtn.get()
                        isShowModifyBtn = viewModelIsShowModifyBtn.get();
                    }
                if((dirtyFlags & 0x6000004L) != 0) {
                    if(isShowModifyBtn) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read viewModel.isShowModifyBtn ? View.VISIBLE : View.GONE
                    viewModelIsShowModifyBtnViewVISIBLEViewGONE = ((isShowModifyBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                    isShowModifyBtn = false;
                    viewModelIsShowModifyBtnViewVISIBLEViewGONE = 0;
            }
            // Mask 0x7040000 joins slot 18 with bits 24, 25 and 26, because setAdapter needs
            // itemBinding, observableList and the adapter together. itemBinding is not observed,
            // so it is refreshed only by a new model, a new adapter or a full bind.
            if ((dirtyFlags & 0x7040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        itemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        observableList = viewModel.observableList;
                    }
                    // Subscribes slot 18 to the list object itself, so later mutations of that
                    // same list come back through onFieldChange.
                    updateRegistration(18, observableList);
            }
            // Slot 4: the level name read here is written to mboundView6.
            if ((dirtyFlags & 0x6000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meetingLevelName
                        viewModelMeetingLevelName = viewModel.meetingLevelName;
                    }
                    updateRegistration(4, viewModelMeetingLevelName);

                    if (viewModelMeetingLevelName != null) {
                        // read viewModel.meetingLevelName.get()
                        meetingLevelName = viewModelMeetingLevelName.get();
                    }
            }
            else {
                    meetingLevelName = null;
            }
            // Slot 8, the join-or-not button flag, drives mboundView29's visibility.
            if ((dirtyFlags & 0x6000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowJoinOrNotBtn
                        viewModelIsShowJoinOrNotBtn = viewModel.isShowJoinOrNotBtn;
                    }
                    updateRegistration(8, viewModelIsShowJoinOrNotBtn);

                    if (viewModelIsShowJoinOrNotBtn != null) {
                        // read viewModel.isShowJoinOrNotBtn.get()
                        isShowJoinOrNotBtn = viewModelIsShowJoinOrNotBtn.get();
                    }
                if((dirtyFlags & 0x6000100L) != 0) {
                    if(isShowJoinOrNotBtn) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewModel.isShowJoinOrNotBtn ? View.VISIBLE : View.GONE
                    viewModelIsShowJoinOrNotBtnViewVISIBLEViewGONE = ((isShowJoinOrNotBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                    isShowJoinOrNotBtn = false;
                    viewModelIsShowJoinOrNotBtnViewVISIBLEViewGONE = 0;
            }
            // Slot 6: meetingTime goes to mboundView9, whose own edits feed this field back
            // through its inverse listener.
            if ((dirtyFlags & 0x6000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meetingTime
                        viewModelMeetingTime = viewModel.meetingTime;
                    }
                    updateRegistration(6, viewModelMeetingTime);

                    if (viewModelMeetingTime != null) {
                        // read viewModel.meetingTime.get()
                        meetingTime = viewModelMeetingTime.get();
                    }
            }
            else {
                    meetingTime = null;
            }
            // One flag drives two views in opposite ways. When true, headerRightIcon gets
            // View.VISIBLE and header View.GONE; when false, including a null model, it is the
            // reverse. So after each bind one of the two is set visible and the other gone.
            if ((dirtyFlags & 0x6000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowMoreActionHeader
                        viewModelIsShowMoreActionHeader = viewModel.isShowMoreActionHeader;
                    }
                    updateRegistration(3, viewModelIsShowMoreActionHeader);

                    if (viewModelIsShowMoreActionHeader != null) {
                        // read viewModel.isShowMoreActionHeader.get()
                        isShowMoreActionHeader = viewModelIsShowMoreActionHeader.get();
                    }
                if((dirtyFlags & 0x6000008L) != 0) {
                    if(isShowMoreActionHeader) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read isShowMoreActionHeader ? View.GONE : View.VISIBLE
                    isShowMoreActionHeaderViewGONEViewVISIBLE = ((isShowMoreActionHeader) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isShowMoreActionHeader ? View.VISIBLE : View.GONE
                    isShowMoreActionHeaderViewVISIBLEViewGONE = ((isShowMoreActionHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                    // Both defaults are 0 (View.VISIBLE) here, but the two header writes share
                    // mask 0x6000008 and are skipped, so neither view changes.
                    isShowMoreActionHeader = false;
                    isShowMoreActionHeaderViewGONEViewVISIBLE = 0;
                    isShowMoreActionHeaderViewVISIBLEViewGONE = 0;
            }
            // Slot 19 drives the visibility of mboundView22.
            if ((dirtyFlags & 0x6080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowApprovalMessage
                        viewModelIsShowApprovalMessage = viewModel.isShowApprovalMessage;
                    }
                    updateRegistration(19, viewModelIsShowApprovalMessage);

                    if (viewModelIsShowApprovalMessage != null) {
                        // read viewModel.isShowApprovalMessage.get()
                        isShowApprovalMessage = viewModelIsShowApprovalMessage.get();
                    }
                if((dirtyFlags & 0x6080000L) != 0) {
                    if(isShowApprovalMessage) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.isShowApprovalMessage ? View.VISIBLE : View.GONE
                    viewModelIsShowApprovalMessageViewVISIBLEViewGONE = ((isShowApprovalMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                    isShowApprovalMessage = false;
                    viewModelIsShowApprovalMessageViewVISIBLEViewGONE = 0;
            }
            // Slot 17: this string is written to mboundView28.
            if ((dirtyFlags & 0x6020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.joinOrNotStateStr
                        viewModelJoinOrNotStateStr = viewModel.joinOrNotStateStr;
                    }
                    updateRegistration(17, viewModelJoinOrNotStateStr);

                    if (viewModelJoinOrNotStateStr != null) {
                        // read viewModel.joinOrNotStateStr.get()
                        joinOrNotStateStr = viewModelJoinOrNotStateStr.get();
                    }
            }
            else {
                    joinOrNotStateStr = null;
            }
            // Slot 9 feeds the enabled state of etApprovalMessage; a null model or field leaves it
            // false.
            if ((dirtyFlags & 0x6000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCanEditApprovalMessage
                        viewModelIsCanEditApprovalMessage = viewModel.isCanEditApprovalMessage;
                    }
                    updateRegistration(9, viewModelIsCanEditApprovalMessage);

                    if (viewModelIsCanEditApprovalMessage != null) {
                        // read viewModel.isCanEditApprovalMessage.get()
                        isCanEditApprovalMessage = viewModelIsCanEditApprovalMessage.get();
                    }
            }
            else {
                    isCanEditApprovalMessage = false;
            }
            // Slot 7 drives the visibility of mboundView17.
            if ((dirtyFlags & 0x6000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowRecordEdit
                        viewModelIsShowRecordEdit = viewModel.isShowRecordEdit;
                    }
                    updateRegistration(7, viewModelIsShowRecordEdit);

                    if (viewModelIsShowRecordEdit != null) {
                        // read viewModel.isShowRecordEdit.get()
                        isShowRecordEdit = viewModelIsShowRecordEdit.get();
                    }
                if((dirtyFlags & 0x6000080L) != 0) {
                    if(isShowRecordEdit) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read viewModel.isShowRecordEdit ? View.VISIBLE : View.GONE
                    viewModelIsShowRecordEditViewVISIBLEViewGONE = ((isShowRecordEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                    isShowRecordEdit = false;
                    viewModelIsShowRecordEditViewVISIBLEViewGONE = 0;
            }
            // Slot 11 drives the visibility of mboundView24.
            if ((dirtyFlags & 0x6000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPassOrNotBtn
                        viewModelIsShowPassOrNotBtn = viewModel.isShowPassOrNotBtn;
                    }
                    updateRegistration(11, viewModelIsShowPassOrNotBtn);

                    if (viewModelIsShowPassOrNotBtn != null) {
                        // read viewModel.isShowPassOrNotBtn.get()
                        isShowPassOrNotBtn = viewModelIsShowPassOrNotBtn.get();
                    }
                if((dirtyFlags & 0x6000800L) != 0) {
                    if(isShowPassOrNotBtn) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read viewModel.isShowPassOrNotBtn ? View.VISIBLE : View.GONE
                    viewModelIsShowPassOrNotBtnViewVISIBLEViewGONE = ((isShowPassOrNotBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                    isShowPassOrNotBtn = false;
                    viewModelIsShowPassOrNotBtnViewVISIBLEViewGONE = 0;
            }
            // Slot 22: the finish time read here goes to mboundView8.
            if ((dirtyFlags & 0x6400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meetingFinishTime
                        viewModelMeetingFinishTime = viewModel.meetingFinishTime;
                    }
                    updateRegistration(22, viewModelMeetingFinishTime);

                    if (viewModelMeetingFinishTime != null) {
                        // read viewModel.meetingFinishTime.get()
                        meetingFinishTime = viewModelMeetingFinishTime.get();
                    }
            }
            else {
                    meetingFinishTime = null;
            }
            // Slot 10: annexNames goes to mboundView15, which also edits it.
            if ((dirtyFlags & 0x6000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.annexNames
                        viewModelAnnexNames = viewModel.annexNames;
                    }
                    updateRegistration(10, viewModelAnnexNames);

                    if (viewModelAnnexNames != null) {
                        // read viewModel.annexNames.get()
                        annexNames = viewModelAnnexNames.get();
                    }
            }
            else {
                    annexNames = null;
            }
            // Slot 5 drives the visibility of mboundView20.
            if ((dirtyFlags & 0x6000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowRecordText
                        viewModelIsShowRecordText = viewModel.isShowRecordText;
                    }
                    updateRegistration(5, viewModelIsShowRecordText);

                    if (viewModelIsShowRecordText != null) {
                        // read viewModel.isShowRecordText.get()
                        isShowRecordText = viewModelIsShowRecordText.get();
                    }
                if((dirtyFlags & 0x6000020L) != 0) {
                    if(isShowRecordText) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read viewModel.isShowRecordText ? View.VISIBLE : View.GONE
                    viewModelIsShowRecordTextViewVISIBLEViewGONE = ((isShowRecordText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                    isShowRecordText = false;
                    viewModelIsShowRecordTextViewVISIBLEViewGONE = 0;
            }
            // Slot 15: hasAnnex chooses the image state of mboundView14.
            if ((dirtyFlags & 0x6008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAnnex
                        viewModelHasAnnex = viewModel.hasAnnex;
                    }
                    updateRegistration(15, viewModelHasAnnex);

                    if (viewModelHasAnnex != null) {
                        // read viewModel.hasAnnex.get()
                        hasAnnex = viewModelHasAnnex.get();
                    }
            }
            else {
                    hasAnnex = false;
            }
            // Slot 12: the joined people's names go to mboundView12.
            if ((dirtyFlags & 0x6001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.joinPeopleNames
                        viewModelJoinPeopleNames = viewModel.joinPeopleNames;
                    }
                    updateRegistration(12, viewModelJoinPeopleNames);

                    if (viewModelJoinPeopleNames != null) {
                        // read viewModel.joinPeopleNames.get()
                        joinPeopleNames = viewModelJoinPeopleNames.get();
                    }
            }
            else {
                    joinPeopleNames = null;
            }
            // Slot 20 feeds the selected state of mboundView33, separately from its text.
            if ((dirtyFlags & 0x6100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectedJoinedTextColor
                        viewModelIsSelectedJoinedTextColor = viewModel.isSelectedJoinedTextColor;
                    }
                    updateRegistration(20, viewModelIsSelectedJoinedTextColor);

                    if (viewModelIsSelectedJoinedTextColor != null) {
                        // read viewModel.isSelectedJoinedTextColor.get()
                        isSelectedJoinedTextColor = viewModelIsSelectedJoinedTextColor.get();
                    }
            }
            else {
                    isSelectedJoinedTextColor = false;
            }
            // Only the ObservableField holding the response is observed. Its note, meet_desc,
            // address and title are read through getters, and only when this mask hits, as when a
            // new response is set into the field or the model changes.
            if ((dirtyFlags & 0x6800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meetingDetailResponse
                        viewModelMeetingDetailResponse = viewModel.meetingDetailResponse;
                    }
                    updateRegistration(23, viewModelMeetingDetailResponse);

                    if (viewModelMeetingDetailResponse != null) {
                        // read viewModel.meetingDetailResponse.get()
                        meetingDetailResponseOb = viewModelMeetingDetailResponse.get();
                    }


                // With no response yet, all four strings stay null and the four text views below
                // are given null text.
                if (meetingDetailResponseOb != null) {
                    // read viewModel.meetingDetailResponse.get().note
                    meetingDetailResponseObNote = meetingDetailResponseOb.getNote();
                    // read viewModel.meetingDetailResponse.get().meet_desc
                    meetingDetailResponseObMeetDesc = meetingDetailResponseOb.getMeet_desc();
                    // read viewModel.meetingDetailResponse.get().address
                    meetingDetailResponseObAddress = meetingDetailResponseOb.getAddress();
                    // read viewModel.meetingDetailResponse.get().title
                    meetingDetailResponseObTitle = meetingDetailResponseOb.getTitle();
                }
            }
            // Slot 13: the start state goes to mboundView4.
            if ((dirtyFlags & 0x6002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meetingStartState
                        viewModelMeetingStartState = viewModel.meetingStartState;
                    }
                    updateRegistration(13, viewModelMeetingStartState);

                    if (viewModelMeetingStartState != null) {
                        // read viewModel.meetingStartState.get()
                        meetingStartState = viewModelMeetingStartState.get();
                    }
            }
            else {
                    meetingStartState = null;
            }
            // Slot 14: this string becomes mboundView33's text.
            if ((dirtyFlags & 0x6004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmJoinOrNotStr
                        viewModelConfirmJoinOrNotStr = viewModel.confirmJoinOrNotStr;
                    }
                    updateRegistration(14, viewModelConfirmJoinOrNotStr);

                    if (viewModelConfirmJoinOrNotStr != null) {
                        // read viewModel.confirmJoinOrNotStr.get()
                        confirmJoinOrNotStr = viewModelConfirmJoinOrNotStr.get();
                    }
            }
            else {
                    confirmJoinOrNotStr = null;
            }
            // Slot 16: the start time goes to mboundView7.
            if ((dirtyFlags & 0x6010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meetingStartTime
                        viewModelMeetingStartTime = viewModel.meetingStartTime;
                    }
                    updateRegistration(16, viewModelMeetingStartTime);

                    if (viewModelMeetingStartTime != null) {
                        // read viewModel.meetingStartTime.get()
                        meetingStartTime = viewModelMeetingStartTime.get();
                    }
            }
            else {
                    meetingStartTime = null;
            }
        }
        // Write phase. Each block uses the same mask as the read that produced its value, so only
        // freshly read values reach the views.
        if ((dirtyFlags & 0x6200000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etApprovalMessage, approvalMessage);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {

            // Disabled when the flag is false, which also covers a null model or a null field.
            this.etApprovalMessage.setEnabled(isCanEditApprovalMessage);
        }
        // Only bit 26 reaches this block, and only invalidateAll sets it; setViewModel does not.
        // The watchers and the layout manager are therefore installed once and kept across model
        // changes. Each watcher passes only the inverse listener, with the before, on and after
        // callbacks null.
        if ((dirtyFlags & 0x4000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etApprovalMessage, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etApprovalMessageandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRecord, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRecordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            // The linear layout manager is set before setAdapter runs further down in the same
            // full-bind pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rlList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6000001L) != 0) {

            // Slot 0: writes meetingRecord into etRecord, the same field etRecord's own listener
            // fills.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRecord, meetingRecord);
        }
        // Commands are rebound when the model changes or on a full bind; with a null model each
        // command passed on is null.
        if ((dirtyFlags & 0x6000000L) != 0) {

            // header and headerRightIcon both get goBack, and headerRightIcon also gets
            // clickMoreCommand. Which of the two the user can reach depends on
            // isShowMoreActionHeader.
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.header, viewModelGoBack);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.headerRightIcon, viewModelGoBack);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.moreCommand(this.headerRightIcon, viewModelClickMoreCommand);
            // Rows and texts receive their commands: mboundView11 join people, 13 open annex, 19
            // save record, 25 and 26 unpass and pass, 30 and 31 unjoin and join, 34 modify.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelClickJoinPeopleCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelClickOpenAnnex, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelClickSaveRecordCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView25, viewModelClickUnPassCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView26, viewModelClickPassCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView30, viewModelClickUnJoinCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView31, viewModelClickJoinCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView34, viewModelClickModifyCommand, false);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {

            // Uses the inverted and plain values from the same flag, so header and headerRightIcon
            // always swap together.
            this.header.setVisibility(isShowMoreActionHeaderViewGONEViewVISIBLE);
            this.headerRightIcon.setVisibility(isShowMoreActionHeaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, joinPeopleNames);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {

            // Only hasAnnex varies here; the last argument is fixed at 0.
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setImageSelectStatusResourceId(this.mboundView14, hasAnnex, 0);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, annexNames);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {

            this.mboundView17.setVisibility(viewModelIsShowRecordEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {

            this.mboundView20.setVisibility(viewModelIsShowRecordTextViewVISIBLEViewGONE);
        }
        // One mask covers all four response fields, so a new response refreshes the note,
        // description, address and title together.
        if ((dirtyFlags & 0x6800000L) != 0) {

            // mboundView21 is two-way. Its edits go back through setNote on this same response,
            // which does not set slot 23's bit.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, meetingDetailResponseObNote);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, meetingDetailResponseObMeetDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, meetingDetailResponseObAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, meetingDetailResponseObTitle);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {

            this.mboundView22.setVisibility(viewModelIsShowApprovalMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {

            this.mboundView24.setVisibility(viewModelIsShowPassOrNotBtnViewVISIBLEViewGONE);
        }
        // Slot 1's flag shows or hides mboundView27.
        if ((dirtyFlags & 0x6000002L) != 0) {

            this.mboundView27.setVisibility(viewModelIsShowJoinOrNotStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, joinOrNotStateStr);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {

            this.mboundView29.setVisibility(viewModelIsShowJoinOrNotBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {

            this.mboundView32.setVisibility(viewModelIsShowModifyBtnViewVISIBLEViewGONE);
        }
        // mboundView33 has two masks: slot 14 for its text and slot 20 for its selected state, so
        // either can change without the other.
        if ((dirtyFlags & 0x6004000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, confirmJoinOrNotStr);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {

            com.ai.wisdomfn.main.view.adapter.ViewAdapter.setSelected(this.mboundView33, isSelectedJoinedTextColor);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, meetingStartState);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, meetingLevelName);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, meetingStartTime);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, meetingFinishTime);
        }
        // mboundView9's own edits come back here after its listener sets meetingTime, and the
        // unchanged text is left as it is.
        if ((dirtyFlags & 0x6000040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, meetingTime);
        }
        // Runs when the adapter, the list, the model or a full bind changes; ItemIds and
        // ViewHolderFactory are passed as null.
        if ((dirtyFlags & 0x7040000L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlList, itemBinding, observableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
