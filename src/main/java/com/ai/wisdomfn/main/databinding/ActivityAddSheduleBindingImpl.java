/*
 * Keeps the add-schedule screen's views in step with an AddScheduleViewModel. It copies observable
 * text and flags into views, attaches the view model's commands as click handlers, and writes
 * edited text back into the view model through inverse listeners. One long bitmask, mDirtyFlags,
 * records what has changed. Observable slots 0 to 8 each own one bit, setting the view model sets
 * 0x200, and a full invalidation sets 0x400. onFieldChange, setViewModel and invalidateAll only
 * set bits and request a rebind. executeBindings then takes and clears the mask under the lock,
 * re-reads and re-registers only the sections whose bits are set, and updates just the views tied
 * to those bits.
 */
package com.ai.wisdomfn.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ai.wisdomfn.main.R;

public class ActivityAddSheduleBindingImpl extends ActivityAddSheduleBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are given fixed slots in the bindings array.
        // The radio group gets 16 and its two buttons 17 and 18, so mapBindings can place them for
        // the base class constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_1, 16);
        sViewsWithIds.put(R.id.rb_1, 17);
        sViewsWithIds.put(R.id.rb_2, 18);
    }
    /**
     * Root LinearLayout from slot 0. Like every mboundView field, it is taken from the bindings
     * array once in the constructor and never reassigned.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener annexNamesAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.annexNames.get()
            //         is viewModel.annexNames.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.AddScheduleViewModel viewModel = mViewModel;
            // viewModel.annexNames
            android.databinding.ObservableField<java.lang.String> viewModelAnnexNames = null;
            // viewModel.annexNames != null
            boolean viewModelAnnexNamesJavaLangObjectNull = false;



            // The listener reads mViewModel when it fires, not when it was created. If no view
            // model is set, or its field is null, the typed text is simply not stored.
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
     * Same write-back path for mboundView2. Its text goes into titleOB, and the resulting change
     * sets bit 0x20.
     */
    private android.databinding.InverseBindingListener titleAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.titleOB.get()
            //         is viewModel.titleOB.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.titleOB
            android.databinding.ObservableField<java.lang.String> viewModelTitleOB = null;
            // viewModel.titleOB != null
            boolean viewModelTitleOBJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.AddScheduleViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitleOB = viewModel.titleOB;

                viewModelTitleOBJavaLangObjectNull = (viewModelTitleOB) != (null);
                if (viewModelTitleOBJavaLangObjectNull) {




                    viewModelTitleOB.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for mboundView3 into workDescOB; the resulting change sets bit 0x1.
     */
    private android.databinding.InverseBindingListener workDescAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workDescOB.get()
            //         is viewModel.workDescOB.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel.workDescOB != null
            boolean viewModelWorkDescOBJavaLangObjectNull = false;
            // viewModel.workDescOB
            android.databinding.ObservableField<java.lang.String> viewModelWorkDescOB = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.AddScheduleViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkDescOB = viewModel.workDescOB;

                viewModelWorkDescOBJavaLangObjectNull = (viewModelWorkDescOB) != (null);
                if (viewModelWorkDescOBJavaLangObjectNull) {




                    viewModelWorkDescOB.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for mboundView6 into beginTimeStr, which sets bit 0x10. The same view also
     * carries the showStartTime click command in executeBindings.
     */
    private android.databinding.InverseBindingListener beginTimeAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.beginTimeStr.get()
            //         is viewModel.beginTimeStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel.beginTimeStr != null
            boolean viewModelBeginTimeStrJavaLangObjectNull = false;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.AddScheduleViewModel viewModel = mViewModel;
            // viewModel.beginTimeStr
            android.databinding.ObservableField<java.lang.String> viewModelBeginTimeStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBeginTimeStr = viewModel.beginTimeStr;

                viewModelBeginTimeStrJavaLangObjectNull = (viewModelBeginTimeStr) != (null);
                if (viewModelBeginTimeStrJavaLangObjectNull) {




                    viewModelBeginTimeStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for mboundView7 into endTimeStr, which sets bit 0x100. The same view carries the
     * showEndTime click command.
     */
    private android.databinding.InverseBindingListener endTimeAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endTimeStr.get()
            //         is viewModel.endTimeStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.AddScheduleViewModel viewModel = mViewModel;
            // viewModel.endTimeStr
            android.databinding.ObservableField<java.lang.String> viewModelEndTimeStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.endTimeStr != null
            boolean viewModelEndTimeStrJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEndTimeStr = viewModel.endTimeStr;

                viewModelEndTimeStrJavaLangObjectNull = (viewModelEndTimeStr) != (null);
                if (viewModelEndTimeStrJavaLangObjectNull) {




                    viewModelEndTimeStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the mboundView8 edit field into addressOB, which sets bit 0x80.
     */
    private android.databinding.InverseBindingListener addressAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressOB.get()
            //         is viewModel.addressOB.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // viewModel.addressOB != null
            boolean viewModelAddressOBJavaLangObjectNull = false;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.AddScheduleViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressOB
            android.databinding.ObservableField<java.lang.String> viewModelAddressOB = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddressOB = viewModel.addressOB;

                viewModelAddressOBJavaLangObjectNull = (viewModelAddressOB) != (null);
                if (viewModelAddressOBJavaLangObjectNull) {




                    viewModelAddressOB.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x100 belong to observable slots 0 to 8, 0x200 to the view model reference and
     * 0x400 to a full invalidation. The starting value of -1 has every bit set, so
     * hasPendingBindings is true until the constructor's invalidateAll replaces it with 0x400.
     * Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root view and fills a 19-entry array, indexes 0 to 18. It uses the
     * layout's view tags plus sViewsWithIds, then hands the array to the private constructor.
     */
    public ActivityAddSheduleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddSheduleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots and must match cases 0 to 8 in onFieldChange and
        // the updateRegistration calls. The remaining array entries become the base class's
        // header, radio, invitation and level views.
        super(bindingComponent, root, 9
            , (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared once the view is held in a field. setRootTag then puts
        // this binding on the root, so the binding can later be looked up from that view.
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvInvitation.setTag(null);
        this.tvLevel.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass sees 0x400. That pass reads every field, registers all
        // nine observables and installs the text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x400 outright instead of OR-ing it in. That one bit is enough, because 0x400 is
     * part of every section's test mask (0x601, 0x600, 0x640, 0x700 and so on), and the watcher
     * section tests 0x400 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including bits 0x800 and 0x1000. Only this
     * binding's own mask is consulted.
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
     * Only variable id 2 is accepted, the same id that setViewModel passes to
     * notifyPropertyChanged. Any other id returns false and changes nothing. A null variable is
     * passed through to setViewModel, while an object of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.AddScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x200 is set, so the rebind it requests reads the new
     * model. Every section mask contains 0x200, so all observables are re-read and re-registered.
     * That moves the listeners off the old model's fields, and with a null model all views get
     * null text, null commands and GONE visibility.
     */
    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.AddScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, and slot n
     * maps to bit 1 << n. For example, a change in addressOB arrives as slot 7 and sets 0x80.
     * Returning true asks for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkDescOB((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLevel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAnnexNames((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInvitationOB((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBeginTimeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleOB((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHasAnnex((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelAddressOB((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEndTimeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which ObservableField.set reports as a change of the whole value, sets the
     * bit and returns true. Any other property id is ignored and returns false, so no rebind is
     * requested. The other eight handlers follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelWorkDescOB(android.databinding.ObservableField<java.lang.String> ViewModelWorkDescOB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevel(android.databinding.ObservableField<java.lang.String> ViewModelLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnnexNames(android.databinding.ObservableField<java.lang.String> ViewModelAnnexNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvitationOB(android.databinding.ObservableField<java.lang.String> ViewModelInvitationOB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBeginTimeStr(android.databinding.ObservableField<java.lang.String> ViewModelBeginTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleOB(android.databinding.ObservableField<java.lang.String> ViewModelTitleOB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only boolean slot. Its bit 0x40 drives both the delete icon's visibility and the state
     * of image mboundView12.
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
    private boolean onChangeViewModelAddressOB(android.databinding.ObservableField<java.lang.String> ViewModelAddressOB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTimeStr(android.databinding.ObservableField<java.lang.String> ViewModelEndTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed inside the lock. Changes that arrive while the views are being
     * updated therefore set fresh bits and cause another pass instead of being lost. Every local
     * starts as null, false or 0, which is what a view receives when the view model or one of its
     * fields is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWorkDescOBGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowLevel = null;
        com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.AddScheduleViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteAnnex = null;
        int viewModelHasAnnexViewMPersonControlVisibilityViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelWorkDescOB = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddress = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddAnnex = null;
        java.lang.String viewModelLevelGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddSchedule = null;
        android.databinding.ObservableBoolean viewModelHasAnnex = null;
        android.databinding.ObservableField<java.lang.String> viewModelLevel = null;
        boolean viewModelHasAnnexGet = false;
        java.lang.String viewModelAnnexNamesGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectTimer = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelect = null;
        android.databinding.ObservableField<java.lang.String> viewModelAnnexNames = null;
        java.lang.String viewModelInvitationOBGet = null;
        java.lang.String viewModelBeginTimeStrGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelInvitationOB = null;
        android.databinding.ObservableField<java.lang.String> viewModelBeginTimeStr = null;
        java.lang.String viewModelTitleOBGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleOB = null;
        java.lang.String viewModelAddressOBGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddressOB = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBack = null;
        java.lang.String viewModelEndTimeStrGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndTimeStr = null;

        // 0x7ff covers bits 0 to 10, the only bits that trigger a read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each section runs when its own bit, the view-model bit or the full-invalidation bit
            // is set. If only titleOB changes, the mask is 0x20: the 0x620 section reads the
            // title, this 0x601 section is skipped, and only mboundView2 gets new text.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workDescOB
                        viewModelWorkDescOB = viewModel.workDescOB;
                    }
                    // Runs even when the field is null. This lets a new view model, or a null one,
                    // detach slot 0's listener from the previous observable before attaching it to
                    // the current one.
                    updateRegistration(0, viewModelWorkDescOB);


                    if (viewModelWorkDescOB != null) {
                        // read viewModel.workDescOB.get()
                        viewModelWorkDescOBGet = viewModelWorkDescOB.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.level
                        viewModelLevel = viewModel.level;
                    }
                    updateRegistration(1, viewModelLevel);


                    if (viewModelLevel != null) {
                        // read viewModel.level.get()
                        viewModelLevelGet = viewModelLevel.get();
                    }
            }
            // Commands are plain fields, not observables, so they are read only when the view
            // model is set or everything is invalidated. Replacing one of them in the view model
            // later is not picked up until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLevel
                        viewModelShowLevel = viewModel.showLevel;
                        // read viewModel.addAnnexCommand
                        viewModelAddAnnex = viewModel.addAnnexCommand;
                        // read viewModel.goBack
                        viewModelBack = viewModel.goBack;
                        // read viewModel.addScheduleCommand
                        viewModelAddSchedule = viewModel.addScheduleCommand;
                        // read viewModel.selectContacts
                        viewModelSelect = viewModel.selectContacts;
                        // read viewModel.deleteAnnexCommand
                        viewModelDeleteAnnex = viewModel.deleteAnnexCommand;
                        // read viewModel.showStartTime
                        viewModelSelectTimer = viewModel.showStartTime;
                        // read viewModel.showEndTime
                        viewModelAddress = viewModel.showEndTime;
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.annexNames
                        viewModelAnnexNames = viewModel.annexNames;
                    }
                    updateRegistration(2, viewModelAnnexNames);


                    if (viewModelAnnexNames != null) {
                        // read viewModel.annexNames.get()
                        viewModelAnnexNamesGet = viewModelAnnexNames.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invitationOB
                        viewModelInvitationOB = viewModel.invitationOB;
                    }
                    updateRegistration(3, viewModelInvitationOB);


                    if (viewModelInvitationOB != null) {
                        // read viewModel.invitationOB.get()
                        viewModelInvitationOBGet = viewModelInvitationOB.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beginTimeStr
                        viewModelBeginTimeStr = viewModel.beginTimeStr;
                    }
                    updateRegistration(4, viewModelBeginTimeStr);


                    if (viewModelBeginTimeStr != null) {
                        // read viewModel.beginTimeStr.get()
                        viewModelBeginTimeStrGet = viewModelBeginTimeStr.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleOB
                        viewModelTitleOB = viewModel.titleOB;
                    }
                    updateRegistration(5, viewModelTitleOB);


                    if (viewModelTitleOB != null) {
                        // read viewModel.titleOB.get()
                        viewModelTitleOBGet = viewModelTitleOB.get();
                    }
            }
            // When hasAnnex is null or unset, viewModelHasAnnexGet stays false, so the visibility
            // below resolves to GONE.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAnnex
                        viewModelHasAnnex = viewModel.hasAnnex;
                    }
                    updateRegistration(6, viewModelHasAnnex);


                    if (viewModelHasAnnex != null) {
                        // read viewModel.hasAnnex.get()
                        viewModelHasAnnexGet = viewModelHasAnnex.get();
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelHasAnnexGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.hasAnnex.get() ? View.VISIBLE : View.GONE
            viewModelHasAnnexViewMPersonControlVisibilityViewGONE = ((viewModelHasAnnexGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads addressOB for the mboundView8 edit field under mask 0x680.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressOB
                        viewModelAddressOB = viewModel.addressOB;
                    }
                    updateRegistration(7, viewModelAddressOB);


                    if (viewModelAddressOB != null) {
                        // read viewModel.addressOB.get()
                        viewModelAddressOBGet = viewModelAddressOB.get();
                    }
            }
            // Reads endTimeStr for mboundView7 under mask 0x700.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTimeStr
                        viewModelEndTimeStr = viewModel.endTimeStr;
                    }
                    updateRegistration(8, viewModelEndTimeStr);


                    if (viewModelEndTimeStr != null) {
                        // read viewModel.endTimeStr.get()
                        viewModelEndTimeStrGet = viewModelEndTimeStr.get();
                    }
            }
        }
        // Each view gets its command under the same 0x600 mask. header gets goBack, mboundView11
        // addAnnexCommand, mboundView14 deleteAnnexCommand and mboundView15 addScheduleCommand.
        // mboundView4 gets showLevel, mboundView6 showStartTime, mboundView7 showEndTime (held in
        // viewModelAddress) and mboundView9 selectContacts. A null view model passes null
        // commands.
        if ((dirtyFlags & 0x600L) != 0) {

                com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.header, viewModelBack);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelAddAnnex, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelDeleteAnnex, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelAddSchedule, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelShowLevel, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSelectTimer, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelAddress, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelSelect, false);
        }
        // Both calls use the same boolean. For example, hasAnnex true makes mboundView14 VISIBLE
        // and passes true for mboundView12, while false makes it GONE and passes false.
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView14.setVisibility(viewModelHasAnnexViewMPersonControlVisibilityViewGONE);
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setImageSelectStatusResourceId(this.mboundView12, viewModelHasAnnexGet?true:false, 0);
        }
        // Annex names are shown in a TextView, mboundView13, which also carries the annexNames
        // write-back watcher.
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelAnnexNamesGet);
        }
        // Watchers are installed only on 0x400, which means from the constructor or invalidateAll,
        // and not on a view-model change. That is enough because each listener looks up mViewModel
        // when it fires.
        if ((dirtyFlags & 0x400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, annexNamesAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, workDescAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, beginTimeAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endTimeAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressAttrChanged);
        }
        // The remaining text views each take their field's current value. A null field or view
        // model gives them null text.
        if ((dirtyFlags & 0x620L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleOBGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelWorkDescOBGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBeginTimeStrGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEndTimeStrGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAddressOBGet);
        }
        // tvInvitation and tvLevel only display text. They have no watchers, so their values never
        // flow back into the view model.
        if ((dirtyFlags & 0x608L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvitation, viewModelInvitationOBGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, viewModelLevelGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.workDescOB
        flag 1 (0x2L): viewModel.level
        flag 2 (0x4L): viewModel.annexNames
        flag 3 (0x8L): viewModel.invitationOB
        flag 4 (0x10L): viewModel.beginTimeStr
        flag 5 (0x20L): viewModel.titleOB
        flag 6 (0x40L): viewModel.hasAnnex
        flag 7 (0x80L): viewModel.addressOB
        flag 8 (0x100L): viewModel.endTimeStr
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.hasAnnex.get() is false
        flag 12 (0x1000L): viewModel.hasAnnex.get() is true
    flag mapping end*/
}
