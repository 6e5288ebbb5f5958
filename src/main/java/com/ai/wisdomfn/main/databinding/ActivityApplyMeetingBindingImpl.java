/*
 * Connects the meeting-application screen's views to an ApplyMeetingViewModel in both directions.
 * Changes to the view model's observable fields set bits in mDirtyFlags, and requestRebind later
 * runs executeBindings, which reads only the dirty values and pushes them into the views. Edits
 * typed into the text views go the other way: the inverse listeners read the view text and write
 * it back into the matching ObservableField. The view model's commands are attached as click
 * handlers, and the adapter, item binding and observable list feed the horizontal RecyclerView.
 * Every read and write of mDirtyFlags happens under a lock on this object, so a field change on
 * another thread can't be lost while a binding pass runs.
 */
package com.ai.wisdomfn.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The four views passed to the superclass (etAddress, etDescribe, etTitle, header) are exposed
 * there; every other bound view is held privately here and known only by its index in the bindings
 * array.
 */
public class ActivityApplyMeetingBindingImpl extends ActivityApplyMeetingBinding {

    /**
     * Both tables are null, so mapBindings collects only views that carry binding tags, with no
     * included layouts and no id-only views to add.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * The horizontal list of items from viewModel.observableList; its layout manager is set once
     * and its adapter is replaced whenever the list, adapter or view model changes.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * This view both shows meetingStartTime through a text watcher and runs startTimeCommand when
     * clicked, so a value set by the command flows back to the view model through
     * mboundView6androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called by the text watcher on etAddress after each edit; it copies the current text into
        // viewModel.meetingPlace, which makes that field fire and re-dirty bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.meetingPlace.get()
            //         is viewModel.meetingPlace.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // viewModel.meetingPlace
            android.databinding.ObservableField<java.lang.String> viewModelMeetingPlace = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApplyMeetingViewModel viewModel = mViewModel;
            // viewModel.meetingPlace != null
            boolean viewModelMeetingPlaceJavaLangObjectNull = false;



            // With no view model yet, or a null meetingPlace field, the typed text is not stored
            // anywhere and the edit is simply dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMeetingPlace = viewModel.meetingPlace;

                viewModelMeetingPlaceJavaLangObjectNull = (viewModelMeetingPlace) != (null);
                if (viewModelMeetingPlaceJavaLangObjectNull) {




                    // The new value loops back through onChangeViewModelMeetingPlace into
                    // executeBindings, where the text adapter skips identical text, so the loop
                    // ends after one pass instead of resetting the cursor on every keystroke.
                    viewModelMeetingPlace.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etDescribe: the text is written into viewModel.meetingDescribe only when
     * both the view model and that field are non-null.
     */
    private android.databinding.InverseBindingListener etDescribeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.meetingDescribe.get()
            //         is viewModel.meetingDescribe.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDescribe);
            // localize variables for thread safety
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApplyMeetingViewModel viewModel = mViewModel;
            // viewModel.meetingDescribe != null
            boolean viewModelMeetingDescribeJavaLangObjectNull = false;
            // viewModel.meetingDescribe
            android.databinding.ObservableField<java.lang.String> viewModelMeetingDescribe = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMeetingDescribe = viewModel.meetingDescribe;

                viewModelMeetingDescribeJavaLangObjectNull = (viewModelMeetingDescribe) != (null);
                if (viewModelMeetingDescribeJavaLangObjectNull) {




                    viewModelMeetingDescribe.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etTitle, writing into viewModel.meetingTheme.
     */
    private android.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.meetingTheme.get()
            //         is viewModel.meetingTheme.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApplyMeetingViewModel viewModel = mViewModel;
            // viewModel.meetingTheme
            android.databinding.ObservableField<java.lang.String> viewModelMeetingTheme = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.meetingTheme != null
            boolean viewModelMeetingThemeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMeetingTheme = viewModel.meetingTheme;

                viewModelMeetingThemeJavaLangObjectNull = (viewModelMeetingTheme) != (null);
                if (viewModelMeetingThemeJavaLangObjectNull) {




                    viewModelMeetingTheme.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the text of mboundView12 back into meetingJoinPeopleNames, so a value set in the view
     * by code other than this binding also reaches the view model.
     */
    private android.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.meetingJoinPeopleNames.get()
            //         is viewModel.meetingJoinPeopleNames.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel.meetingJoinPeopleNames != null
            boolean viewModelMeetingJoinPeopleNamesJavaLangObjectNull = false;
            // viewModel.meetingJoinPeopleNames
            android.databinding.ObservableField<java.lang.String> viewModelMeetingJoinPeopleNames = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApplyMeetingViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMeetingJoinPeopleNames = viewModel.meetingJoinPeopleNames;

                viewModelMeetingJoinPeopleNamesJavaLangObjectNull = (viewModelMeetingJoinPeopleNames) != (null);
                if (viewModelMeetingJoinPeopleNamesJavaLangObjectNull) {




                    viewModelMeetingJoinPeopleNames.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the text of mboundView15 back into annexNames under the same two null checks.
     */
    private android.databinding.InverseBindingListener mboundView15androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.annexNames.get()
            //         is viewModel.annexNames.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // viewModel.annexNames != null
            boolean viewModelAnnexNamesJavaLangObjectNull = false;
            // viewModel.annexNames
            android.databinding.ObservableField<java.lang.String> viewModelAnnexNames = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApplyMeetingViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAnnexNames = viewModel.annexNames;

                viewModelAnnexNamesJavaLangObjectNull = (viewModelAnnexNames) != (null);
                if (viewModelAnnexNamesJavaLangObjectNull) {




                    viewModelAnnexNames.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the text of mboundView5 back into meetingLevelName.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.meetingLevelName.get()
            //         is viewModel.meetingLevelName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApplyMeetingViewModel viewModel = mViewModel;
            // viewModel.meetingLevelName != null
            boolean viewModelMeetingLevelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.meetingLevelName
            android.databinding.ObservableField<java.lang.String> viewModelMeetingLevelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMeetingLevelName = viewModel.meetingLevelName;

                viewModelMeetingLevelNameJavaLangObjectNull = (viewModelMeetingLevelName) != (null);
                if (viewModelMeetingLevelNameJavaLangObjectNull) {




                    viewModelMeetingLevelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the text of mboundView6 back into meetingStartTime.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.meetingStartTime.get()
            //         is viewModel.meetingStartTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.meetingStartTime
            android.databinding.ObservableField<java.lang.String> viewModelMeetingStartTime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApplyMeetingViewModel viewModel = mViewModel;
            // viewModel.meetingStartTime != null
            boolean viewModelMeetingStartTimeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMeetingStartTime = viewModel.meetingStartTime;

                viewModelMeetingStartTimeJavaLangObjectNull = (viewModelMeetingStartTime) != (null);
                if (viewModelMeetingStartTimeJavaLangObjectNull) {




                    viewModelMeetingStartTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the text of mboundView7 back into meetingFinishTime.
     */
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.meetingFinishTime.get()
            //         is viewModel.meetingFinishTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.meetingFinishTime
            android.databinding.ObservableField<java.lang.String> viewModelMeetingFinishTime = null;
            // viewModel.meetingFinishTime != null
            boolean viewModelMeetingFinishTimeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApplyMeetingViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMeetingFinishTime = viewModel.meetingFinishTime;

                viewModelMeetingFinishTimeJavaLangObjectNull = (viewModelMeetingFinishTime) != (null);
                if (viewModelMeetingFinishTimeJavaLangObjectNull) {




                    viewModelMeetingFinishTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the text of mboundView9 back into meetingTime.
     */
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.meetingTime.get()
            //         is viewModel.meetingTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.meetingTime != null
            boolean viewModelMeetingTimeJavaLangObjectNull = false;
            // viewModel.meetingTime
            android.databinding.ObservableField<java.lang.String> viewModelMeetingTime = null;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApplyMeetingViewModel viewModel = mViewModel;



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
     * The count 19 is the number of tagged views, indexes 0 to 18, that mapBindings scans out of
     * root into the array the private constructor unpacks.
     */
    public ActivityApplyMeetingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityApplyMeetingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots the superclass tracks, matching the local field
        // ids 0 to 10 used by updateRegistration and onFieldChange. Indexes 10, 3, 2 and 1 become
        // etAddress, etDescribe, etTitle and header.
        super(bindingComponent, root, 11
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1]
            );
        // Clearing each view's tag removes the layout's binding marker now that the view is held
        // in a field.
        this.etAddress.setTag(null);
        this.etDescribe.setTag(null);
        this.etTitle.setTag(null);
        this.header.setTag(null);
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
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.support.v7.widget.RecyclerView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view to this binding so that it can be looked up from the view
        // later.
        setRootTag(root);
        // Needed so the first frame shows view model values and installs the one-time watchers;
        // mDirtyFlags starts with every bit set and is narrowed to 0x2000 here.
        invalidateAll();
    }

    /**
     * Bit 0x2000 is part of every mask tested in executeBindings, so this single bit forces a full
     * pass, and on its own it also triggers the one-time setup of text watchers and the layout
     * manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing clears any finer bits, which are redundant once
                // 0x2000 is set.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a change and the executeBindings
     * pass that consumes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 1 is the RecyclerView adapter and 2 is the view model. Any other
     * id leaves the binding untouched and returns false, so a caller can tell that this layout
     * does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApplyMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the adapter sets bit 0x800, which only the 0x3a00 mask includes, so only the
     * RecyclerView's setAdapter call re-runs for this change.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that variable 1 changed, then schedules the rebind
        // that applies it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Setting bit 0x1000 dirties every field mask except the bare 0x2000 one, so a new view model
     * re-reads all fields, moves every field listener to the new instance and re-binds all
     * commands, while the text watchers installed earlier stay in place.
     */
    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApplyMeetingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration, so slot 1, for example, maps to meetingPlace and bit 0x2. An unknown
     * slot returns false and nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnnexNames((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMeetingPlace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMeetingLevelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMeetingDescribe((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMeetingTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMeetingTheme((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHasAnnex((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelMeetingStartTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMeetingJoinPeopleNames((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 10 :
                return onChangeViewModelMeetingFinishTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notification an ObservableField sends when its value is set;
     * other property ids are ignored and return false, which tells the caller no rebind is needed.
     */
    private boolean onChangeViewModelAnnexNames(android.databinding.ObservableField<java.lang.String> ViewModelAnnexNames, int fieldId) {
        // Example: annexNames.set("a.doc") arrives here with fieldId 0, sets bit 0x1, and the next
        // pass rewrites only mboundView15, because 0x1 matches no other mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeetingPlace(android.databinding.ObservableField<java.lang.String> ViewModelMeetingPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeetingLevelName(android.databinding.ObservableField<java.lang.String> ViewModelMeetingLevelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeetingDescribe(android.databinding.ObservableField<java.lang.String> ViewModelMeetingDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeetingTime(android.databinding.ObservableField<java.lang.String> ViewModelMeetingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeetingTheme(android.databinding.ObservableField<java.lang.String> ViewModelMeetingTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The one ObservableBoolean slot; its bit 0x40 drives both the select image on mboundView14
     * and the visibility of mboundView16.
     */
    private boolean onChangeViewModelHasAnnex(android.databinding.ObservableBoolean ViewModelHasAnnex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeetingStartTime(android.databinding.ObservableField<java.lang.String> ViewModelMeetingStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeetingJoinPeopleNames(android.databinding.ObservableField<java.lang.String> ViewModelMeetingJoinPeopleNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is part of the 0x3a00 mask, so a change to the list re-runs the RecyclerView
     * setAdapter call with the current list.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeetingFinishTime(android.databinding.ObservableField<java.lang.String> ViewModelMeetingFinishTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags into a local and zeroing the field under the lock means a change that
        // arrives while the views are being updated sets a fresh bit and causes another pass,
        // instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        // The variables are read once into locals so that a concurrent setAdapter or setViewModel
        // can't swap them partway through this pass.
        com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApplyMeetingViewModel viewModel = mViewModel;
        java.lang.String viewModelAnnexNamesGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int viewModelHasAnnexViewVISIBLEViewGONE = 0;
        boolean viewModelHasAnnexGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelMeetingFinishTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelMeetingJoinPeopleNames = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoBack = null;
        java.lang.String viewModelMeetingStartTimeGet = null;
        java.lang.String viewModelMeetingPlaceGet = null;
        java.lang.String viewModelMeetingJoinPeopleNamesGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMeetingStartTime = null;
        android.databinding.ObservableBoolean viewModelHasAnnex = null;
        android.databinding.ObservableField<java.lang.String> viewModelMeetingTheme = null;
        java.lang.String viewModelMeetingThemeGet = null;
        java.lang.String viewModelMeetingTimeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTimeSelectCommand = null;
        java.lang.String viewModelMeetingDescribeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMeetingTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteAnnexCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStartTimeCommand = null;
        java.lang.String viewModelMeetingFinishTimeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddMeetingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddAnnexCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelJoinPeopleCommand = null;
        java.lang.String viewModelMeetingLevelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMeetingDescribe = null;
        android.databinding.ObservableField<java.lang.String> viewModelMeetingLevelName = null;
        android.databinding.ObservableField<java.lang.String> viewModelAnnexNames = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowLevelCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelMeetingPlace = null;
        android.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableList = null;

        // 0x3fff covers bits 0 to 13; this stage only gathers values into locals, and the view
        // updates come afterwards.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask is the field's own bit plus 0x1000 and 0x2000. Here 0x3001 means
            // annexNames changed, the view model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.annexNames
                        viewModelAnnexNames = viewModel.annexNames;
                    }
                    // Re-registering on every pass moves the listener from an old field object to
                    // the current one; with a null view model the field is null, the slot is
                    // unregistered and the text becomes null.
                    updateRegistration(0, viewModelAnnexNames);


                    // A null field leaves the value null, which the text adapter shows as empty
                    // text.
                    if (viewModelAnnexNames != null) {
                        // read viewModel.annexNames.get()
                        viewModelAnnexNamesGet = viewModelAnnexNames.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meetingPlace
                        viewModelMeetingPlace = viewModel.meetingPlace;
                    }
                    updateRegistration(1, viewModelMeetingPlace);


                    if (viewModelMeetingPlace != null) {
                        // read viewModel.meetingPlace.get()
                        viewModelMeetingPlaceGet = viewModelMeetingPlace.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meetingLevelName
                        viewModelMeetingLevelName = viewModel.meetingLevelName;
                    }
                    updateRegistration(2, viewModelMeetingLevelName);


                    if (viewModelMeetingLevelName != null) {
                        // read viewModel.meetingLevelName.get()
                        viewModelMeetingLevelNameGet = viewModelMeetingLevelName.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meetingDescribe
                        viewModelMeetingDescribe = viewModel.meetingDescribe;
                    }
                    updateRegistration(3, viewModelMeetingDescribe);


                    if (viewModelMeetingDescribe != null) {
                        // read viewModel.meetingDescribe.get()
                        viewModelMeetingDescribeGet = viewModelMeetingDescribe.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meetingTime
                        viewModelMeetingTime = viewModel.meetingTime;
                    }
                    updateRegistration(4, viewModelMeetingTime);


                    if (viewModelMeetingTime != null) {
                        // read viewModel.meetingTime.get()
                        viewModelMeetingTimeGet = viewModelMeetingTime.get();
                    }
            }
            // 0x3a00 combines observableList (0x200), adapter (0x800), viewModel and
            // invalidate-all, because all three inputs feed the same setAdapter call.
            if ((dirtyFlags & 0x3a00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Only the list is observed; itemBinding is a plain field that is re-read only
                    // when the view model or whole binding changes.
                    updateRegistration(9, viewModelObservableList);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meetingTheme
                        viewModelMeetingTheme = viewModel.meetingTheme;
                    }
                    updateRegistration(5, viewModelMeetingTheme);


                    if (viewModelMeetingTheme != null) {
                        // read viewModel.meetingTheme.get()
                        viewModelMeetingThemeGet = viewModelMeetingTheme.get();
                    }
            }
            // When there is no view model, hasAnnex reads as false, which yields GONE for
            // mboundView16 and the unselected image on mboundView14.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAnnex
                        viewModelHasAnnex = viewModel.hasAnnex;
                    }
                    updateRegistration(6, viewModelHasAnnex);


                    if (viewModelHasAnnex != null) {
                        // read viewModel.hasAnnex.get()
                        viewModelHasAnnexGet = viewModelHasAnnex.get();
                    }
                // The result of the hasAnnex test is recorded as bit 0x8000 when it is true and
                // 0x4000 when it is false, but only in the local copy of the flags.
                if((dirtyFlags & 0x3040L) != 0) {
                    if(viewModelHasAnnexGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.hasAnnex.get() ? View.VISIBLE : View.GONE
                    viewModelHasAnnexViewVISIBLEViewGONE = ((viewModelHasAnnexGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meetingStartTime
                        viewModelMeetingStartTime = viewModel.meetingStartTime;
                    }
                    updateRegistration(7, viewModelMeetingStartTime);


                    if (viewModelMeetingStartTime != null) {
                        // read viewModel.meetingStartTime.get()
                        viewModelMeetingStartTimeGet = viewModelMeetingStartTime.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meetingJoinPeopleNames
                        viewModelMeetingJoinPeopleNames = viewModel.meetingJoinPeopleNames;
                    }
                    updateRegistration(8, viewModelMeetingJoinPeopleNames);


                    if (viewModelMeetingJoinPeopleNames != null) {
                        // read viewModel.meetingJoinPeopleNames.get()
                        viewModelMeetingJoinPeopleNamesGet = viewModelMeetingJoinPeopleNames.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meetingFinishTime
                        viewModelMeetingFinishTime = viewModel.meetingFinishTime;
                    }
                    updateRegistration(10, viewModelMeetingFinishTime);


                    if (viewModelMeetingFinishTime != null) {
                        // read viewModel.meetingFinishTime.get()
                        viewModelMeetingFinishTimeGet = viewModelMeetingFinishTime.get();
                    }
            }

            // The commands are plain fields with no observable slot, so they are re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeSelectCommand
                    viewModelTimeSelectCommand = viewModel.timeSelectCommand;
                    // read viewModel.addAnnexCommand
                    viewModelAddAnnexCommand = viewModel.addAnnexCommand;
                    // read viewModel.joinPeopleCommand
                    viewModelJoinPeopleCommand = viewModel.joinPeopleCommand;
                    // read viewModel.deleteAnnexCommand
                    viewModelDeleteAnnexCommand = viewModel.deleteAnnexCommand;
                    // read viewModel.showLevelCommand
                    viewModelShowLevelCommand = viewModel.showLevelCommand;
                    // read viewModel.startTimeCommand
                    viewModelStartTimeCommand = viewModel.startTimeCommand;
                    // read viewModel.addMeetingCommand
                    viewModelAddMeetingCommand = viewModel.addMeetingCommand;
                    // read viewModel.goBack
                    viewModelGoBack = viewModel.goBack;
                }
            }
        }

        // Example: after only meetingPlace fires, dirtyFlags is 0x2, so this block runs while
        // blocks such as 0x3008 (0x2 & 0x3008 = 0) skip, and only etAddress is rewritten.
        if ((dirtyFlags & 0x3002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelMeetingPlaceGet);
        }
        // Runs only on a full invalidation, not when a single field changes, so each view receives
        // its watcher and the list its layout manager just once per full rebind.
        if ((dirtyFlags & 0x2000L) != 0) {

            // Only the after-change callback is used, and it runs the inverse listener declared
            // above; the three null arguments mean no other user hooks are attached.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescribe, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescribeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            // A horizontal, non-reversed linear layout for the RecyclerView.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView17, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(android.support.v7.widget.RecyclerView.HORIZONTAL, false));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDescribe, viewModelMeetingDescribeGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelMeetingThemeGet);
        }
        // Binds click and back handlers from the view model's commands. A null command, as when
        // there is no view model, is passed through as is, and the false argument is the same for
        // every click binding here.
        if ((dirtyFlags & 0x3000L) != 0) {

            // The header's back action runs viewModel.goBack through the app's own header adapter
            // rather than a plain click handler.
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.header, viewModelGoBack);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelJoinPeopleCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelAddAnnexCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelDeleteAnnexCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelAddMeetingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelShowLevelCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelStartTimeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelTimeSelectCommand, false);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelMeetingJoinPeopleNamesGet);
        }
        // Example: when hasAnnex.set(true) fires, bit 0x40 is set, viewModelHasAnnexGet is true,
        // and mboundView16 becomes VISIBLE. When it is false, the view becomes GONE and takes no
        // space in the layout.
        if ((dirtyFlags & 0x3040L) != 0) {

            // Passes the hasAnnex flag to a shared adapter that chooses the image state for
            // mboundView14; the trailing 0 is forwarded unchanged.
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setImageSelectStatusResourceId(this.mboundView14, viewModelHasAnnexGet, 0);
            this.mboundView16.setVisibility(viewModelHasAnnexViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelAnnexNamesGet);
        }
        if ((dirtyFlags & 0x3a00L) != 0) {

            // Handing over the item binding, the observed list and the optional adapter in one
            // call lets the library link the list to the RecyclerView. The null item-id and
            // view-holder-factory arguments mean neither is customised.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView17, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMeetingLevelNameGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMeetingStartTimeGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMeetingFinishTimeGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // Last field-to-view step: meetingTime text into mboundView9, which also runs
            // timeSelectCommand when clicked through mboundView8.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMeetingTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): annexNames
        flag 1 (0x2L): meetingPlace
        flag 2 (0x4L): meetingLevelName
        flag 3 (0x8L): meetingDescribe
        flag 4 (0x10L): meetingTime
        flag 5 (0x20L): meetingTheme
        flag 6 (0x40L): hasAnnex
        flag 7 (0x80L): meetingStartTime
        flag 8 (0x100L): meetingJoinPeopleNames
        flag 9 (0x200L): observableList
        flag 10 (0x400L): meetingFinishTime
        flag 11 (0x800L): adapter
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.hasAnnex.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.hasAnnex.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
