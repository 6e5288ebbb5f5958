/*
 * Keeps the add-work-log screen's eighteen mapped views in step with an AddWorkLogViewModel in
 * both directions. setViewModel and the observable fields' change callbacks only set bits in a
 * shared dirty mask and queue a rebind. executeBindings later snapshots and clears that mask under
 * the object lock, re-reads only the viewModel fields whose bits are set, re-registers listeners
 * on them and pushes the values into the views. Going the other way, seven InverseBindingListeners
 * are attached as text watchers on a full pass and copy edited text back into the matching
 * viewModel fields, which then return through the same dirty-bit path.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.office.fragments.workbench.worklog.add.AddWorkLogViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Fills the header and tvInvitation fields held by ActivityAddWorklogBinding and reads its
 * mViewModel field; the view fields below hold the other mapped views, each named by its slot in
 * the bindings array.
 */
public class ActivityAddWorklogBindingImpl extends ActivityAddWorklogBinding  {

    /**
     * No included layouts and no id-only views are declared, so both stay null and the public
     * constructor passes null for them to mapBindings.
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
    private final LinearLayout mboundView0;
    /**
     * EditText two-way bound to viewModel.needhelp: shown by executeBindings, written back by
     * mboundView10androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView10;
    /**
     * Clickable row that runs the viewModel's addAnnexCommand.
     */
    @NonNull
    private final LinearLayout mboundView11;
    /**
     * Image whose select state follows viewModel.hasAnnex.
     */
    @NonNull
    private final ImageView mboundView12;
    /**
     * Shows viewModel.annexNames and writes its text back into that field through
     * mboundView13androidTextAttrChanged.
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * Runs deleteAnnexCommand, and is visible only while hasAnnex is true.
     */
    @NonNull
    private final ImageView mboundView14;
    /**
     * Runs the viewModel's selectContacts command.
     */
    @NonNull
    private final LinearLayout mboundView15;
    /**
     * Runs the viewModel's addWorkLogCommand.
     */
    @NonNull
    private final TextView mboundView17;
    /**
     * Runs the viewModel's showDoneTime command.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Shows doneTime and writes its text back into that field.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * One-way display of typeCurrent; no listener writes it back.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * EditText two-way bound to viewModel.done.
     */
    @NonNull
    private final EditText mboundView5;
    /**
     * One-way display of typeNext.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * EditText two-way bound to viewModel.plan.
     */
    @NonNull
    private final EditText mboundView7;
    /**
     * EditText two-way bound to viewModel.problem.
     */
    @NonNull
    private final EditText mboundView8;
    @NonNull
    private final EditText mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of mboundView10 once executeBindings has attached it as a
        // watcher; it reads the current text and stores it in viewModel.needhelp.
        @Override
        public void onChange() {
            // Inverse of viewModel.needhelp.get()
            //         is viewModel.needhelp.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel.needhelp
            android.databinding.ObservableField<java.lang.String> viewModelNeedhelp = null;
            // viewModel
            AddWorkLogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel is read when the listener fires, not when it is attached, so after
            // setViewModel edits go to the new object; with no viewModel bound the typed text is
            // dropped and nothing is kept for later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNeedhelp = viewModel.needhelp;

                boolean viewModelNeedhelpJavaLangObjectNull = false;
                viewModelNeedhelpJavaLangObjectNull = (viewModelNeedhelp) != (null);
                if (viewModelNeedhelpJavaLangObjectNull) {




                    // Setting the field makes it notify with field id 0, which marks bit 0x8 and
                    // queues a rebind. TextViewBindingAdapter.setText leaves a view alone when its
                    // text is unchanged, so the EditText and its cursor are not reset and the
                    // round trip stops there.
                    viewModelNeedhelp.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView13's text into viewModel.annexNames, behind the same two null checks as the
     * needhelp listener.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.annexNames.get()
            //         is viewModel.annexNames.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewModel.annexNames
            android.databinding.ObservableField<java.lang.String> viewModelAnnexNames = null;
            // viewModel
            AddWorkLogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAnnexNames = viewModel.annexNames;

                boolean viewModelAnnexNamesJavaLangObjectNull = false;
                viewModelAnnexNamesJavaLangObjectNull = (viewModelAnnexNames) != (null);
                if (viewModelAnnexNamesJavaLangObjectNull) {




                    // This set comes back as bit 0x1, and on the next pass setText finds the same
                    // text and changes nothing.
                    viewModelAnnexNames.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView3's text into viewModel.doneTime; nothing is stored while the viewModel or
     * the field is null.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.doneTime.get()
            //         is viewModel.doneTime.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.doneTime
            android.databinding.ObservableField<java.lang.String> viewModelDoneTime = null;
            // viewModel
            AddWorkLogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDoneTime = viewModel.doneTime;

                boolean viewModelDoneTimeJavaLangObjectNull = false;
                viewModelDoneTimeJavaLangObjectNull = (viewModelDoneTime) != (null);
                if (viewModelDoneTimeJavaLangObjectNull) {




                    // This set comes back as bit 0x80 on the next pass.
                    viewModelDoneTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView5's text into viewModel.done.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.done.get()
            //         is viewModel.done.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.done
            android.databinding.ObservableField<java.lang.String> viewModelDone = null;
            // viewModel
            AddWorkLogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDone = viewModel.done;

                boolean viewModelDoneJavaLangObjectNull = false;
                viewModelDoneJavaLangObjectNull = (viewModelDone) != (null);
                if (viewModelDoneJavaLangObjectNull) {




                    // This set comes back as bit 0x10 on the next pass.
                    viewModelDone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView7's text into viewModel.plan.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.plan.get()
            //         is viewModel.plan.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            AddWorkLogViewModel viewModel = mViewModel;
            // viewModel.plan
            android.databinding.ObservableField<java.lang.String> viewModelPlan = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPlan = viewModel.plan;

                boolean viewModelPlanJavaLangObjectNull = false;
                viewModelPlanJavaLangObjectNull = (viewModelPlan) != (null);
                if (viewModelPlanJavaLangObjectNull) {




                    // This set comes back as bit 0x100 on the next pass.
                    viewModelPlan.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView8's text into viewModel.problem.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.problem.get()
            //         is viewModel.problem.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel
            AddWorkLogViewModel viewModel = mViewModel;
            // viewModel.problem
            android.databinding.ObservableField<java.lang.String> viewModelProblem = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelProblem = viewModel.problem;

                boolean viewModelProblemJavaLangObjectNull = false;
                viewModelProblemJavaLangObjectNull = (viewModelProblem) != (null);
                if (viewModelProblemJavaLangObjectNull) {




                    // This set comes back as bit 0x200 on the next pass.
                    viewModelProblem.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.todo.get()
            //         is viewModel.todo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            AddWorkLogViewModel viewModel = mViewModel;
            // viewModel.todo
            android.databinding.ObservableField<java.lang.String> viewModelTodo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTodo = viewModel.todo;

                boolean viewModelTodoJavaLangObjectNull = false;
                viewModelTodoJavaLangObjectNull = (viewModelTodo) != (null);
                if (viewModelTodoJavaLangObjectNull) {




                    // This set comes back as bit 0x400 on the next pass.
                    viewModelTodo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit mask of pending work, read and written only under synchronized(this). Bits 0 to 10 stand
     * for single observable fields, 0x800 for a new viewModel and 0x1000 for a full invalidation.
     * It starts as -1, with every bit set, but the constructor's invalidateAll replaces it with
     * 0x1000 before any pass runs.
     */
    private long mDirtyFlags = -1;

    /**
     * Walks the inflated root once with mapBindings and collects its 18 bindable views into an
     * array indexed by binding slot, 0 to 17, then hands that array to the private constructor.
     */
    public ActivityAddWorklogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to the superclass is the number of local observable slots, which matches
     * localFieldId 0 to 10 in onFieldChange. Slot 1 becomes header and slot 16 becomes
     * tvInvitation in the superclass; every other slot is stored in a field here.
     */
    private ActivityAddWorklogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1]
            , (android.widget.TextView) bindings[16]
            );
        // The tags held the binding markers that mapBindings used to find these views, so each one
        // is cleared once its view has been captured.
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.tvInvitation.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Queues the first full pass; without it no text watcher, command or text would be set
        // until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The rebind is queued outside the lock, after the mask is already set.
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
            setViewModel((AddWorkLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddWorkLogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 2 changed before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelAnnexNames((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeNext((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReciverOB((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNeedhelp((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHasAnnex((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelTypeCurrent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDoneTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPlan((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelProblem((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTodo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots with no case here are ignored and cause no rebind.
        return false;
    }
    /**
     * Field id 0 is the whole-value change that ObservableField.set reports. Only that id marks
     * bit 0x1; any other id returns false.
     */
    private boolean onChangeViewModelAnnexNames(android.databinding.ObservableField<java.lang.String> ViewModelAnnexNames, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x2 for typeNext on a field id 0 change.
     */
    private boolean onChangeViewModelTypeNext(android.databinding.ObservableField<java.lang.String> ViewModelTypeNext, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x4 for reciverOB on a field id 0 change.
     */
    private boolean onChangeViewModelReciverOB(android.databinding.ObservableField<java.lang.String> ViewModelReciverOB, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x8 for needhelp on a field id 0 change.
     */
    private boolean onChangeViewModelNeedhelp(android.databinding.ObservableField<java.lang.String> ViewModelNeedhelp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x10 for done on a field id 0 change.
     */
    private boolean onChangeViewModelDone(android.databinding.ObservableField<java.lang.String> ViewModelDone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * ObservableBoolean also reports its changes as field id 0; this marks bit 0x20 for hasAnnex.
     */
    private boolean onChangeViewModelHasAnnex(android.databinding.ObservableBoolean ViewModelHasAnnex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x40 for typeCurrent on a field id 0 change.
     */
    private boolean onChangeViewModelTypeCurrent(android.databinding.ObservableField<java.lang.String> ViewModelTypeCurrent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x80 for doneTime on a field id 0 change.
     */
    private boolean onChangeViewModelDoneTime(android.databinding.ObservableField<java.lang.String> ViewModelDoneTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x100 for plan on a field id 0 change.
     */
    private boolean onChangeViewModelPlan(android.databinding.ObservableField<java.lang.String> ViewModelPlan, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x200 for problem on a field id 0 change.
     */
    private boolean onChangeViewModelProblem(android.databinding.ObservableField<java.lang.String> ViewModelProblem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTodo(android.databinding.ObservableField<java.lang.String> ViewModelTodo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock; a notification that arrives while
        // this pass runs sets a fresh bit in mDirtyFlags and is handled by the next pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAnnexNamesGet = null;
        java.lang.String viewModelTypeNextGet = null;
        com.ai.wisdomfn.main.office.fragments.workbench.worklog.add.AddWorkLogViewModel viewModel = mViewModel;
        java.lang.String viewModelReciverOBGet = null;
        BindingCommand viewModelAddAnnexCommand = null;
        BindingCommand viewModelShowDoneTime = null;
        java.lang.String viewModelNeedhelpGet = null;
        java.lang.String viewModelDoneGet = null;
        int viewModelHasAnnexViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTypeCurrentGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAnnexNames = null;
        BindingCommand viewModelGoBack = null;
        android.databinding.ObservableField<java.lang.String> viewModelReciverOB = null;
        android.databinding.ObservableField<java.lang.String> viewModelDoneTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelTypeNext = null;
        android.databinding.ObservableField<java.lang.String> viewModelDone = null;
        android.databinding.ObservableField<java.lang.String> viewModelTypeCurrent = null;
        BindingCommand viewModelDeleteAnnexCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelPlan = null;
        boolean viewModelHasAnnexGet = false;
        java.lang.String viewModelDoneTimeGet = null;
        BindingCommand viewModelAddWorkLogCommand = null;
        java.lang.String viewModelProblemGet = null;
        java.lang.String viewModelTodoGet = null;
        android.databinding.ObservableBoolean viewModelHasAnnex = null;
        BindingCommand viewModelSelectContacts = null;
        java.lang.String viewModelPlanGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNeedhelp = null;
        android.databinding.ObservableField<java.lang.String> viewModelProblem = null;
        android.databinding.ObservableField<java.lang.String> viewModelTodo = null;

        // 0x1fff covers bits 0 to 12, meaning every field bit plus the viewModel and full-pass
        // bits; when none of these is set there are no field values to read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is the full pass (0x1000), a new viewModel (0x800) or a change to annexNames
            // (0x1).
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.annexNames
                        viewModelAnnexNames = viewModel.annexNames;
                    }
                    // Registers slot 0 on the current annexNames object and replaces any earlier
                    // registration; when the viewModel is null the field is null and the slot is
                    // unregistered, so an old viewModel no longer triggers rebinds.
                    updateRegistration(0, viewModelAnnexNames);


                    if (viewModelAnnexNames != null) {
                        // read viewModel.annexNames.get()
                        viewModelAnnexNamesGet = viewModelAnnexNames.get();
                    }
            }
            // Mask 0x1820 adds hasAnnex's bit 0x20. The boolean drives both the image state and
            // mboundView14's visibility: true gives View.VISIBLE, while false or a null viewModel
            // gives View.GONE.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasAnnex
                        viewModelHasAnnex = viewModel.hasAnnex;
                    }
                    updateRegistration(5, viewModelHasAnnex);


                    if (viewModelHasAnnex != null) {
                        // read viewModel.hasAnnex.get()
                        viewModelHasAnnexGet = viewModelHasAnnex.get();
                    }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelHasAnnexGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.hasAnnex.get() ? View.VISIBLE : View.GONE
                viewModelHasAnnexViewVISIBLEViewGONE = ((viewModelHasAnnexGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeNext
                        viewModelTypeNext = viewModel.typeNext;
                    }
                    updateRegistration(1, viewModelTypeNext);


                    if (viewModelTypeNext != null) {
                        // read viewModel.typeNext.get()
                        viewModelTypeNextGet = viewModelTypeNext.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reciverOB
                        viewModelReciverOB = viewModel.reciverOB;
                    }
                    updateRegistration(2, viewModelReciverOB);


                    if (viewModelReciverOB != null) {
                        // read viewModel.reciverOB.get()
                        viewModelReciverOBGet = viewModelReciverOB.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.needhelp
                        viewModelNeedhelp = viewModel.needhelp;
                    }
                    updateRegistration(3, viewModelNeedhelp);


                    if (viewModelNeedhelp != null) {
                        // read viewModel.needhelp.get()
                        viewModelNeedhelpGet = viewModelNeedhelp.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.done
                        viewModelDone = viewModel.done;
                    }
                    updateRegistration(4, viewModelDone);


                    if (viewModelDone != null) {
                        // read viewModel.done.get()
                        viewModelDoneGet = viewModelDone.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeCurrent
                        viewModelTypeCurrent = viewModel.typeCurrent;
                    }
                    updateRegistration(6, viewModelTypeCurrent);


                    if (viewModelTypeCurrent != null) {
                        // read viewModel.typeCurrent.get()
                        viewModelTypeCurrentGet = viewModelTypeCurrent.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneTime
                        viewModelDoneTime = viewModel.doneTime;
                    }
                    updateRegistration(7, viewModelDoneTime);


                    if (viewModelDoneTime != null) {
                        // read viewModel.doneTime.get()
                        viewModelDoneTimeGet = viewModelDoneTime.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plan
                        viewModelPlan = viewModel.plan;
                    }
                    updateRegistration(8, viewModelPlan);


                    if (viewModelPlan != null) {
                        // read viewModel.plan.get()
                        viewModelPlanGet = viewModelPlan.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.problem
                        viewModelProblem = viewModel.problem;
                    }
                    updateRegistration(9, viewModelProblem);


                    if (viewModelProblem != null) {
                        // read viewModel.problem.get()
                        viewModelProblemGet = viewModelProblem.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.todo
                        viewModelTodo = viewModel.todo;
                    }
                    updateRegistration(10, viewModelTodo);


                    if (viewModelTodo != null) {
                        // read viewModel.todo.get()
                        viewModelTodoGet = viewModelTodo.get();
                    }
            }
        }
        // Commands are plain fields, not observables, so they are read only on a full pass or
        // after a new viewModel. Assigning a different command object to an existing viewModel
        // field is not seen until one of those happens.
        if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addAnnexCommand
                    viewModelAddAnnexCommand = viewModel.addAnnexCommand;
                    // read viewModel.showDoneTime
                    viewModelShowDoneTime = viewModel.showDoneTime;
                    // read viewModel.deleteAnnexCommand
                    viewModelDeleteAnnexCommand = viewModel.deleteAnnexCommand;
                    // read viewModel.goBack
                    viewModelGoBack = viewModel.goBack;
                    // read viewModel.selectContacts
                    viewModelSelectContacts = viewModel.selectContacts;
                    // read viewModel.addWorkLogCommand
                    viewModelAddWorkLogCommand = viewModel.addWorkLogCommand;
                }
        }
        // Wires each clickable view to its command. The header uses this app's onBackCommand
        // adapter and the rest use the mvvmhabit onClickCommand adapter, each called with false as
        // its last argument.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.header, viewModelGoBack);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelAddAnnexCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelDeleteAnnexCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelSelectContacts, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelAddWorkLogCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelShowDoneTime, false);
        }
        // needhelp's text goes into mboundView10 whenever its bit 0x8, the viewModel bit or the
        // full-pass bit is set.
        if ((dirtyFlags & 0x1808L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelNeedhelpGet);
        }
        // Watchers are attached only in a full pass, because the listener objects are fixed fields
        // that never change with the viewModel. Since they read mViewModel when they fire, they
        // follow a later setViewModel without being attached again.
        if ((dirtyFlags & 0x1000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Both views take hasAnnex from the same snapshot, so within one pass the image state and
        // the delete view's visibility always agree.
        if ((dirtyFlags & 0x1820L) != 0) {

            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setImageSelectStatusResourceId(this.mboundView12, viewModelHasAnnexGet, 0);
            this.mboundView14.setVisibility(viewModelHasAnnexViewVISIBLEViewGONE);
        }
        // Each text view below is written only when its own field bit, the viewModel bit or the
        // full-pass bit is set; a change to plan alone (0x100), for example, matches only 0x1900
        // and rewrites only mboundView7.
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelAnnexNamesGet);
        }
        // doneTime goes to mboundView3, the view whose listener writes doneTime back.
        if ((dirtyFlags & 0x1880L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDoneTimeGet);
        }
        // typeCurrent goes to mboundView4, which is display only.
        if ((dirtyFlags & 0x1840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTypeCurrentGet);
        }
        // done goes to mboundView5 under bit 0x10.
        if ((dirtyFlags & 0x1810L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDoneGet);
        }
        // typeNext goes to mboundView6, which is display only.
        if ((dirtyFlags & 0x1802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTypeNextGet);
        }
        // plan goes to mboundView7 under bit 0x100.
        if ((dirtyFlags & 0x1900L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPlanGet);
        }
        // problem goes to mboundView8 under bit 0x200.
        if ((dirtyFlags & 0x1a00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelProblemGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTodoGet);
        }
        // reciverOB is shown in the superclass's tvInvitation, not in a local view field, and no
        // listener writes it back.
        if ((dirtyFlags & 0x1804L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvitation, viewModelReciverOBGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): annexNames
        flag 1 (0x2L): typeNext
        flag 2 (0x4L): reciverOB
        flag 3 (0x8L): needhelp
        flag 4 (0x10L): done
        flag 5 (0x20L): hasAnnex
        flag 6 (0x40L): typeCurrent
        flag 7 (0x80L): doneTime
        flag 8 (0x100L): plan
        flag 9 (0x200L): problem
        flag 10 (0x400L): todo
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.hasAnnex.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.hasAnnex.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
