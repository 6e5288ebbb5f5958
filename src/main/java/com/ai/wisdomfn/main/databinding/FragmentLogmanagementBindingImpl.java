/*
 * Binds a fragment layout to a DayScheduleFragmentViewModel. The constructor maps the layout's
 * eleven tagged views, keeps nine of them here and hands the list and the refresh container to the
 * superclass. Changes to the view model's observables reach onFieldChange, which sets one bit per
 * field in mDirtyFlags, while setViewModel and invalidateAll set bits that force a wider refresh.
 * executeBindings later takes and clears those bits under the lock, reads only the view-model
 * values the bits call for, and pushes visibility, text, click commands, list adapter and refresh
 * callbacks to the views. Every read and write of mDirtyFlags goes through synchronized(this).
 */
package com.ai.wisdomfn.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Holds the views that the superclass does not expose; rlList and smartRefreshLayout come from the
 * superclass constructor.
 */
public class FragmentLogmanagementBindingImpl extends FragmentLogmanagementBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null, so mapBindings has no included layouts to expand and no id-only
        // views to add, and fills its array from binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Empty-state view, visible only while isShowEmptyView is true; rlList always takes the
     * opposite visibility.
     */
    @NonNull
    private final me.goldze.mvvmhabit.view.EmptyView mboundView10;
    /**
     * mboundView2 and mboundView6 both run viewModel.pre on click, and mboundView4 and mboundView8
     * both run viewModel.next.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows the start time alone, while mboundView7 shows start, middle and end joined together.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings walks root and returns an 11-slot array indexed by binding tag; slot 0 is the
     * refresh layout, slot 9 the list, and the others fill the mboundView fields.
     */
    public FragmentLogmanagementBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLogmanagementBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching the local field ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Once a view is held by its array index, the tag that let mapBindings find it is cleared.
        this.mboundView1.setTag(null);
        this.mboundView10 = (me.goldze.mvvmhabit.view.EmptyView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the existing binding for the
        // same view instead of mapping it again.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with a full-refresh mark and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is set only here, and every mask tested in executeBindings includes it.
                // The next pass therefore recomputes every value and also installs the linear
                // layout manager, which no other bit triggers.
                mDirtyFlags = 0x100L;
        }
        // Only schedules the work; views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the forced 0x100, means executeBindings still has work to do;
            // the read happens under the lock so it sees a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for viewModel, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type for id 2 fails the cast.
        if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.day.DayScheduleFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.day.DayScheduleFragmentViewModel ViewModel) {
        // Null is accepted; executeBindings then finds no observables, so booleans read false and
        // commands stay null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask except the layout-manager one, so a new view model refreshes
            // all bound values but keeps the existing layout manager.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of property 2 on this binding about the new model before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so 0 to 6
        // stand for endTimeOBF, middle, startTimeOBF, isLoadMore, isShowEmptyView, isShowDay and
        // observableList. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndTimeOBF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMiddle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStartTimeOBF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoadMore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowEmptyView((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowDay((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndTimeOBF(android.databinding.ObservableField<java.lang.String> ViewModelEndTimeOBF, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, sets bit 0x1 and returns true so a
        // rebind follows; other ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMiddle(android.databinding.ObservableField<java.lang.String> ViewModelMiddle, int fieldId) {
        // Same rule: bit 0x2 for middle, which feeds only the joined text of mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTimeOBF(android.databinding.ObservableField<java.lang.String> ViewModelStartTimeOBF, int fieldId) {
        // Same rule: bit 0x4 for startTimeOBF, which is in the masks for both mboundView3 (0x184)
        // and mboundView7 (0x187).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadMore(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadMore, int fieldId) {
        // Same rule: bit 0x8 for isLoadMore, which drives the setMultipleImageContent call (mask
        // 0x188).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmptyView(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowEmptyView, int fieldId) {
        // Same rule: bit 0x10 for isShowEmptyView, which swaps visibility between the empty view
        // and the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDay(android.databinding.ObservableBoolean ViewModelIsShowDay, int fieldId) {
        // Same rule: bit 0x20 for isShowDay, which swaps visibility between mboundView1 and
        // mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleItemViewModel> ViewModelObservableList, int fieldId) {
        // Same rule: bit 0x40 for observableList, which makes executeBindings run setAdapter again
        // with the current list and item binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and then zeroed under the lock. A change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when a block below is skipped or the view model is null:
        // strings null, booleans false, commands null.
        java.lang.String viewModelEndTimeOBFGet = null;
        java.lang.String viewModelStartTimeOBFGet = null;
        boolean viewModelIsLoadMoreGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelEndTimeOBF = null;
        android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleItemViewModel> viewModelObservableList = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartTimeOBF = null;
        int baseRemindLongLineColorViewmodelIsShowEmptyViewViewVISIBLEViewGONE = 0;
        int baseRemindLongLineColorViewmodelIsShowDayViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPre = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNext = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        java.lang.String viewModelMiddleGet = null;
        boolean viewModelIsShowEmptyViewGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadMore = null;
        boolean viewModelIsShowDayGet = false;
        android.databinding.ObservableBoolean viewModelIsShowDay = null;
        int viewModelIsBackECGONEViewVISIBLE = 0;
        java.lang.String viewModelMiddleGetViewModelStartTimeOBFGetViewModelEndTimeOBFGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMiddle = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsShowEmptyView = null;
        com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.day.DayScheduleFragmentViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleItemViewModel> viewModelItemBinding = null;
        int viewModelIsShowEmptyViewViewVISIBLEViewGONE = 0;

        // 0x1ff covers bits 0 to 8, the only ones ever set on mDirtyFlags. The inner blocks test
        // narrower masks, so each value is read only when its own field, the view model or a full
        // refresh is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x180L) != 0) {

                    // With a null view model the four commands stay null and are still passed to
                    // the click and refresh adapters below.
                    if (viewModel != null) {
                        // read viewModel.pre
                        viewModelPre = viewModel.pre;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.next
                        viewModelNext = viewModel.next;
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Registering slot 6 sends later changes of this list to onFieldChange case 6.
                    // It runs even when the list is null, so the slot always follows the current
                    // view model's list.
                    updateRegistration(6, viewModelObservableList);
            }
            // 0x187 fires on any of the three text fields, the view model or a full refresh,
            // because the joined text needs all three values.
            if ((dirtyFlags & 0x187L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTimeOBF
                        viewModelEndTimeOBF = viewModel.endTimeOBF;
                        // read viewModel.middle
                        viewModelMiddle = viewModel.middle;
                        // read viewModel.startTimeOBF
                        viewModelStartTimeOBF = viewModel.startTimeOBF;
                    }
                    updateRegistration(0, viewModelEndTimeOBF);
                    updateRegistration(1, viewModelMiddle);
                    updateRegistration(2, viewModelStartTimeOBF);


                    // Each get is guarded. A missing part stays null, and the String.format below
                    // prints it as the text null. For example, start 09:00, middle null and end
                    // 10:00 give "09:00null10:00".
                    if (viewModelEndTimeOBF != null) {
                        // read viewModel.endTimeOBF.get()
                        viewModelEndTimeOBFGet = viewModelEndTimeOBF.get();
                    }
                    if (viewModelMiddle != null) {
                        // read viewModel.middle.get()
                        viewModelMiddleGet = viewModelMiddle.get();
                    }
                    if (viewModelStartTimeOBF != null) {
                        // read viewModel.startTimeOBF.get()
                        viewModelStartTimeOBFGet = viewModelStartTimeOBF.get();
                    }


                    // read (viewModel.startTimeOBF.get()) + (viewModel.middle.get()) + (viewModel.endTimeOBF.get())
                    viewModelMiddleGetViewModelStartTimeOBFGetViewModelEndTimeOBFGet = java.lang.String.format("%s%s%s", viewModelStartTimeOBFGet, viewModelMiddleGet, viewModelEndTimeOBFGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadMore
                        viewModelIsLoadMore = viewModel.isLoadMore;
                    }
                    // safeUnbox below turns a null field or a null value into false.
                    updateRegistration(3, viewModelIsLoadMore);


                    // read viewModel.isLoadMore.get()
                    viewModelIsLoadMoreGet = safeUnbox(viewModelIsLoadMore != null ? viewModelIsLoadMore.get() : null);
            }
            // isShowEmptyView true shows mboundView10 and hides rlList. False, including a null
            // field or value, does the reverse, so the list is shown by default.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowEmptyView
                        viewModelIsShowEmptyView = viewModel.isShowEmptyView;
                    }
                    updateRegistration(4, viewModelIsShowEmptyView);


                    // read viewModel.isShowEmptyView.get()
                    viewModelIsShowEmptyViewGet = safeUnbox(viewModelIsShowEmptyView != null ? viewModelIsShowEmptyView.get() : null);
                // Records the branch taken in the local copy only: bits 10 and 14 for true, 9 and
                // 13 for false, as listed in the table at the end of the class.
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsShowEmptyViewGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isShowEmptyView.get() ? View.VISIBLE : View.GONE
                    baseRemindLongLineColorViewmodelIsShowEmptyViewViewVISIBLEViewGONE = ((viewModelIsShowEmptyViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isShowEmptyView.get() ? View.GONE : View.VISIBLE
                    viewModelIsShowEmptyViewViewVISIBLEViewGONE = ((viewModelIsShowEmptyViewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // isShowDay true shows mboundView1 and hides mboundView5. False, or a null field, does
            // the reverse.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowDay
                        viewModelIsShowDay = viewModel.isShowDay;
                    }
                    updateRegistration(5, viewModelIsShowDay);


                    // ObservableBoolean returns a primitive, so only the field itself needs a null
                    // check.
                    if (viewModelIsShowDay != null) {
                        // read viewModel.isShowDay.get()
                        viewModelIsShowDayGet = viewModelIsShowDay.get();
                    }
                // As with isShowEmptyView, bits 11 and 16 or 12 and 15 go into the local copy
                // only, to record the branch taken.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsShowDayGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsShowDayGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isShowDay.get() ? View.VISIBLE : View.GONE
                    viewModelIsBackECGONEViewVISIBLE = ((viewModelIsShowDayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isShowDay.get() ? View.GONE : View.VISIBLE
                    baseRemindLongLineColorViewmodelIsShowDayViewVISIBLEViewGONE = ((viewModelIsShowDayGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each write block reuses the mask of the block that computed its values, so a view is
        // touched only when its inputs may have changed.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView1.setVisibility(viewModelIsBackECGONEViewVISIBLE);
            this.mboundView5.setVisibility(baseRemindLongLineColorViewmodelIsShowDayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView10.setVisibility(baseRemindLongLineColorViewmodelIsShowEmptyViewViewVISIBLEViewGONE);
            this.rlList.setVisibility(viewModelIsShowEmptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Previous and next are each wired to two views. They are rebound only when the view
            // model changes or on a full refresh.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelPre, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelNext, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelPre, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelNext, false);
            // Load-more and refresh commands are both attached to the same refresh layout, under
            // the same view-model mask as the click commands.
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, viewModelOnLoadMoreCommand);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onRefreshCommand(this.smartRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // mboundView3 gets the start time alone, so its mask 0x184 leaves out the middle and
            // end bits.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStartTimeOBFGet);
        }
        if ((dirtyFlags & 0x187L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMiddleGetViewModelStartTimeOBFGetViewModelEndTimeOBFGet);
        }
        // Only invalidateAll sets 0x100, so the linear layout manager is installed once per full
        // refresh and not on each view-model change.
        if ((dirtyFlags & 0x100L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rlList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The null adapter, item ids and view holder factory leave those choices to
            // BindingRecyclerViewAdapters; the item binding and the list both come from the view
            // model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlList, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // isLoadMore, false when unset, is passed to setMultipleImageContent on the refresh
            // layout whenever that field, the view model or a full refresh is dirty.
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setMultipleImageContent(this.smartRefreshLayout, viewModelIsLoadMoreGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endTimeOBF
        flag 1 (0x2L): viewModel.middle
        flag 2 (0x4L): viewModel.startTimeOBF
        flag 3 (0x8L): viewModel.isLoadMore
        flag 4 (0x10L): viewModel.isShowEmptyView
        flag 5 (0x20L): viewModel.isShowDay
        flag 6 (0x40L): viewModel.observableList
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isShowEmptyView.get() is false
        flag 10 (0x400L): viewModel.isShowEmptyView.get() is true
        flag 11 (0x800L): viewModel.isShowDay.get() is true
        flag 12 (0x1000L): viewModel.isShowDay.get() is false
        flag 13 (0x2000L): viewModel.isShowEmptyView.get() is false
        flag 14 (0x4000L): viewModel.isShowEmptyView.get() is true
        flag 15 (0x8000L): viewModel.isShowDay.get() is false
        flag 16 (0x10000L): viewModel.isShowDay.get() is true
    flag mapping end*/
}
