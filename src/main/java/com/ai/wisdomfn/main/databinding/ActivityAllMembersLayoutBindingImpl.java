/*
 * Keeps the all-members screen in step with its view model. The setters and the observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under this object's lock, reads only the view-model members whose bits are
 * set, and pushes them to the views. Local field slots 0 to 2 watch isLoadMore, isShowEmptyView
 * and observableList, and updateRegistration keeps each slot subscribed to the instance currently
 * read. Bit 0x20 marks a full pass, which also installs the list's layout manager and divider.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityAllMembersLayoutBindingImpl extends ActivityAllMembersLayoutBinding  {

    /**
     * Neither included layouts nor id-only views are used, so mapBindings finds all five views
     * through their binding tags alone.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ai.wisdomfn.main.view.NewYearHeaderView mboundView1;
    @NonNull
    private final me.goldze.mvvmhabit.view.EmptyView mboundView4;

    public ActivityAllMembersLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the view array mapBindings fills, one entry per bound view index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAllMembersLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 must equal the number of slots handled in onFieldChange; array entries 3 and 2 become
        // rlList and smartRefreshLayout in the base class.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed so mapBindings could find each view; clearing them leaves the
        // tags unset after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (me.goldze.mvvmhabit.view.EmptyView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Marks the root as belonging to this binding so later bind calls on the same view can
        // find it.
        setRootTag(root);
        // Without this the first executeBindings would have no bits set and would push nothing to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x3f, 0x31, 0x3c, 0x30,
                // 0x32, 0x20), so a full invalidate runs every step once.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so a caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        // 1 = adapter, 2 = viewModel
        if (1 == variableId) {
            // A value of the wrong type fails here with a ClassCastException instead of being
            // ignored.
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.online_village_committee.view_model.all_members.AllMembersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 appears only in the 0x3c mask, so swapping the adapter only reruns the
            // RecyclerView adapter step.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding, as an Observable, that property 1 changed, then
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.online_village_committee.view_model.all_members.AllMembersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the 0x20-only step, so a new view model rereads all
            // its members and moves all three subscriptions, but the layout manager is not
            // reinstalled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; a true result makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                // fieldId 0 is the whole-object change id; a change reported with any other id
                // returns false and triggers nothing.
                return onChangeViewModelIsLoadMore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowEmptyView((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.ai.wisdomfn.main.online_village_committee.view_model.all_members.MemberItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadMore(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 is matched only by the 0x3f and 0x31 masks, so an isLoadMore change
                        // reruns only the load-more read and setMultipleImageContent.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmptyView(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowEmptyView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 reaches only the 0x32 steps, so this just recomputes the empty-view
                        // and list visibility.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.ai.wisdomfn.main.online_village_committee.view_model.all_members.MemberItemViewModel> ViewModelObservableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 reaches only the 0x3c steps, which rebind the RecyclerView adapter
                        // with the current list.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and another rebind is requested rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.ai.wisdomfn.main.online_village_committee.view_model.all_members.AllMembersViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadMoreGet = false;
        int viewModelIsShowEmptyViewGetViewEmptyReversed = 0;
        int viewModelIsShowEmptyViewGetViewEmptyViewViewGone = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        android.databinding.ObservableList viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoBack = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDoSearch = null;
        android.databinding.ObservableField viewModelIsLoadMore = null;
        boolean viewModelIsShowEmptyViewGet = false;
        android.databinding.ObservableField viewModelIsShowEmptyView = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadMoreGet1 = null;
        java.lang.Boolean viewModelIsShowEmptyViewGet1 = null;

        // 0x3f covers flags 0 to 5, the only bits ever stored in mDirtyFlags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for an isLoadMore change, a new view model or a full pass.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadMore
                        viewModelIsLoadMore = viewModel.isLoadMore;
                    }
                    // If there is no view model this registers null, which drops any earlier
                    // subscription in slot 0.
                    updateRegistration(0, viewModelIsLoadMore);


                    if (viewModelIsLoadMore != null) {
                        // read viewModel.isLoadMore.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadMoreGet1 = ((java.lang.Boolean) viewModelIsLoadMore.get());
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isLoadMore.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadMoreGet = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadMoreGet1);
            }
            // The adapter bit 0x8 is included because the adapter step below needs itemBinding and
            // observableList too, even when only the adapter changed.
            if ((dirtyFlags & 0x3cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(2, viewModelObservableList);
            }
            // The four commands are plain fields and are not observed, so they are reread only for
            // a new view model or a full pass.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel commands
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        viewModelGoBack = viewModel.goBack;
                        viewModelDoSearch = viewModel.doSearch;
                    }
            }
            // With no view model, or a null Boolean, safeUnbox yields false, so the empty view is
            // hidden and the list shown.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isShowEmptyView
                        viewModelIsShowEmptyView = viewModel.isShowEmptyView;
                    }
                    updateRegistration(1, viewModelIsShowEmptyView);


                    if (viewModelIsShowEmptyView != null) {
                        // read viewModel.isShowEmptyView.get()
                        viewModelIsShowEmptyViewGet1 = ((java.lang.Boolean) viewModelIsShowEmptyView.get());
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isShowEmptyView.get())
                    viewModelIsShowEmptyViewGet = ViewDataBinding.safeUnbox(viewModelIsShowEmptyViewGet1);
                // Bits 6 to 9 record which visibility branch was taken; they are set only in the
                // local copy, never in mDirtyFlags.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsShowEmptyViewGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read ViewDataBinding.safeUnbox(viewModel.isShowEmptyView.get()) ? 8 : 0
                    viewModelIsShowEmptyViewGetViewEmptyReversed = ((viewModelIsShowEmptyViewGet) ? (8) : (0));
                    // read ViewDataBinding.safeUnbox(viewModel.isShowEmptyView.get()) ? 0 : 8
                    viewModelIsShowEmptyViewGetViewEmptyViewViewGone = ((viewModelIsShowEmptyViewGet) ? (0) : (8));
            }
        }
        // Hands the header its back and search commands and the refresh layout its refresh and
        // load-more commands; with no view model all four are null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.mboundView1, viewModelGoBack);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.searchCommand(this.mboundView1, viewModelDoSearch);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, viewModelOnLoadMoreCommand);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onRefreshCommand(this.smartRefreshLayout, viewModelOnRefreshCommand);
        }
        // Example: isShowEmptyView holding true gives the empty view 0 (View.VISIBLE) and rlList 8
        // (View.GONE); false gives the reverse, so exactly one of them shows.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView4.setVisibility(viewModelIsShowEmptyViewGetViewEmptyViewViewGone);
            this.rlList.setVisibility(viewModelIsShowEmptyViewGetViewEmptyReversed);
        }
        // Only a full pass reaches here: a linear layout manager and a horizontal divider built
        // from shape_dynamics_list_line with 1 as given.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rlList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rlList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal(com.ai.wisdomfn.main.R.drawable.shape_dynamics_list_line, 1));
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Passes item binding, list and adapter together, with no item ids or view holder
            // factory; it reruns when any of the three may have changed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlList, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Feeds the unboxed isLoadMore flag to the refresh layout; a null field or null view
            // model gives false.
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setMultipleImageContent(this.smartRefreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadMoreGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadMore
        flag 1 (0x2L): viewModel.isShowEmptyView
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): ViewDataBinding.safeUnbox(viewModel.isShowEmptyView.get()) branches
    flag mapping end*/
}
