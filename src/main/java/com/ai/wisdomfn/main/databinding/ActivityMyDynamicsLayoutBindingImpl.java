/*
 * Binds the my-dynamics screen's views to a MyDynamicsViewModel and a RecyclerView adapter: a
 * header with a back action, a refresh layout with refresh and load-more commands, the user name,
 * mobile text and avatar image, and a list that swaps places with an empty view. Setters and
 * observable callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * snapshots and clears those bits, reads just the view-model members whose bits are set,
 * re-registers listeners on the observables it read, and pushes the values to the views. Bit 0x40
 * marks a full invalidation and triggers every section.
 */
package com.ai.wisdomfn.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ai.wisdomfn.main.R;

/**
 * Every read and write of mDirtyFlags happens under synchronized(this), so bits set by setters or
 * field callbacks are not lost while a rebind pass is taking its snapshot.
 */
public class ActivityMyDynamicsLayoutBindingImpl extends ActivityMyDynamicsLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id ll_group_circle_head is placed in slot 8 of the bindings array, while
        // slots 0 to 7 are located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_group_circle_head, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ai.wisdomfn.main.view.NewYearHeaderView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final me.goldze.mvvmhabit.view.EmptyView mboundView7;

    public ActivityMyDynamicsLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the nine views (slots 0 to 8) from the inflated tree into one array, which the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyDynamicsLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved, matching registrations 0 to 3 in executeBindings and
        // the cases in onFieldChange. bindings[8], [6], [2] and [3] become the inherited view
        // fields.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's lookup tag is cleared once its reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (me.goldze.mvvmhabit.view.EmptyView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvHead.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first pass fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Every section mask in
                // executeBindings includes 0x40, so all values are recomputed from the current
                // adapter and view model.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including a bit left by a change that
            // arrived during a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 1 (adapter) and 2 (viewModel) are accepted. Any other id leaves state untouched
        // and returns false, so the caller can tell that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 1: adapter
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        // 2: viewModel
        else if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.online_village_committee.view_model.my_dynamics.MyDynamicsViewModel) variable);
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
            // Bit 0x10 falls only inside mask 0x74, so a new adapter re-runs just the item-binding
            // and list read and the RecyclerView setAdapter call.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.online_village_committee.view_model.my_dynamics.MyDynamicsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the lone 0x40 check. A new view model refreshes the
            // commands, text, visibility, list and load-more state, but not the layout manager or
            // the divider.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 isLoadMore, 1 isShowEmptyView,
        // 2 observableList, 3 myDynamicsDetail. Returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadMore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowEmptyView((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.ai.wisdomfn.main.online_village_committee.view_model.my_dynamics.MyDynamicItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelMyDynamicsDetail((android.databinding.ObservableField<com.ai.wisdomfn.main.online_village_committee.model.response.GetMyDynamicsResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object change (fieldId 0) counts; a notification for any other property id is
     * ignored and returns false.
     */
    private boolean onChangeViewModelIsLoadMore(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadMore, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmptyView(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowEmptyView, int fieldId) {
        // Sets bit 0x2 under the same rule, so only the visibility section and its two
        // setVisibility calls run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.ai.wisdomfn.main.online_village_committee.view_model.my_dynamics.MyDynamicItemViewModel> ViewModelObservableList, int fieldId) {
        // Bit 0x4 re-runs the adapter section, which hands the current list to the RecyclerView
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyDynamicsDetail(android.databinding.ObservableField<com.ai.wisdomfn.main.online_village_committee.model.response.GetMyDynamicsResponse> ViewModelMyDynamicsDetail, int fieldId) {
        // Bit 0x8 re-runs only the name, mobile text and avatar section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being set adds bits to the now-empty field and causes another pass, instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local snapshots of the variables. With a null viewModel, every value read below keeps
        // its default: null, false or 0.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter = mAdapter;
        com.ai.wisdomfn.main.online_village_committee.view_model.my_dynamics.MyDynamicsViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableList<com.ai.wisdomfn.main.online_village_committee.view_model.my_dynamics.MyDynamicItemViewModel> viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoBack = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        boolean safeUnboxViewModelIsLoadMore = false;
        int emptyViewVisibility = 0;
        int listVisibility = 0;
        java.lang.String viewModelMyDynamicsDetailUserName = null;
        java.lang.String mobileShowText = null;
        java.lang.String viewModelMyDynamicsDetailUserIcon = null;

        // 0x7f covers bits 0 to 6, and every later mask is a subset of it. Example: when
        // isShowEmptyView changes, dirtyFlags is 0x2. Only the 0x62 block reads the field, and
        // only the setVisibility block at the end runs.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x74L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Points slot 2's listener at whichever list is current, so adding or removing
                // items in that list sets bit 0x4 through onChangeViewModelObservableList.
                updateRegistration(2, viewModelObservableList);
            }
            // Commands are plain fields rather than observables, so they are re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.goBack
                    viewModelGoBack = viewModel.goBack;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadMore = null;
                if (viewModel != null) {
                    // read viewModel.isLoadMore
                    viewModelIsLoadMore = viewModel.isLoadMore;
                }
                // Registers slot 0 on the isLoadMore field, so later set calls on it raise bit
                // 0x1.
                updateRegistration(0, viewModelIsLoadMore);
                // safeUnbox turns a null Boolean into false, as does a missing field.
                safeUnboxViewModelIsLoadMore = android.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadMore != null ? viewModelIsLoadMore.get() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelIsShowEmptyView = null;
                if (viewModel != null) {
                    // read viewModel.isShowEmptyView
                    viewModelIsShowEmptyView = viewModel.isShowEmptyView;
                }
                updateRegistration(1, viewModelIsShowEmptyView);
                // Example: true gives emptyViewVisibility VISIBLE and listVisibility GONE. False
                // or null gives the reverse, so exactly one of the empty view and the list is
                // shown.
                boolean safeUnboxViewModelIsShowEmptyView = android.databinding.ViewDataBinding.safeUnbox(viewModelIsShowEmptyView != null ? viewModelIsShowEmptyView.get() : null);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(safeUnboxViewModelIsShowEmptyView) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read safeUnbox(viewModel.isShowEmptyView.get()) ? View.VISIBLE : View.GONE
                    emptyViewVisibility = ((safeUnboxViewModelIsShowEmptyView) ? View.VISIBLE : View.GONE);
                    // read safeUnbox(viewModel.isShowEmptyView.get()) ? View.GONE : View.VISIBLE
                    listVisibility = ((safeUnboxViewModelIsShowEmptyView) ? View.GONE : View.VISIBLE);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                android.databinding.ObservableField<com.ai.wisdomfn.main.online_village_committee.model.response.GetMyDynamicsResponse> viewModelMyDynamicsDetail = null;
                if (viewModel != null) {
                    // read viewModel.myDynamicsDetail
                    viewModelMyDynamicsDetail = viewModel.myDynamicsDetail;
                }
                // Only the holder is registered here, so setting a new response into it raises bit
                // 0x8.
                updateRegistration(3, viewModelMyDynamicsDetail);
                com.ai.wisdomfn.main.online_village_committee.model.response.GetMyDynamicsResponse viewModelMyDynamicsDetailGet = null;
                if (viewModelMyDynamicsDetail != null) {
                    // read viewModel.myDynamicsDetail.get()
                    viewModelMyDynamicsDetailGet = viewModelMyDynamicsDetail.get();
                }
                // With no response yet, the name, mobile and icon all stay null. The mobile value
                // is used only as the format argument of the mobile_show string, which is read
                // from mboundView5's resources.
                java.lang.String viewModelMyDynamicsDetailMobile = null;
                if (viewModelMyDynamicsDetailGet != null) {
                    viewModelMyDynamicsDetailMobile = viewModelMyDynamicsDetailGet.getMobile();
                    viewModelMyDynamicsDetailUserName = viewModelMyDynamicsDetailGet.getUser_name();
                    viewModelMyDynamicsDetailUserIcon = viewModelMyDynamicsDetailGet.getUser_icon();
                }

                // read @string/mobile_show
                mobileShowText = mboundView5.getResources().getString(R.string.mobile_show, viewModelMyDynamicsDetailMobile);
            }
        }
        // Applies the back, load-more and refresh commands to the header and the refresh layout.
        // Each may be null when there is no view model.
        if ((dirtyFlags & 0x60L) != 0) {
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.mboundView1, viewModelGoBack);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, viewModelOnLoadMoreCommand);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onRefreshCommand(this.smartRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // mboundView4 receives the user name and mboundView5 the formatted mobile text. tvHead
            // gets the icon URI together with R.mipmap.icon.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMyDynamicsDetailUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mobileShowText);
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setImageCircleUri(this.tvHead, viewModelMyDynamicsDetailUserIcon, R.mipmap.icon);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView7.setVisibility(emptyViewVisibility);
            this.rlList.setVisibility(listVisibility);
        }
        // Bit 0x40 comes only from invalidateAll, so the linear layout manager and the horizontal
        // divider line are installed on rlList only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rlList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rlList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal(R.drawable.shape_dynamics_list_line, 30));
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // Passes the item binding, list and adapter together; any of them may be null when the
            // view model or adapter is unset. No item-id provider or view-holder factory is
            // supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlList, viewModelItemBinding, viewModelObservableList, Adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // Receives the unboxed isLoadMore value, false when it is absent, on each change
                // of isLoadMore or the view model.
                com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setMultipleImageContent(this.smartRefreshLayout, safeUnboxViewModelIsLoadMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadMore
        flag 1 (0x2L): viewModel.isShowEmptyView
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel.myDynamicsDetail
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
