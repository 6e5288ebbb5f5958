/*
 * Keeps one event row's views in step with its view model by a dirty-flag cycle. setViewModel and
 * changes of the watched bean field OR bits into mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only what they cover. The texts
 * follow any bit, while the click command follows only a new view model or a full rebind.
 * updateRegistration keeps the single observable slot pointed at the current view model's bean
 * field.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.office.fragments.workbench.events.EventItemViewModel;
import com.ai.wisdomfn.main.office.fragments.workbench.events.EventListResp;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one event row to an EventItemViewModel.
 *
 * Layout eventmanagement_item, root tag "layout/eventmanagement_item_0": root LinearLayout
 * (clicked to run itemClick); TextView binding_1 (the event title), TextView binding_2 (its begin
 * time). Dirty bits: 0x1 logManagementBeanObservableField, 0x2 the view model, 0x4 full rebind.
 */
public class EventmanagementItemBindingImpl extends EventmanagementItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id, so all three views are located
        // by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public EventmanagementItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the root and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventmanagementItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched observable, the event bean, in slot 0.
        super(bindingComponent, root, 1
            );
        // The binding tags served only to locate the views, so each is cleared once its view is
        // held.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks in executeBindings, 0x7 and 0x6, contain
                // it.
                mDirtyFlags = 0x4L;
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
        // 2 is the viewModel variable id.
        if (2 == variableId) {
            setViewModel((EventItemViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout; false tells the caller it was not
            // set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EventItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 re-reads both the bean field and itemClick on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's viewModel property know it changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched observable, the bean field registered in
                // executeBindings.
                return onChangeViewModelLogManagementBeanObservableField((ObservableField<EventListResp.ViewsBean.ResultsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogManagementBeanObservableField(ObservableField<EventListResp.ViewsBean.ResultsBean> ViewModelLogManagementBeanObservableField, int fieldId) {
        // A fieldId of 0 is a change of the whole value, as raised when the field is set; any
        // other id is ignored.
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
            // Flags are copied and cleared in one locked step, so a change during this pass sets
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventItemViewModel viewModel = mViewModel;
        ObservableField<EventListResp.ViewsBean.ResultsBean> viewModelLogManagementBeanObservableField = null;
        EventListResp.ViewsBean.ResultsBean viewModelLogManagementBeanObservableFieldGet = null;
        String viewModelLogManagementBeanObservableFieldGetTitle = null;
        String viewModelLogManagementBeanObservableFieldGetBeginTime = null;
        BindingCommand viewModelItemClick = null;

        // For example, a bean change alone gives 0x1, which passes 0x7 but not 0x6, so only the
        // texts are redone.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logManagementBeanObservableField
                        viewModelLogManagementBeanObservableField = viewModel.logManagementBeanObservableField;
                    }
                    // Moves slot 0's listener to the current field and drops the old one; with no
                    // view model or field it just unregisters.
                    updateRegistration(0, viewModelLogManagementBeanObservableField);


                    if (viewModelLogManagementBeanObservableField != null) {
                        // read viewModel.logManagementBeanObservableField.get()
                        viewModelLogManagementBeanObservableFieldGet = viewModelLogManagementBeanObservableField.get();
                    }


                    // With no bean both texts are cleared.
                    if (viewModelLogManagementBeanObservableFieldGet != null) {
                        // read viewModel.logManagementBeanObservableField.get().getTitle()
                        viewModelLogManagementBeanObservableFieldGetTitle = viewModelLogManagementBeanObservableFieldGet.getTitle();
                        // read viewModel.logManagementBeanObservableField.get().getBegin_time()
                        viewModelLogManagementBeanObservableFieldGetBeginTime = viewModelLogManagementBeanObservableFieldGet.getBegin_time();
                    }
            }
            // itemClick is a plain field, read again only for a new view model or a full rebind.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        // Re-applies the click command only when it was re-read.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelLogManagementBeanObservableFieldGetTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLogManagementBeanObservableFieldGetBeginTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.logManagementBeanObservableField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
