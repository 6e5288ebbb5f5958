/*
 * Keeps the views of the add-event screen in step with an AddEventViewModel in both directions.
 * executeBindings copies the view model's observable title, description, begin and end time,
 * attachment names and attachment flag into the views and wires click commands, while five inverse
 * listeners copy changed text back into the matching ObservableField. mDirtyFlags records what
 * changed: bits 0 to 5 stand for the six observables registered in local slots 0 to 5, bit 6 for
 * the view model reference and bit 7 for a full invalidation. onFieldChange, setViewModel and
 * invalidateAll only set bits under the instance lock and request a rebind; executeBindings later
 * takes and clears the bits and refreshes just the views whose masks match. With no view model
 * set, the views receive null text, false and GONE, and edits are dropped.
 */
package com.ai.wisdomfn.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The header view is stored by the parent class from slot 1 of the bindings array; the other ten
 * bound views are held here in fields named after their slot index.
 */
public class ActivityAddEventBindingImpl extends ActivityAddEventBinding {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra id lookups to
     * resolve.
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
    /**
     * Clicking this view runs the view model's addMeetingCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Two-way text: shows titleOB and writes edits back through mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Two-way text: shows descOB and writes edits back through mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Shows beginTimeStr, runs showStartTime on click, and passes text changes back to
     * beginTimeStr.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows endTimeStr, runs showEndTime on click, and passes text changes back to endTimeStr.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Clicking this row runs addAnnexCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Its image state follows the hasAnnex boolean.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Two-way text for annexNames.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Visible only while hasAnnex is true; clicking it runs deleteAnnexCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called from the text watcher that executeBindings attaches to mboundView2. It reads the
        // current text and sets it into viewModel.titleOB, and does nothing when the view model or
        // its titleOB is null. The set makes titleOB notify slot 5, so onFieldChange marks 0x20
        // and the next executeBindings writes that same string back into mboundView2.
        @Override
        public void onChange() {
            // Inverse of viewModel.titleOB.get()
            //         is viewModel.titleOB.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelTitleOBJavaLangObjectNull = false;
            // viewModel.titleOB
            android.databinding.ObservableField<java.lang.String> viewModelTitleOB = null;
            // viewModel.titleOB != null
            boolean viewModelTitleOBJavaLangObjectNull1 = false;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.events.add.AddEventViewModel viewModel = mViewModel;

            viewModelTitleOBJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTitleOBJavaLangObjectNull) {


                viewModelTitleOB = viewModel.titleOB;

                viewModelTitleOBJavaLangObjectNull1 = (viewModelTitleOB) != (null);
                if (viewModelTitleOBJavaLangObjectNull1) {




                    viewModelTitleOB.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same path as the title listener, for mboundView3 and descOB (slot 2, flag 0x4).
        @Override
        public void onChange() {
            // Inverse of viewModel.descOB.get()
            //         is viewModel.descOB.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelDescOBJavaLangObjectNull = false;
            // viewModel.descOB != null
            boolean viewModelDescOBJavaLangObjectNull1 = false;
            // viewModel.descOB
            android.databinding.ObservableField<java.lang.String> viewModelDescOB = null;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.events.add.AddEventViewModel viewModel = mViewModel;

            viewModelDescOBJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDescOBJavaLangObjectNull) {



                viewModelDescOB = viewModel.descOB;

                viewModelDescOBJavaLangObjectNull1 = (viewModelDescOB) != (null);
                if (viewModelDescOBJavaLangObjectNull1) {




                    viewModelDescOB.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same path for mboundView4 and beginTimeStr (slot 3, flag 0x8).
        @Override
        public void onChange() {
            // Inverse of viewModel.beginTimeStr.get()
            //         is viewModel.beginTimeStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.beginTimeStr != null
            boolean viewModelBeginTimeStrJavaLangObjectNull1 = false;
            // viewModel != null
            boolean viewModelBeginTimeStrJavaLangObjectNull = false;
            // viewModel.beginTimeStr
            android.databinding.ObservableField<java.lang.String> viewModelBeginTimeStr = null;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.events.add.AddEventViewModel viewModel = mViewModel;

            viewModelBeginTimeStrJavaLangObjectNull = (viewModel) != (null);
            if (viewModelBeginTimeStrJavaLangObjectNull) {



                viewModelBeginTimeStr = viewModel.beginTimeStr;

                viewModelBeginTimeStrJavaLangObjectNull1 = (viewModelBeginTimeStr) != (null);
                if (viewModelBeginTimeStrJavaLangObjectNull1) {




                    viewModelBeginTimeStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same path for mboundView5 and endTimeStr (slot 4, flag 0x10).
        @Override
        public void onChange() {
            // Inverse of viewModel.endTimeStr.get()
            //         is viewModel.endTimeStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelEndTimeStrJavaLangObjectNull = false;
            // viewModel.endTimeStr
            android.databinding.ObservableField<java.lang.String> viewModelEndTimeStr = null;
            // viewModel.endTimeStr != null
            boolean viewModelEndTimeStrJavaLangObjectNull1 = false;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.events.add.AddEventViewModel viewModel = mViewModel;

            viewModelEndTimeStrJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEndTimeStrJavaLangObjectNull) {



                viewModelEndTimeStr = viewModel.endTimeStr;

                viewModelEndTimeStrJavaLangObjectNull1 = (viewModelEndTimeStr) != (null);
                if (viewModelEndTimeStrJavaLangObjectNull1) {




                    viewModelEndTimeStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same path for mboundView8 and annexNames (slot 1, flag 0x2).
        @Override
        public void onChange() {
            // Inverse of viewModel.annexNames.get()
            //         is viewModel.annexNames.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.annexNames != null
            boolean viewModelAnnexNamesJavaLangObjectNull1 = false;
            // viewModel != null
            boolean viewModelAnnexNamesJavaLangObjectNull = false;
            // viewModel.annexNames
            android.databinding.ObservableField<java.lang.String> viewModelAnnexNames = null;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.events.add.AddEventViewModel viewModel = mViewModel;

            viewModelAnnexNamesJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAnnexNamesJavaLangObjectNull) {



                viewModelAnnexNames = viewModel.annexNames;

                viewModelAnnexNamesJavaLangObjectNull1 = (viewModelAnnexNames) != (null);
                if (viewModelAnnexNamesJavaLangObjectNull1) {




                    viewModelAnnexNames.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills an 11-entry array (indexes 0 to 10) with
     * the bound views. The private constructor then casts each entry to its expected widget type,
     * so a layout whose views do not have these types fails here with a ClassCastException.
     */
    public ActivityAddEventBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddEventBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable registration slots (0 to 5) shared by updateRegistration
        // and onFieldChange; bindings[1] is the header, which the parent class keeps.
        super(bindingComponent, root, 6
            , (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1]
            );
        // Each view's tag is cleared once the view has been found, and setRootTag then stores this
        // binding on the root view.
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows view-model data.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80 alone instead of OR-ing it in. Everything is still
     * redrawn, because every mask tested in executeBindings (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0,
     * 0xe0, 0x80) contains 0x80. 0x80 is also the only bit that attaches the five text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by setViewModel, onFieldChange or invalidateAll has not yet been
     * taken and cleared by executeBindings.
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
     * Generic entry point for setting a variable by id. Only id 2, the viewModel variable, is
     * accepted; any other id returns false and changes nothing. A value of the wrong type fails
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.office.fragments.workbench.events.add.AddEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x40 makes executeBindings reread every view-model member, because every mask except
     * 0x80 alone contains 0x40. notifyPropertyChanged(2) tells listeners on this binding that its
     * viewModel property changed.
     */
    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.workbench.events.add.AddEventViewModel ViewModel) {
        // The reference is stored before the flag is raised, so the rebind that follows reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change, with
     * localFieldId as its registration slot. Case 0 is hasAnnex, 1 annexNames, 2 descOB, 3
     * beginTimeStr, 4 endTimeStr and 5 titleOB, the same numbering executeBindings uses. Returning
     * true marks the change as handled so that a rebind follows; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasAnnex((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAnnexNames((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescOB((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBeginTimeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEndTimeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleOB((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers reacts only to fieldId 0, the id an observable reports when its
     * whole value is replaced, and sets its own flag bit (here 0x1, read by the 0xc1 mask). Any
     * other id returns false and leaves the views alone.
     */
    private boolean onChangeViewModelHasAnnex(android.databinding.ObservableBoolean ViewModelHasAnnex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which the 0xc2 mask in executeBindings picks up.
     */
    private boolean onChangeViewModelAnnexNames(android.databinding.ObservableField<java.lang.String> ViewModelAnnexNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which the 0xc4 mask picks up.
     */
    private boolean onChangeViewModelDescOB(android.databinding.ObservableField<java.lang.String> ViewModelDescOB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which the 0xc8 mask picks up.
     */
    private boolean onChangeViewModelBeginTimeStr(android.databinding.ObservableField<java.lang.String> ViewModelBeginTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which the 0xd0 mask picks up.
     */
    private boolean onChangeViewModelEndTimeStr(android.databinding.ObservableField<java.lang.String> ViewModelEndTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which the 0xe0 mask picks up.
     */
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
     * Takes and clears all pending bits under the lock, so a change arriving during the refresh
     * sets fresh bits and causes another pass instead of being lost. Example:
     * titleOB.set("Meeting") leads through slot 5 to flags 0x20. Here 0x20 & 0xe0 is nonzero, so
     * only titleOB is reread and mboundView2 gets the text; 0x20 & 0xc1 and the other masks are
     * zero, so their blocks are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasAnnexGet = false;
        int viewModelHasAnnexViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelHasAnnex = null;
        android.databinding.ObservableField<java.lang.String> viewModelAnnexNames = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescOB = null;
        java.lang.String viewModelEndTimeStrGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleOB = null;
        java.lang.String viewModelAnnexNamesGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteAnnexCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddAnnexCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowStartTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowEndTime = null;
        java.lang.String viewModelBeginTimeStrGet = null;
        com.ai.wisdomfn.main.office.fragments.workbench.events.add.AddEventViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleOBGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBeginTimeStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoBack = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddMeetingCommand = null;
        java.lang.String viewModelDescOBGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndTimeStr = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Commands are plain fields, not observables. They are reread only when the view model
            // is replaced (0x40) or everything is invalidated (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteAnnexCommand
                        viewModelDeleteAnnexCommand = viewModel.deleteAnnexCommand;
                        // read viewModel.addAnnexCommand
                        viewModelAddAnnexCommand = viewModel.addAnnexCommand;
                        // read viewModel.showStartTime
                        viewModelShowStartTime = viewModel.showStartTime;
                        // read viewModel.goBack
                        viewModelGoBack = viewModel.goBack;
                        // read viewModel.showEndTime
                        viewModelShowEndTime = viewModel.showEndTime;
                        // read viewModel.addMeetingCommand
                        viewModelAddMeetingCommand = viewModel.addMeetingCommand;
                    }
            }
            // Each observable block follows the same steps: fetch the observable from the view
            // model, register it in its slot so later changes reach onFieldChange, then read its
            // value. With a null view model the slot is registered with null and the value keeps
            // its default of false or null.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAnnex
                        viewModelHasAnnex = viewModel.hasAnnex;
                    }
                    // Registering before calling get() means a value set after this read still
                    // raises flag 0x1 and triggers another pass.
                    updateRegistration(0, viewModelHasAnnex);


                    if (viewModelHasAnnex != null) {
                        // read viewModel.hasAnnex.get()
                        viewModelHasAnnexGet = viewModelHasAnnex.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelHasAnnexGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.hasAnnex.get() ? View.VISIBLE : View.GONE
                    viewModelHasAnnexViewVISIBLEViewGONE = (viewModelHasAnnexGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.annexNames
                        viewModelAnnexNames = viewModel.annexNames;
                    }
                    // Slot 1 receives changes to annexNames through onFieldChange case 1.
                    updateRegistration(1, viewModelAnnexNames);


                    if (viewModelAnnexNames != null) {
                        // read viewModel.annexNames.get()
                        viewModelAnnexNamesGet = viewModelAnnexNames.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descOB
                        viewModelDescOB = viewModel.descOB;
                    }
                    // Slot 2 receives changes to descOB.
                    updateRegistration(2, viewModelDescOB);


                    if (viewModelDescOB != null) {
                        // read viewModel.descOB.get()
                        viewModelDescOBGet = viewModelDescOB.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beginTimeStr
                        viewModelBeginTimeStr = viewModel.beginTimeStr;
                    }
                    // Slot 3 receives changes to beginTimeStr.
                    updateRegistration(3, viewModelBeginTimeStr);


                    if (viewModelBeginTimeStr != null) {
                        // read viewModel.beginTimeStr.get()
                        viewModelBeginTimeStrGet = viewModelBeginTimeStr.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTimeStr
                        viewModelEndTimeStr = viewModel.endTimeStr;
                    }
                    // Slot 4 receives changes to endTimeStr.
                    updateRegistration(4, viewModelEndTimeStr);


                    if (viewModelEndTimeStr != null) {
                        // read viewModel.endTimeStr.get()
                        viewModelEndTimeStrGet = viewModelEndTimeStr.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleOB
                        viewModelTitleOB = viewModel.titleOB;
                    }
                    // Slot 5 receives changes to titleOB.
                    updateRegistration(5, viewModelTitleOB);


                    if (viewModelTitleOB != null) {
                        // read viewModel.titleOB.get()
                        viewModelTitleOBGet = viewModelTitleOB.get();
                    }
            }
        }
        // Click handlers are rewired only on 0x40 or 0x80. Assigning a new command object to a
        // field of the same view model therefore reaches the views only after setViewModel or
        // invalidateAll runs.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.header, viewModelGoBack);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelAddMeetingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelShowStartTime, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelShowEndTime, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelAddAnnexCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelDeleteAnnexCommand, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleOBGet);
        }
        // Runs only for 0x80, so the five watchers are attached on the first bind and after each
        // invalidateAll, not on ordinary value changes. Each watcher calls its inverse listener,
        // and that is what carries changed text back into the view model.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescOBGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBeginTimeStrGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEndTimeStrGet);
        }
        // hasAnnex true gives mboundView9 VISIBLE and false gives GONE; mboundView7 receives the
        // same boolean.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setImageSelectStatusResourceId(this.mboundView7, viewModelHasAnnexGet, 0);
            this.mboundView9.setVisibility(viewModelHasAnnexViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAnnexNamesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasAnnex
        flag 1 (0x2L): viewModel.annexNames
        flag 2 (0x4L): viewModel.descOB
        flag 3 (0x8L): viewModel.beginTimeStr
        flag 4 (0x10L): viewModel.endTimeStr
        flag 5 (0x20L): viewModel.titleOB
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.hasAnnex ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.hasAnnex ? View.VISIBLE : View.GONE
    flag mapping end*/
}
