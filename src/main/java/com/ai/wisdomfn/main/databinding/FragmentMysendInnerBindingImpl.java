/*
 * Keeps the RecyclerView, the EmptyView and the SmartRefreshLayout of fragment_mysend_inner in
 * step with a MySendInnerFragmentViewModel. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, reads the view model,
 * registers observers on its isLoadMore, isShowEmptyView and observableList, and writes only to
 * the views whose inputs changed. Bits 0x1, 0x2 and 0x4 mark changes to those three observables,
 * 0x8 marks a new adapter, 0x10 a new view model and 0x20 a full invalidate.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.inner.MySendInnerFragmentViewModel;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.inner.MySendItemViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.view.EmptyView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentMysendInnerBindingImpl extends FragmentMysendInnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are listed, so mapBindings locates all three bound views without an id table.
        sViewsWithIds = null;
    }
    /**
     * The layout's EmptyView, shown in place of the list when isShowEmptyView is true; it has no
     * public field, so only this class updates it.
     */
    @NonNull
    private final EmptyView mboundView2;

    public FragmentMysendInnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates three binding slots: 0 holds the SmartRefreshLayout, 1 the RecyclerView and 2
        // the EmptyView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMysendInnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches registration ids 0, 1 and 2, which executeBindings uses for
        // isLoadMore, isShowEmptyView and observableList.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        this.mboundView2 = (EmptyView) bindings[2];
        // Resets the tags of the three bound views to null once mapBindings has found them.
        this.mboundView2.setTag(null);
        this.rlList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass. It sets up the layout manager and divider and binds whatever
        // view model is present, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x31, 0x32, 0x3c, 0x30, 0x20) contains 0x20. A
                // full invalidate therefore runs every block, including the one-time RecyclerView
                // setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 left by invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setAdapter and id 2 to setViewModel; any other id is rejected with false.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (2 == variableId) {
            setViewModel((MySendInnerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 is part of mask 0x3c only, so a new adapter rebinds the list adapter without
            // touching visibility, commands or load-more state.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    public void setViewModel(@Nullable MySendInnerFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every executeBindings mask except the 0x20-only block. A new view model
            // therefore refreshes every binding except the layout manager and divider setup.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding under the same id that setVariable maps to the view
        // model; setAdapter sends no such notice.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for isLoadMore, 1 for
        // isShowEmptyView and 2 for observableList. Returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadMore((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowEmptyView((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<MySendItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadMore(ObservableField<Boolean> ViewModelIsLoadMore, int fieldId) {
        // Only fieldId 0 is handled; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in mask 0x31 only, so a load-more change reruns just the isLoadMore
                    // read and the setMultipleImageContent call.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmptyView(ObservableField<Boolean> ViewModelIsShowEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 selects mask 0x32, which recomputes both visibilities. For example,
                    // isShowEmptyView set to true makes the EmptyView VISIBLE and rlList GONE.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MySendItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls in mask 0x3c, so a change in the list passes the item binding and
                    // list to setAdapter again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model and adapter are read once into locals, so every block below works with
        // the same pair.
        MySendInnerFragmentViewModel viewModel = mViewModel;
        int viewModelIsShowEmptyViewViewVISIBLEViewGONE = 0;
        ItemBinding viewModelItemBinding = null;
        BindingRecyclerViewAdapter adapter = mAdapter;
        ObservableField<Boolean> viewModelIsLoadMore = null;
        int rlListAndroidViewViewGONEViewVISIBLE = 0;
        ObservableField<Boolean> viewModelIsShowEmptyView = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyView = false;
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelOnRefreshCommand = null;
        ObservableList<MySendItemViewModel> viewModelObservableList = null;
        Boolean viewModelIsLoadMoreGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadMore = false;
        Boolean viewModelIsShowEmptyViewGet = null;

        // Runs on 0x1, 0x10 or 0x20: isLoadMore changed, a new view model was set, or everything
        // was invalidated.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadMore
                    viewModelIsLoadMore = viewModel.isLoadMore;
                }
                // Points observer slot 0 at the current isLoadMore field, so later changes to it
                // reach onChangeViewModelIsLoadMore.
                updateRegistration(0, viewModelIsLoadMore);

                if (viewModelIsLoadMore != null) {
                    // read viewModel.isLoadMore.get()
                    viewModelIsLoadMoreGet = viewModelIsLoadMore.get();
                }

                // read ViewDataBinding.safeUnbox(viewModel.isLoadMore.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadMore = ViewDataBinding.safeUnbox(viewModelIsLoadMoreGet);
        }
        // Runs on 0x2, 0x10 or 0x20.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowEmptyView
                    viewModelIsShowEmptyView = viewModel.isShowEmptyView;
                }
                // Observer slot 1 tracks isShowEmptyView and feeds
                // onChangeViewModelIsShowEmptyView.
                updateRegistration(1, viewModelIsShowEmptyView);

                // With no view model, or a null value in the field, safeUnbox below yields false,
                // so the EmptyView becomes GONE and the list VISIBLE.
                if (viewModelIsShowEmptyView != null) {
                    // read viewModel.isShowEmptyView.get()
                    viewModelIsShowEmptyViewGet = viewModelIsShowEmptyView.get();
                }

                // read ViewDataBinding.safeUnbox(viewModel.isShowEmptyView.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyView = ViewDataBinding.safeUnbox(viewModelIsShowEmptyViewGet);
            if((dirtyFlags & 0x32L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyView) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read ViewDataBinding.safeUnbox(viewModel.isShowEmptyView.get()) ? View.VISIBLE : View.GONE
                viewModelIsShowEmptyViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyView) ? (View.VISIBLE) : (View.GONE));
                // read ViewDataBinding.safeUnbox(viewModel.isShowEmptyView.get()) ? View.GONE : View.VISIBLE
                rlListAndroidViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyView) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs on 0x4, 0x8, 0x10 or 0x20: the list contents, the adapter or the view model
        // changed, or everything was invalidated.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Observer slot 2 follows observableList, so changes to its elements set bit 0x4
                // and rebind the adapter.
                updateRegistration(2, viewModelObservableList);
        }
        // The commands are read only when the view model is replaced or everything is invalidated;
        // they are not observed.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
        }
        // The two visibilities are always opposite, so exactly one of the EmptyView and rlList is
        // shown after this block.
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView2.setVisibility(viewModelIsShowEmptyViewViewVISIBLEViewGONE);
            this.rlList.setVisibility(rlListAndroidViewViewGONEViewVISIBLE);
        }
        // Only invalidateAll sets 0x20, so the linear layout manager and the
        // shape_dynamics_list_line divider are installed once per full invalidate and not on
        // ordinary updates.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(rlList, LayoutManagers.linear());
            ViewAdapter.setLineManager(rlList, LineManagers.horizontal(R.drawable.shape_dynamics_list_line, 1));
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // Passes the view model's item binding and list together with the adapter held in
            // mAdapter; item ids and the view holder factory are left null.
            BindingRecyclerViewAdapters.setAdapter(this.rlList, viewModelItemBinding, viewModelObservableList,adapter,(BindingRecyclerViewAdapter.ItemIds)null,(BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Load-more and refresh commands are attached to the SmartRefreshLayout together; with
            // no view model, both are null.
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, viewModelOnLoadMoreCommand);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onRefreshCommand(this.smartRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Passes the unboxed isLoadMore value to the SmartRefreshLayout; it is false when the
            // view model or its field is null.
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setMultipleImageContent(this.smartRefreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
