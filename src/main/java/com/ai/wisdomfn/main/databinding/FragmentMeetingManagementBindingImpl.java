/*
 * Binds a DayMeetingFragmentViewModel to the meeting-management fragment layout. The root is a
 * SmartRefreshLayout holding two alternative sections switched by isShowDay, a list (rlList), an
 * empty view and clickable pre/next controls. Changes come in through setViewModel or through
 * listeners on seven observable fields of the view model, and each one sets one bit in
 * mDirtyFlags. requestRebind then schedules executeBindings, which takes and clears those bits and
 * refreshes only the views whose masks they hit. Bit 7 marks a new view model and bit 8 a full
 * reset, and every mask tested includes bit 8, so invalidateAll redraws everything.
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

import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.day.DayMeetingFragmentViewModel;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.MeetingItemViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.view.EmptyView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentMeetingManagementBindingImpl extends FragmentMeetingManagementBinding  {

    /**
     * Both are null, so mapBindings collects views only from their binding tags, with no included
     * layouts and no views looked up by id.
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
     * Empty view, made VISIBLE exactly when rlList is made GONE, both driven by isShowEmptyView.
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
     * mapBindings walks the root and fills an array of 11 views indexed by their tag numbers;
     * index 0 is the root refresh layout and index 9 the list, which the superclass exposes as
     * public fields.
     */
    public FragmentMeetingManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots the binding can listen to, matching localFieldId 0
        // to 6 in onFieldChange and the slots passed to updateRegistration.
        super(bindingComponent, root, 7
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (RelativeLayout) bindings[1];
        // The tags were only markers for mapBindings, so each is cleared once its view has been
        // captured.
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
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 8 alone and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone is enough for a full redraw: every mask tested in executeBindings,
                // from 0x100 up to 0x1ff, contains 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from the moment any change sets a bit until the next executeBindings clears them all.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable, the same id sent to notifyPropertyChanged; any
        // other id returns false and leaves the binding untouched.
        if (2 == variableId) {
            setViewModel((DayMeetingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DayMeetingFragmentViewModel ViewModel) {
        // The field is assigned before bit 7 is set so the next pass reads the new model; the old
        // model's observables stay registered until executeBindings moves each slot to the new
        // ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, so case n matches flag n in the
     * mapping; returning true tells the base class to schedule a rebind.
     */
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
                return onChangeViewModelObservableList((ObservableList<MeetingItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change an ObservableField or list listener reports, marks
     * the bit; any other id returns false and causes no rebind. The six handlers below follow the
     * same rule, each for its own bit.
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
    private boolean onChangeViewModelIsShowDay(ObservableBoolean ViewModelIsShowDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MeetingItemViewModel> ViewModelObservableList, int fieldId) {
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
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when viewModel is null: the false booleans hide
        // the empty view and mboundView1 and show rlList and mboundView5.
        String viewModelStartTimeOBFGet = null;
        String viewModelEndTimeOBFGet = null;
        ItemBinding viewModelItemBinding = null;
        boolean viewModelIsLoadMoreGet = false;
        boolean viewModelIsShowEmptyViewGet = false;
        int viewModelIsShowEmptyViewMboundView10AndroidViewViewVISIBLEMboundView10AndroidViewViewGONE = 0;
        BindingCommand viewModelOnBackPreCommand = null;
        BindingCommand viewModelOnRefreshCommand = null;
        String stringFormatJavaLangStringViewModelMiddleGetJavaLangStringViewModelStartTimeOBFGet = null;
        String viewModelMiddleGet = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        boolean viewModelIsShowDayGet = false;
        int viewModelIsShowDayMboundView1AndroidViewViewVISIBLEMboundView1AndroidViewViewGONE = 0;
        int viewModelIsShowDayMboundView5AndroidViewViewGONEMboundView5AndroidViewViewVISIBLE = 0;
        ObservableBoolean viewModelIsShowDay = null;
        int viewModelIsShowEmptyViewRlListAndroidViewViewGONERlListAndroidViewViewVISIBLE = 0;
        DayMeetingFragmentViewModel viewModel = mViewModel;
        ObservableField<String> viewModelEndTimeOBF = null;
        ObservableField<String> viewModelMiddle = null;
        ObservableField<String> viewModelStartTimeOBF = null;
        BindingCommand viewModelNext = null;
        ObservableField<Boolean> viewModelIsLoadMore = null;
        ObservableField<Boolean> viewModelIsShowEmptyView = null;
        ObservableList viewModelObservableList = null;

        // 0x1ff covers bits 0 to 8; this block only reads values, and all view writes follow it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x187 is the three text fields plus bits 7 and 8; a change to any one re-reads all
            // three, because the joined text needs them together.
            if ((dirtyFlags & 0x187L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTimeOBF
                        viewModelEndTimeOBF = viewModel.endTimeOBF;
                        // read viewModel.middle
                        viewModelMiddle = viewModel.middle;
                        // read viewModel.startTimeOBF
                        viewModelStartTimeOBF = viewModel.startTimeOBF;
                    }
                    // Each call moves the listener in slots 0 to 2 onto the current object, and a
                    // null from a null view model drops it.
                    updateRegistration(0, viewModelEndTimeOBF);
                    updateRegistration(1, viewModelMiddle);
                    updateRegistration(2, viewModelStartTimeOBF);


                    // Each get() is guarded, so a missing field leaves its part null, and
                    // String.format then writes that part as the text null; for example start
                    // 09:00, middle -, end null gives 09:00-null.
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


                    // start, middle and end joined into one line
                    stringFormatJavaLangStringViewModelMiddleGetJavaLangStringViewModelStartTimeOBFGet = String.format("%s%s%s", viewModelStartTimeOBFGet, viewModelMiddleGet, viewModelEndTimeOBFGet);
            }
            // 0x188 is isLoadMore (bit 3) with bits 7 and 8; safeUnbox turns a null Boolean into
            // false.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadMore
                        viewModelIsLoadMore = viewModel.isLoadMore;
                    }
                    updateRegistration(3, viewModelIsLoadMore);


                    if (viewModelIsLoadMore != null) {
                        // read viewModel.isLoadMore.get()
                        viewModelIsLoadMoreGet = ViewDataBinding.safeUnbox(viewModelIsLoadMore.get());
                    }
            }
            // One boolean drives two opposite visibilities, so exactly one of the empty view and
            // rlList is shown: true gives empty view VISIBLE and list GONE, false the reverse.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowEmptyView
                        viewModelIsShowEmptyView = viewModel.isShowEmptyView;
                    }
                    updateRegistration(4, viewModelIsShowEmptyView);


                    if (viewModelIsShowEmptyView != null) {
                        // read viewModel.isShowEmptyView.get()
                        viewModelIsShowEmptyViewGet = ViewDataBinding.safeUnbox(viewModelIsShowEmptyView.get());
                    }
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


                    // read viewModelIsShowEmptyView.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowEmptyViewMboundView10AndroidViewViewVISIBLEMboundView10AndroidViewViewGONE = ((viewModelIsShowEmptyViewGet) ? (View.VISIBLE) : (View.GONE));
                    // read viewModelIsShowEmptyView.get() ? View.GONE : View.VISIBLE
                    viewModelIsShowEmptyViewRlListAndroidViewViewGONERlListAndroidViewViewVISIBLE = ((viewModelIsShowEmptyViewGet) ? (View.GONE) : (View.VISIBLE));
            }
            // ObservableBoolean.get returns a primitive, so no unboxing is needed; true shows
            // mboundView1 and hides mboundView5, false the reverse.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowDay
                        viewModelIsShowDay = viewModel.isShowDay;
                    }
                    updateRegistration(5, viewModelIsShowDay);


                    if (viewModelIsShowDay != null) {
                        // read viewModel.isShowDay.get()
                        viewModelIsShowDayGet = viewModelIsShowDay.get();
                    }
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


                    // read viewModelIsShowDay.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowDayMboundView1AndroidViewViewVISIBLEMboundView1AndroidViewViewGONE = ((viewModelIsShowDayGet) ? (View.VISIBLE) : (View.GONE));
                    // read viewModelIsShowDay.get() ? View.GONE : View.VISIBLE
                    viewModelIsShowDayMboundView5AndroidViewViewGONEMboundView5AndroidViewViewVISIBLE = ((viewModelIsShowDayGet) ? (View.GONE) : (View.VISIBLE));
            }
            // itemBinding is a plain field with no flag of its own, so it is read together with
            // the list whenever the list, the model or the reset bit changes.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(6, viewModelObservableList);
            }
            // The four commands are plain fields with no listener; reassigning them on the same
            // view model takes effect only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pre
                        viewModelOnBackPreCommand = viewModel.pre;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.next
                        viewModelNext = viewModel.next;
                    }
            }
        }
        // Each view write tests the same mask as its read above, so a view never receives a
        // default left by a read block that was skipped.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView1.setVisibility(viewModelIsShowDayMboundView1AndroidViewViewVISIBLEMboundView1AndroidViewViewGONE);
            this.mboundView5.setVisibility(viewModelIsShowDayMboundView5AndroidViewViewGONEMboundView5AndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView10.setVisibility(viewModelIsShowEmptyViewMboundView10AndroidViewViewVISIBLEMboundView10AndroidViewViewGONE);
            this.rlList.setVisibility(viewModelIsShowEmptyViewRlListAndroidViewViewGONERlListAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // mboundView2 and mboundView6 both send pre, and mboundView4 and mboundView8 both send
            // next, so the two sections' controls share the same commands.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnBackPreCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelNext, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnBackPreCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelNext, false);
            // Load-more and refresh both attach to the same root refresh layout.
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, viewModelOnLoadMoreCommand);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onRefreshCommand(this.smartRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // mboundView3 shows only the start text, so its mask 0x184 ignores middle and end;
            // mboundView7 below shows the joined string.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelStartTimeOBFGet);
        }
        if ((dirtyFlags & 0x187L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, stringFormatJavaLangStringViewModelMiddleGetJavaLangStringViewModelStartTimeOBFGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The layout manager is set only on bit 8, once per invalidateAll, and not when the
            // view model is replaced.
            BindingRecyclerViewAdapters.setLayoutManager(this.rlList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Only the item binding and list are passed; the adapter, item ids and view holder
            // factory arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.rlList, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Receives the unboxed isLoadMore, so a null field or model arrives as false.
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
    flag mapping end*/
}
