/*
 * Binds a WorkbenchViewModel to a layout that holds a TextView and two RecyclerViews. It watches
 * three observables: observableList (local field 0), observableList1 (1) and org_name (2). A
 * change marks a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits, then updates only the text or list whose bits are set. Both lists use the view model's one
 * itemBinding, and both grids get four-column layout managers only on a full invalidate.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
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
import android.widget.TextView;

import com.ai.wisdomfn.main.office.fragments.workbench.WorkbenchViewModel;
import com.ai.wisdomfn.main.office.fragments.workbench.item.WorkOfficeItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentWorkbenchBindingImpl extends FragmentWorkbenchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final RecyclerView mboundView3;

    public FragmentWorkbenchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: bindings[0] is the root LinearLayout, [1] the TextView, and [2] and [3] the
        // two RecyclerViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWorkbenchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the updateRegistration slots 0, 1 and 2.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask below, so a full invalidate runs all reads and view
                // updates, including the grid setup.
                mDirtyFlags = 0x10L;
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
        // Only variable id 2 (the view model) is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((WorkbenchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkbenchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1b, 0x1a and 0x1c, so swapping the view model refreshes
            // the text and both lists.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration order in executeBindings; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<WorkOfficeItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList1((ObservableList<WorkOfficeItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelOrgName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<WorkOfficeItemViewModel> ViewModelObservableList, int fieldId) {
        // Only field id 0 counts, so other ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList1(ObservableList<WorkOfficeItemViewModel> ViewModelObservableList1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrgName(ObservableField<String> ViewModelOrgName, int fieldId) {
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
            // Taking and zeroing the flags under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelOrgNameGet = null;
        ObservableList viewModelObservableList1 = null;
        ItemBinding viewModelItemBinding = null;
        WorkbenchViewModel viewModel = mViewModel;
        ObservableField<String> viewModelOrgName = null;
        ObservableList viewModelObservableList = null;

        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(0, viewModelObservableList);
        }
        // Mask 0x1b includes both list bits because both adapters share itemBinding. Example: an
        // observableList1 change sets 0x2. 0x2 & 0x1b and 0x2 & 0x1a are nonzero, but 0x2 & 0x19
        // is zero. So itemBinding is read and only the second list's adapter is reset.
        if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList1
                    viewModelObservableList1 = viewModel.observableList1;
                }
                // Registering a null field removes the listener from the previously watched list.
                updateRegistration(1, viewModelObservableList1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {


            if (viewModel != null) {
                // read viewModel.org_name
                viewModelOrgName = viewModel.org_name;
            }
            // Re-registered on each org_name change so the binding keeps following the current
            // field.
            updateRegistration(2, viewModelOrgName);


            if (viewModelOrgName != null) {
                // read viewModel.org_name.get()
                viewModelOrgNameGet = viewModelOrgName.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when the view model or org_name is null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOrgNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Grid layout managers are set once per full invalidate, not on each list change.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.grid(4));
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The second list reuses the same itemBinding with its own observableList1.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList1, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.observableList1
        flag 2 (0x4L): viewModel.org_name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
