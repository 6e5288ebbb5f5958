/*
 * Concrete binding that keeps the work log list screen in step with its view model. Changes arrive
 * through setViewModel and through onFieldChange callbacks for the three observed fields, and each
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the lock, then pushes only the affected values to the views: empty view and list
 * visibility, the list's layout manager and adapter, the refresh and load-more commands, and the
 * isLoadMore value. Bit 0x10 stands for a full refresh and is the only bit that installs the
 * layout manager.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentWorklogInnerBindingImpl extends FragmentWorklogInnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings returns only the three bound views: index 0 the refresh
        // container (the root), 1 the list, 2 the empty view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final me.goldze.mvvmhabit.view.EmptyView mboundView2;

    public FragmentWorklogInnerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWorklogInnerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observer slots registered in
        // executeBindings: 0 isLoadMore, 1 isShowEmptyView, 2 observableList.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The empty view at binding index 2 has no public field; executeBindings only toggles its
        // visibility against the list's.
        this.mboundView2 = (me.goldze.mvvmhabit.view.EmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Stores this binding on the root view so a later bind() on the same view can return it
        // instead of mapping again.
        setRootTag(root);
        // Sets bit 0x10 before any pass runs, replacing the all-ones initial value of mDirtyFlags,
        // so the first executeBindings installs everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask checked in executeBindings
                // (0x1c, 0x18, 0x19, 0x1a, 0x10), so all views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings resets the field to 0 when it takes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel property, the same id given to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.office.fragments.workbench.worklog.inner.WorkLogInnerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.workbench.worklog.inner.WorkLogInnerFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every group mask except 0x10, so a new model refreshes all bound
            // values but does not reinstall the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; unknown slots return false and
        // mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadMore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowEmptyView((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.workbench.worklog.inner.WorkLogItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadMore(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadMore, int fieldId) {
        // Only fieldId 0, the whole-value change notice, marks the flag; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmptyView(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.workbench.worklog.inner.WorkLogItemViewModel> ViewModelObservableList, int fieldId) {
        // Any notice with fieldId 0 on the list sets 0x4, which only the adapter group 0x1c
        // checks, so the adapter is rebound.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Reading and clearing under the same lock means a change flagged while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowEmptyViewViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadMoreGet = false;
        boolean viewModelIsShowEmptyViewGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadMore = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsShowEmptyView = null;
        com.ai.wisdomfn.main.office.fragments.workbench.worklog.inner.WorkLogInnerFragmentViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.workbench.worklog.inner.WorkLogItemViewModel> viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        int viewModelIsShowEmptyViewViewGONEViewVISIBLE = 0;

        // 0x1f covers every flag; each nested mask joins one field bit with 0x8 (model replaced)
        // and 0x10 (full refresh). Example: an isShowEmptyView change sets 0x2, and among the
        // groups only 0x1a passes, so only the two visibility values are recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {

                    // itemBinding and observableList are read together because setAdapter needs
                    // both; with a null model both stay null.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }


                    // Moves the slot 2 observer to the current list, or drops it when the list is
                    // null, so edits to a replaced list no longer mark 0x4.
                    updateRegistration(2, viewModelObservableList);
            }
            // The commands have no observer slot; they are re-read only when the model is replaced
            // or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoadMore
                        viewModelIsLoadMore = viewModel.isLoadMore;
                    }
                    // Re-registering on each pass keeps slot 0 attached to whichever isLoadMore
                    // field the current model holds.
                    updateRegistration(0, viewModelIsLoadMore);


                    // safeUnbox turns a null Boolean into false, so an unset isLoadMore or a null
                    // model both read as false.
                    if (viewModelIsLoadMore != null) {
                        // read viewModel.isLoadMore.get()
                        viewModelIsLoadMoreGet = ViewDataBinding.safeUnbox(viewModelIsLoadMore.get());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowEmptyView
                        viewModelIsShowEmptyView = viewModel.isShowEmptyView;
                    }
                    updateRegistration(1, viewModelIsShowEmptyView);


                    if (viewModelIsShowEmptyView != null) {
                        // read viewModel.isShowEmptyView.get()
                        viewModelIsShowEmptyViewGet = ViewDataBinding.safeUnbox(viewModelIsShowEmptyView.get());
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsShowEmptyViewGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isShowEmptyView.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowEmptyViewViewVISIBLEViewGONE = ((viewModelIsShowEmptyViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isShowEmptyView.get() ? View.GONE : View.VISIBLE
                    viewModelIsShowEmptyViewViewGONEViewVISIBLE = ((viewModelIsShowEmptyViewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The empty view and the list always get opposite visibilities: true shows the empty view
        // and hides the list, while false or a null model does the reverse.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelIsShowEmptyViewViewVISIBLEViewGONE);
            this.rlList.setVisibility(viewModelIsShowEmptyViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when 0x10 is set, so the linear layout manager is installed once per
            // invalidateAll rather than on every model or list change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rlList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Rebinds the adapter from the current item binding and list whenever either changes,
            // the model changes, or on a full refresh.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlList, viewModelItemBinding, viewModelObservableList, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both commands are handed to the refresh container together; when the model is null,
            // null commands are passed.
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, viewModelOnLoadMoreCommand);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onRefreshCommand(this.smartRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the unboxed isLoadMore value to this adapter method for the refresh container
            // when isLoadMore changes, the model changes, or on a full refresh.
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setMultipleImageContent(this.smartRefreshLayout, viewModelIsLoadMoreGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadMore
        flag 1 (0x2L): viewModel.isShowEmptyView
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
