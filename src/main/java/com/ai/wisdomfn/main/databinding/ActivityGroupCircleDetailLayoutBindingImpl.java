/*
 * Binds a group circle detail screen's views to a GroupCircleDetailViewModel and a RecyclerView
 * adapter, redrawing only what changed by way of a bit mask in mDirtyFlags. Setters and
 * observable-change callbacks set bits and request a rebind, and executeBindings later snapshots
 * and clears the mask under the lock. It then re-reads the view model's observables, re-registers
 * listeners on them, and pushes text, visibility, click commands and list data into the views.
 * Bits 0x1 to 0x40 track the seven observables, 0x80 the adapter, 0x100 the view model and 0x200 a
 * full refresh. Every branch mask includes 0x300, so a new view model or a full refresh updates
 * everything.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.model.response.GroupCircleDetailModel;
import com.ai.wisdomfn.main.online_village_committee.view_model.group_circle_detail.GroupCircleDetailViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityGroupCircleDetailLayoutBindingImpl extends ActivityGroupCircleDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 11 and 12 hold views that carry ids
        // but no bound expressions, and the constructor hands them to the superclass as its view
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_group_circle_head, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final me.goldze.mvvmhabit.view.EmptyView mboundView9;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x200
     * before the first pass. Every read and write of it is done under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityGroupCircleDetailLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 to 12, which mapBindings fills by walking
        // the root view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGroupCircleDetailLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable registration slots, matching ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has located the view, so the tag no
        // longer carries layout binding data.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (me.goldze.mvvmhabit.view.EmptyView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvHead.setTag(null);
        this.viewHead.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass so the views get values even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 lies inside every branch mask in
                // executeBindings and so already forces every binding to rerun.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the adapter and id 2 the view model. Any other id returns false so the caller
        // can tell that this layout does not declare that variable.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.online_village_committee.view_model.group_circle_detail.GroupCircleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x80 is tested only by the list-adapter masks (0x3c0), so a new adapter re-binds
            // just the RecyclerView.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.online_village_committee.view_model.group_circle_detail.GroupCircleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every branch mask, so a new view model makes every binding
            // re-read its fields and re-register its observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot n sets dirty bit 1
        // << n. For example, slot 2 (the detail model) sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescribeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadMore((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGroupCircleDetailModel((android.databinding.ObservableField<com.ai.wisdomfn.main.online_village_committee.model.response.GroupCircleDetailModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsJoinedGroupCircle((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowEmptyView((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowJoinBtn((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.ai.wisdomfn.main.online_village_committee.view_model.group_circle_detail.GroupCircleDetailItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescribeStr(android.databinding.ObservableField<java.lang.String> ViewModelDescribeStr, int fieldId) {
        // fieldId 0 reports a change to the whole observable value. Any other property id is
        // ignored and returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadMore(android.databinding.ObservableBoolean ViewModelIsLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupCircleDetailModel(android.databinding.ObservableField<com.ai.wisdomfn.main.online_village_committee.model.response.GroupCircleDetailModel> ViewModelGroupCircleDetailModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsJoinedGroupCircle(android.databinding.ObservableBoolean ViewModelIsJoinedGroupCircle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmptyView(android.databinding.ObservableBoolean ViewModelIsShowEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowJoinBtn(android.databinding.ObservableBoolean ViewModelIsShowJoinBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.ai.wisdomfn.main.online_village_committee.view_model.group_circle_detail.GroupCircleDetailItemViewModel> ViewModelObservableList, int fieldId) {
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
            // Copying and clearing the mask under the lock means a change that arrives during this
            // pass sets a fresh bit and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter adapter = mAdapter;
        GroupCircleDetailViewModel viewModel = mViewModel;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelGoBack = null;
        BindingCommand viewModelJoinCommand = null;
        BindingCommand viewModelAddDynamicsCommand = null;
        BindingCommand viewModelAllMembersCommand = null;
        java.lang.String viewModelDescribeStrGet = null;
        boolean viewModelIsLoadMoreGet = false;
        java.lang.String viewModelGroupCircleDetailModelHubName = null;
        java.lang.String viewModelGroupCircleDetailModelHubIcon = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelObservableList = null;
        java.lang.String viewModelIsJoinedGroupCircleJoinText = null;
        int viewModelIsJoinedGroupCircleViewVISIBLEViewGONE = 0;
        int viewModelIsShowEmptyViewViewGONEViewVISIBLE = 0;
        int viewModelIsShowEmptyViewViewVISIBLEViewGONE = 0;
        int viewModelIsShowJoinBtnViewVISIBLEViewGONE = 0;

        // 0x3ff covers the ten bits that can be set from outside this method. Bits 0x400 and above
        // are only added below, to note which side of a conditional was taken.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Commands are plain fields, not observables, so they are re-read only when the view
            // model is replaced or on a full refresh. With a null view model they stay null, and
            // null commands are bound below.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                // read viewModel.onLoadMoreCommand
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                // read viewModel.goBack
                viewModelGoBack = viewModel.goBack;
                // read viewModel.joinCommand
                viewModelJoinCommand = viewModel.joinCommand;
                // read viewModel.addDynamicsCommand
                viewModelAddDynamicsCommand = viewModel.addDynamicsCommand;
                // read viewModel.allMembersCommand
                viewModelAllMembersCommand = viewModel.allMembersCommand;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    ObservableField<String> viewModelDescribeStr = null;
                    if (viewModel != null) {
                        // read viewModel.describeStr
                        viewModelDescribeStr = viewModel.describeStr;
                    }
                    // Listens to the current describeStr in slot 0 and drops any previous one, so
                    // a later set on it comes back through onFieldChange as bit 0x1. A null
                    // observable just unregisters the slot.
                    updateRegistration(0, viewModelDescribeStr);

                    if (viewModelDescribeStr != null) {
                        // read viewModel.describeStr.get()
                        viewModelDescribeStrGet = viewModelDescribeStr.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableBoolean viewModelIsLoadMore = null;
                    if (viewModel != null) {
                        // read viewModel.isLoadMore
                        viewModelIsLoadMore = viewModel.isLoadMore;
                    }
                    updateRegistration(1, viewModelIsLoadMore);

                    if (viewModelIsLoadMore != null) {
                        // read viewModel.isLoadMore.get()
                        viewModelIsLoadMoreGet = viewModelIsLoadMore.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    ObservableField<GroupCircleDetailModel> viewModelGroupCircleDetailModel = null;
                    GroupCircleDetailModel viewModelGroupCircleDetailModelGet = null;
                    if (viewModel != null) {
                        // read viewModel.groupCircleDetailModel
                        viewModelGroupCircleDetailModel = viewModel.groupCircleDetailModel;
                    }
                    updateRegistration(2, viewModelGroupCircleDetailModel);

                    if (viewModelGroupCircleDetailModel != null) {
                        // read viewModel.groupCircleDetailModel.get()
                        viewModelGroupCircleDetailModelGet = viewModelGroupCircleDetailModel.get();
                    }

                    // Name and icon stay null when the model field is unset or holds null. The
                    // head text is then cleared and the icon call receives the default mipmap.
                    if (viewModelGroupCircleDetailModelGet != null) {
                        // read viewModel.groupCircleDetailModel.get().hub_name
                        viewModelGroupCircleDetailModelHubName = viewModelGroupCircleDetailModelGet.getHub_name();
                        // read viewModel.groupCircleDetailModel.get().hub_icon
                        viewModelGroupCircleDetailModelHubIcon = viewModelGroupCircleDetailModelGet.getHub_icon();
                    }
            }
            // Mask 0x3c0 covers the adapter, the observable list, the view model and a full
            // refresh. The item binding and the list are read together because the adapter binding
            // below needs both.
            if ((dirtyFlags & 0x3c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Registering the list in slot 6 makes any list mutation set bit 0x40, which
                    // reruns the adapter binding.
                    updateRegistration(6, viewModelObservableList);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableBoolean viewModelIsJoinedGroupCircle = null;
                    boolean viewModelIsJoinedGroupCircleGet = false;
                    if (viewModel != null) {
                        // read viewModel.isJoinedGroupCircle
                        viewModelIsJoinedGroupCircle = viewModel.isJoinedGroupCircle;
                    }
                    updateRegistration(3, viewModelIsJoinedGroupCircle);

                    if (viewModelIsJoinedGroupCircle != null) {
                        // read viewModel.isJoinedGroupCircle.get()
                        viewModelIsJoinedGroupCircleGet = viewModelIsJoinedGroupCircle.get();
                    }
                    // These extra bits are above 0x3ff and match no apply mask, so they change
                    // nothing below. For example, joined = true makes the add icon (mboundView10)
                    // VISIBLE and sets the button text to label_joined; false hides the icon and
                    // shows label_join_in.
                    if(viewModelIsJoinedGroupCircleGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }

                    // read viewModel.isJoinedGroupCircle.get() ? View.VISIBLE : View.GONE
                    viewModelIsJoinedGroupCircleViewVISIBLEViewGONE = viewModelIsJoinedGroupCircleGet ? View.VISIBLE : View.GONE;
                    // read viewModel.isJoinedGroupCircle.get() ? @string/label_joined : @string/label_join_in
                    viewModelIsJoinedGroupCircleJoinText = viewModelIsJoinedGroupCircleGet
                            ? mboundView7.getResources().getString(R.string.label_joined)
                            : mboundView7.getResources().getString(R.string.label_join_in);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableBoolean viewModelIsShowEmptyView = null;
                    boolean viewModelIsShowEmptyViewGet = false;
                    if (viewModel != null) {
                        // read viewModel.isShowEmptyView
                        viewModelIsShowEmptyView = viewModel.isShowEmptyView;
                    }
                    updateRegistration(4, viewModelIsShowEmptyView);

                    if (viewModelIsShowEmptyView != null) {
                        // read viewModel.isShowEmptyView.get()
                        viewModelIsShowEmptyViewGet = viewModelIsShowEmptyView.get();
                    }
                    // The two visibilities are opposites. For example, true shows the EmptyView
                    // and hides rlList, and false does the reverse, so only one is ever visible.
                    if(viewModelIsShowEmptyViewGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }

                    // read viewModel.isShowEmptyView.get() ? View.GONE : View.VISIBLE
                    viewModelIsShowEmptyViewViewGONEViewVISIBLE = viewModelIsShowEmptyViewGet ? View.GONE : View.VISIBLE;
                    // read viewModel.isShowEmptyView.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowEmptyViewViewVISIBLEViewGONE = viewModelIsShowEmptyViewGet ? View.VISIBLE : View.GONE;
            }
            // Only the join button's visibility depends on this. A null view model or observable
            // leaves get() at false, so the button becomes GONE.
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableBoolean viewModelIsShowJoinBtn = null;
                    boolean viewModelIsShowJoinBtnGet = false;
                    if (viewModel != null) {
                        // read viewModel.isShowJoinBtn
                        viewModelIsShowJoinBtn = viewModel.isShowJoinBtn;
                    }
                    updateRegistration(5, viewModelIsShowJoinBtn);

                    if (viewModelIsShowJoinBtn != null) {
                        // read viewModel.isShowJoinBtn.get()
                        viewModelIsShowJoinBtnGet = viewModelIsShowJoinBtn.get();
                    }
                    if(viewModelIsShowJoinBtnGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }

                    // read viewModel.isShowJoinBtn.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowJoinBtnViewVISIBLEViewGONE = viewModelIsShowJoinBtnGet ? View.VISIBLE : View.GONE;
            }
        }
        // Each apply block uses the same mask as the branch that computed its values, so it never
        // writes a default that was not recomputed in this pass.
        if ((dirtyFlags & 0x308L) != 0) {

                mboundView10.setVisibility(viewModelIsJoinedGroupCircleViewVISIBLEViewGONE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelIsJoinedGroupCircleJoinText);
        }
        // Click commands are rebound only when the view model changes or on a full refresh. The
        // add icon, the members row and the join button each receive their own command.
        if ((dirtyFlags & 0x300L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelAddDynamicsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelAllMembersCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelJoinCommand, false);
            // Both refresh and load-more handlers are attached to the same SmartRefreshLayout. The
            // back command goes to the header view.
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, viewModelOnLoadMoreCommand);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onRefreshCommand(this.smartRefreshLayout, viewModelOnRefreshCommand);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.viewHead, viewModelGoBack);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGroupCircleDetailModelHubName);
            // R.mipmap.icon_my_home_town is passed along with the icon string, which may be null.
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setImageCircleUri(this.tvHead, viewModelGroupCircleDetailModelHubIcon, R.mipmap.icon_my_home_town);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDescribeStrGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                mboundView7.setVisibility(viewModelIsShowJoinBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                mboundView9.setVisibility(viewModelIsShowEmptyViewViewVISIBLEViewGONE);
                rlList.setVisibility(viewModelIsShowEmptyViewViewGONEViewVISIBLE);
        }
        // The layout manager and divider depend only on the full-refresh bit, so they are set on
        // the first pass and after invalidateAll, not when the view model changes. The drawable
        // and 30 are passed to LineManagers.horizontal as they stand.
        if ((dirtyFlags & 0x200L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rlList, LayoutManagers.linear());
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rlList, LineManagers.horizontal(R.drawable.shape_dynamics_list_line, 30));
        }
        if ((dirtyFlags & 0x3c0L) != 0) {

                // Rebinds with the current item binding, list and adapter variable, any of which
                // may be null when the view model or adapter is unset.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlList, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                // The current isLoadMore value, false when there is no view model, is handed to
                // setMultipleImageContent on the refresh layout.
                com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setMultipleImageContent(this.smartRefreshLayout, viewModelIsLoadMoreGet);
        }
    }
}
