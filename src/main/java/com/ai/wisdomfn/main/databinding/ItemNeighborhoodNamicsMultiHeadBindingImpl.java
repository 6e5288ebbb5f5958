/*
 * Binds the header item's root RecyclerView to a horizontally scrolling list drawn from the view
 * model. Setting the adapter or the view model, or calling invalidateAll, sets a dirty bit and
 * requests a rebind. A change in the view model's observableList also sets a dirty bit.
 * executeBindings then reads observableList and itemBinding and re-registers the list as observed
 * local field 0. It hands the list, the item binding and the adapter to
 * BindingRecyclerViewAdapters.setAdapter. The linear layout manager is installed only when the
 * invalidate-all bit is set.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main.GroupCircleItemViewModel;
import com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main.NeighborhoodDynamicsHeaderViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ItemNeighborhoodNamicsMultiHeadBindingImpl extends ItemNeighborhoodNamicsMultiHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RecyclerView mboundView0;
    /**
     * Bit map: 0x1 means the observable list changed, 0x2 the adapter was set, 0x4 the view model
     * was set and 0x8 a full invalidation. The constructor's invalidateAll replaces the initial
     * all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemNeighborhoodNamicsMultiHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemNeighborhoodNamicsMultiHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // One observable local field, slot 0, reserved for viewModel.observableList.
        super(bindingComponent, root, 1
                );
        this.mboundView0 = (RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending bits, but 0x8 alone still passes the
            // 0xf test, so every binding is recomputed.
            mDirtyFlags = 0x8L;
        }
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
        // 1 and 2 are the generated ids of the adapter and viewModel variables
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (2 == variableId) {
            setViewModel((NeighborhoodDynamicsHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bindable id 1, matching the variable id that setVariable accepts for the adapter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable NeighborhoodDynamicsHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bindable id 2, matching the variable id that setVariable accepts for the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the observableList registered in executeBindings.
                return onChangeViewModelObservableList((ObservableList<GroupCircleItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<GroupCircleItemViewModel> ViewModelObservableList, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        ObservableList<GroupCircleItemViewModel> viewModelObservableList = null;
        ItemBinding<GroupCircleItemViewModel> viewModelItemBinding = null;
        BindingRecyclerViewAdapter adapter = mAdapter;
        NeighborhoodDynamicsHeaderViewModel viewModel = mViewModel;

        // Any of the four bits recomputes the list binding. For example, setAdapter alone leaves
        // flags at 0x2, which passes here but fails the 0x8 test below, so the adapter is
        // refreshed without replacing the layout manager.
        if ((dirtyFlags & 0xfL) != 0) {
                // With a null view model, both the list and the item binding stay null and are
                // passed on as null.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-registering on every pass moves the list listener to whatever list the
                // current view model exposes, or removes it when that list is null.
                updateRegistration(0, viewModelObservableList);
        }
        // Runs on the first bind and after invalidateAll only, since no setter or list change sets
        // 0x8; the second argument, false, keeps item order unreversed.
        if ((dirtyFlags & 0x8L) != 0) {
            // horizontal linear layout
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView0, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Null ItemIds and ViewHolderFactory leave those adapter options unset.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView0, viewModelItemBinding, viewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
}
