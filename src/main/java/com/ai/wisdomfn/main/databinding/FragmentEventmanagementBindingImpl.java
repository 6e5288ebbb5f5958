/*
 * Binds the event-management fragment layout to a DayEventFragmentViewModel by caching the
 * layout's views, listening to seven observables on the view model, and pushing their values into
 * text, visibility, click, refresh and list adapters. Each observable change or view-model swap
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose masks match. invalidateAll sets bit 0x100,
 * which every mask includes, so the first pass after construction binds everything and also
 * installs the linear layout manager that later passes leave alone.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.office.fragments.workbench.events.EventItemViewModel;
import com.ai.wisdomfn.main.office.fragments.workbench.events.day.DayEventFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.view.EmptyView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Adds the per-view fields and dirty-flag logic to the abstract binding; rlList,
 * smartRefreshLayout and mViewModel are inherited from the superclass and only used here.
 */
public class FragmentEventmanagementBindingImpl extends FragmentEventmanagementBinding {

    /**
     * No included layouts and no id-only view map are given to mapBindings, so every view reaches
     * this class through the numbered bindings array.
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
    private final RelativeLayout mboundView1;
    /**
     * Each mboundViewN holds bindings[N], the view's slot in the array mapBindings fills, so these
     * numbers must stay in step with the casts in the constructor.
     */
    @NonNull
    private final EmptyView mboundView10;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;

    /**
     * mapBindings walks the root's view tree into an 11-slot array; slot 0 becomes
     * smartRefreshLayout, slot 9 becomes rlList, and the rest become the mboundView fields.
     */
    public FragmentEventmanagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEventmanagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that updateRegistration and onFieldChange
        // share.
        super(bindingComponent, root, 7
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Clearing each tag removes the marker the view carried while mapBindings located it.
        this.mboundView1.setTag(null);
        this.mboundView10 = (EmptyView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // invalidateAll runs last so the first rebind sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set by another thread is seen.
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
            setViewModel((DayEventFragmentViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DayEventFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndTimeOBF((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMiddle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelStartTimeOBF((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoadMore((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowEmptyView((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowDay((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelObservableList((ObservableList<EventItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets the bit; notifications with any other
     * field id return false and leave the views untouched.
     */
    private boolean onChangeViewModelEndTimeOBF(ObservableField<String> ViewModelEndTimeOBF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMiddle(ObservableField<String> ViewModelMiddle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTimeOBF(ObservableField<String> ViewModelStartTimeOBF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadMore(ObservableField<Boolean> ViewModelIsLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmptyView(ObservableField<Boolean> ViewModelIsShowEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * isShowDay is an ObservableBoolean rather than an ObservableField but follows the same rule,
     * with bit 0x20.
     */
    private boolean onChangeViewModelIsShowDay(ObservableBoolean ViewModelIsShowDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * List notifications reach here with fieldId 0 and set 0x40, which re-runs setAdapter on
     * rlList in the next pass.
     */
    private boolean onChangeViewModelObservableList(ObservableList<EventItemViewModel> ViewModelObservableList, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0; when viewModel is null these defaults flow on,
        // so booleans count as false and the registrations below are dropped.
        int viewModelIsShowDayViewVISIBLEViewModelIsShowDayViewGONE = 0;
        String viewModelEndTimeOBFGetValue = null;
        DayEventFragmentViewModel viewModel = mViewModel;
        boolean viewModelIsLoadMoreGetValue = false;
        boolean viewModelIsShowEmptyViewGetValue = false;
        int viewModelIsShowEmptyViewViewGONEViewModelIsShowEmptyViewViewVISIBLE = 0;
        ItemBinding viewModelItemBinding = null;
        int viewModelIsShowDayViewGONEViewModelIsShowDayViewVISIBLE = 0;
        BindingCommand viewModelNext = null;
        String viewModelTimeText = null;
        String viewModelMiddleGetValue = null;
        int viewModelIsShowEmptyViewViewVISIBLEViewModelIsShowEmptyViewViewGONE = 0;
        ObservableField<String> viewModelMiddle = null;
        String viewModelStartTimeOBFGetValue = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelPre = null;
        ObservableField<String> viewModelEndTimeOBF = null;
        ObservableList<EventItemViewModel> viewModelObservableList = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        ObservableField<String> viewModelStartTimeOBF = null;
        ObservableField<Boolean> viewModelIsLoadMore = null;
        ObservableField<Boolean> viewModelIsShowEmptyView = null;
        boolean viewModelIsShowDayViewGetValue = false;
        ObservableBoolean viewModelIsShowDay = null;

        // 0x1ff covers bits 0 to 8; when none is set the whole read phase is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x187 is any of the three time fields, the view model or a full invalidate; all
            // three are re-read together because the joined text needs each of them.
            if ((dirtyFlags & 0x187L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTimeOBF
                        viewModelEndTimeOBF = viewModel.endTimeOBF;
                        // read viewModel.middle
                        viewModelMiddle = viewModel.middle;
                        // read viewModel.startTimeOBF
                        viewModelStartTimeOBF = viewModel.startTimeOBF;
                    }
                    // These slot numbers must match the onFieldChange cases; passing null here
                    // removes the listener from the previously registered observable.
                    updateRegistration(0, viewModelEndTimeOBF);
                    updateRegistration(1, viewModelMiddle);
                    updateRegistration(2, viewModelStartTimeOBF);


                    if (viewModelEndTimeOBF != null) {
                        // read viewModel.endTimeOBF.get()
                        viewModelEndTimeOBFGetValue = viewModelEndTimeOBF.get();
                    }
                    if (viewModelMiddle != null) {
                        // read viewModel.middle.get()
                        viewModelMiddleGetValue = viewModelMiddle.get();
                    }
                    // Worked example: start "09:00", middle " - " and end "10:00" give "09:00 -
                    // 10:00"; a null part is written by String.format as the text null.
                    if (viewModelStartTimeOBF != null) {
                        // read viewModel.startTimeOBF.get()
                        viewModelStartTimeOBFGetValue = viewModelStartTimeOBF.get();
                    }


                    // start time, middle part and end time joined into one text
                    viewModelTimeText = String.format("%s%s%s", viewModelStartTimeOBFGetValue, viewModelMiddleGetValue, viewModelEndTimeOBFGetValue);
            }
            // 0x180 contains no field bit, so the four commands are read only when the view model
            // itself is replaced or on a full invalidate.
            if ((dirtyFlags & 0x180L) != 0) {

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
            // The list is rebound when the list itself fires, not only on a view-model swap;
            // itemBinding is read alongside because setAdapter needs both.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(6, viewModelObservableList);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadMore
                        viewModelIsLoadMore = viewModel.isLoadMore;
                    }
                    updateRegistration(3, viewModelIsLoadMore);


                    // safeUnbox turns a null Boolean into false, so an unset isLoadMore counts as
                    // false.
                    if (viewModelIsLoadMore != null) {
                        // read viewModel.isLoadMore.get()
                        viewModelIsLoadMoreGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadMore.get());
                    }
            }
            // Example: isShowEmptyView true makes mboundView10 VISIBLE and rlList GONE; false or
            // null does the reverse.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowEmptyView
                        viewModelIsShowEmptyView = viewModel.isShowEmptyView;
                    }
                    updateRegistration(4, viewModelIsShowEmptyView);


                    if (viewModelIsShowEmptyView != null) {
                        // read viewModel.isShowEmptyView.get()
                        viewModelIsShowEmptyViewGetValue = ViewDataBinding.safeUnbox(viewModelIsShowEmptyView.get());
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsShowEmptyViewGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isShowEmptyView.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowEmptyViewViewVISIBLEViewModelIsShowEmptyViewViewGONE = ((viewModelIsShowEmptyViewGetValue) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.isShowEmptyView.get() ? View.GONE : View.VISIBLE
                    viewModelIsShowEmptyViewViewGONEViewModelIsShowEmptyViewViewVISIBLE = ((viewModelIsShowEmptyViewGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // Example: isShowDay true makes mboundView1 VISIBLE and mboundView5 GONE; false swaps
            // them, so exactly one of the two shows at a time.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowDay
                        viewModelIsShowDay = viewModel.isShowDay;
                    }
                    updateRegistration(5, viewModelIsShowDay);


                    if (viewModelIsShowDay != null) {
                        // read viewModel.isShowDay.get()
                        viewModelIsShowDayViewGetValue = viewModelIsShowDay.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsShowDayViewGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsShowDayViewGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isShowDay.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowDayViewVISIBLEViewModelIsShowDayViewGONE = ((viewModelIsShowDayViewGetValue) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.isShowDay.get() ? View.GONE : View.VISIBLE
                    viewModelIsShowDayViewGONEViewModelIsShowDayViewVISIBLE = ((viewModelIsShowDayViewGetValue) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Write phase: each block applies the values read above only when its mask matches;
        // mboundView2 and mboundView6 both run pre, and mboundView4 and mboundView8 both run next.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView2, viewModelPre, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelNext, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelPre, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelNext, false);
            // Both refresh handlers go onto the same smartRefreshLayout through the app's own
            // ViewAdapter, not the library one used for clicks.
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, viewModelOnLoadMoreCommand);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onRefreshCommand(this.smartRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView1.setVisibility(viewModelIsShowDayViewVISIBLEViewModelIsShowDayViewGONE);
            this.mboundView5.setVisibility(viewModelIsShowDayViewGONEViewModelIsShowDayViewVISIBLE);
        }
        // Only bit 0x100 reaches this block, so the linear layout manager is set once per
        // invalidateAll and not on a view-model swap.
        if ((dirtyFlags & 0x100L) != 0) {
                BindingRecyclerViewAdapters.setLayoutManager(this.rlList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView10.setVisibility(viewModelIsShowEmptyViewViewVISIBLEViewModelIsShowEmptyViewViewGONE);
            this.rlList.setVisibility(viewModelIsShowEmptyViewViewGONEViewModelIsShowEmptyViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                // The null adapter, item ids and view-holder factory arguments leave those choices
                // to the binding library.
                BindingRecyclerViewAdapters.setAdapter(this.rlList, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                // The isLoadMore value, false when unset, is passed to setMultipleImageContent on
                // smartRefreshLayout.
                com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setMultipleImageContent(this.smartRefreshLayout, viewModelIsLoadMoreGetValue);
        }
        // 0x184 lacks the middle and end bits, so mboundView3 shows only the start time and
        // ignores changes to the other two fields.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelStartTimeOBFGetValue);
        }
        // mboundView7 gets the joined text and so follows all three time fields.
        if ((dirtyFlags & 0x187L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelTimeText);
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
    flag mapping end*/
}
