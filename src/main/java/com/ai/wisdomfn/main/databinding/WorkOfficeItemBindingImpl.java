/*
 * Implements the workbench tile binding with two watched observables, the tile bean and the badge
 * flag, plus a click command read as a plain field. Observable changes and setViewModel set bits
 * in mDirtyFlags under the lock and request a rebind. executeBindings copies and clears the bits,
 * reads only the branches whose masks they hit and re-registers the observables it reads. It then
 * applies the click command, the icon and name, and the badge visibility.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.office.fragments.workbench.item.WorkOfficeBean;
import com.ai.wisdomfn.main.office.fragments.workbench.item.WorkOfficeItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one workbench tile to a WorkOfficeItemViewModel.
 *
 * Layout work_office_item, root tag "layout/work_office_item_0": root LinearLayout (its click
 * runs itemClick); ImageView binding_1 (the tile icon, set from the bean's icon resource), View
 * binding_2 (the badge dot, VISIBLE only while isShowPoint is true, otherwise GONE), TextView
 * binding_3 (the tile name). Dirty bits: 0x1 workOfficeBeanOF, 0x2 isShowPoint, 0x4 the view
 * model, 0x8 full rebind.
 */
public class WorkOfficeItemBindingImpl extends WorkOfficeItemBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView3;

    public WorkOfficeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views map to indexes 0 to 3: root, icon, badge dot and name, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkOfficeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched observables: workOfficeBeanOF in slot 0 and isShowPoint in slot 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs every branch, including attaching the
        // click command to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in each of the masks 0xd, 0xe and 0xc, so every write runs on the next
                // pass.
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
        // 2 is the viewModel variable id.
        if (2 == variableId) {
            setViewModel((WorkOfficeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkOfficeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in all three masks, so a new view model rereads the bean, the badge flag
            // and itemClick, and moves both registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is workOfficeBeanOF and slot 1 is isShowPoint, the ids given to
        // updateRegistration. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkOfficeBeanOF((ObservableField<WorkOfficeBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowPoint((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWorkOfficeBeanOF(ObservableField<WorkOfficeBean> ViewModelWorkOfficeBeanOF, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the bean dirty. Other ids return false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPoint(ObservableBoolean ViewModelIsShowPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change made during this pass set fresh
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkOfficeItemViewModel viewModel = mViewModel;
        ObservableField<WorkOfficeBean> viewModelWorkOfficeBeanOF = null;
        WorkOfficeBean viewModelWorkOfficeBeanOFGet = null;
        int viewModelWorkOfficeBeanOFGetIcon = 0;
        String viewModelWorkOfficeBeanOFGetName = null;
        ObservableBoolean viewModelIsShowPoint = null;
        // Defaults to false, so with no view model or no isShowPoint field the dot is GONE.
        boolean viewModelIsShowPointGet = false;
        int viewModelIsShowPointViewVISIBLEViewGONE = 0;
        BindingCommand viewModelItemClick = null;

        // 0xf covers all four bits, and with none set the method writes nothing.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: the badge flag flipping sets 0x2. 0x2 & 0xd is 0, 0x2 & 0xe is 2 and 0x2 &
            // 0xc is 0, so only the badge visibility is rewritten, and the icon, name and click
            // stay as they were.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workOfficeBeanOF
                        viewModelWorkOfficeBeanOF = viewModel.workOfficeBeanOF;
                    }
                    // Registering again on each pass moves the listener to the field the current
                    // model holds. A null field clears slot 0, so a later change to the old field
                    // no longer triggers a rebind.
                    updateRegistration(0, viewModelWorkOfficeBeanOF);


                    if (viewModelWorkOfficeBeanOF != null) {
                        // read viewModel.workOfficeBeanOF.get()
                        viewModelWorkOfficeBeanOFGet = viewModelWorkOfficeBeanOF.get();
                    }


                    // With no bean the icon resource is 0, which clears the image, and the name
                    // is cleared.
                    if (viewModelWorkOfficeBeanOFGet != null) {
                        // read viewModel.workOfficeBeanOF.get().getIcon()
                        viewModelWorkOfficeBeanOFGetIcon = viewModelWorkOfficeBeanOFGet.getIcon();
                        // read viewModel.workOfficeBeanOF.get().getName()
                        viewModelWorkOfficeBeanOFGetName = viewModelWorkOfficeBeanOFGet.getName();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPoint
                        viewModelIsShowPoint = viewModel.isShowPoint;
                    }
                    // The same holds for slot 1: the listener follows the current isShowPoint
                    // field.
                    updateRegistration(1, viewModelIsShowPoint);


                    if (viewModelIsShowPoint != null) {
                        // read viewModel.isShowPoint.get()
                        viewModelIsShowPointGet = viewModelIsShowPoint.get();
                    }


                    // read viewModel.isShowPoint.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowPointViewVISIBLEViewGONE = ((viewModelIsShowPointGet) ? (View.VISIBLE) : (View.GONE));
            }
            // itemClick is a plain field, read again only for a new view model or a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        // Writes follow the reads and reuse each branch's mask, so each view is set only from a
        // value its branch just computed.
        if ((dirtyFlags & 0xcL) != 0) {

            // Hands the itemClick command to the library's onClickCommand adapter. With no view
            // model the command passed is null.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Icon and name share the mask 0xd because both come from the same bean read.
            this.mboundView1.setImageResource(viewModelWorkOfficeBeanOFGetIcon);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelWorkOfficeBeanOFGetName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs only on 0x2, 0x4 or 0x8, so a bean change leaves the badge alone.
            this.mboundView2.setVisibility(viewModelIsShowPointViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.workOfficeBeanOF
        flag 1 (0x2L): viewModel.isShowPoint
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
