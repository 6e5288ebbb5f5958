/*
 * Implements the approval-step binding by watching four observables of ApprovalFlowItemViewModel
 * in slots 0 to 3. A change to one of them, or a new model through setViewModel, sets a dirty bit
 * and asks for a rebind. executeBindings then takes the bits, rereads only the dirty branches and
 * re-registers their observables. It then pushes the values to the four text views and to the
 * message visibility. mDirtyFlags is shared by the listener callbacks and the bind pass, and every
 * method touches it inside synchronized(this).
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.response.GetMeetingDetailResponse;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApprovalFlowItemViewModel;

/**
 * Binds one step of a meeting's approval flow to an ApprovalFlowItemViewModel.
 *
 * Layout item_approval_flow_layout, root tag "layout/item_approval_flow_layout_0": root
 * LinearLayout; TextView binding_1 (short user name), TextView binding_2 (state text), TextView
 * binding_3 (handling time), TextView binding_4 (approval message, VISIBLE only while
 * isShowMessage is true, otherwise GONE). Dirty bits: 0x1 userName, 0x2 stateStr, 0x4 itemDetail,
 * 0x8 isShowMessage, 0x10 the view model, 0x20 full rebind.
 */
public class ItemApprovalFlowLayoutBindingImpl extends ItemApprovalFlowLayoutBinding  {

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
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemApprovalFlowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are collected: index 0 is the root LinearLayout and 1 to 4 are the
        // text views, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemApprovalFlowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four watched observables, slots 0 to 3.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass fill every view even with no view model, which
        // leaves the texts null and the message GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in each of the masks 0x31, 0x32, 0x34 and 0x38, so every branch runs on
                // the next pass.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it at once.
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
            setViewModel((ApprovalFlowItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApprovalFlowItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so a new view model redoes all four reads and
            // re-registrations. This moves the listeners off the old model's observables.
            mDirtyFlags |= 0x10L;
        }
        // 2 is the viewModel property id, the same id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 userName, 1 stateStr, 2
        // itemDetail, 3 isShowMessage. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStateStr((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelItemDetail((ObservableField<GetMeetingDetailResponse.AuditFlow>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowMessage((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other id returns false and schedules
        // nothing, and the three handlers below work the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateStr(ObservableField<String> ViewModelStateStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemDetail(ObservableField<GetMeetingDetailResponse.AuditFlow> ViewModelItemDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMessage(ObservableBoolean ViewModelIsShowMessage, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a change that arrives
            // during the pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApprovalFlowItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelUserName = null;
        String viewModelUserNameGet = null;
        ObservableField<String> viewModelStateStr = null;
        String viewModelStateStrGet = null;
        ObservableField<GetMeetingDetailResponse.AuditFlow> viewModelItemDetail = null;
        GetMeetingDetailResponse.AuditFlow viewModelItemDetailGet = null;
        String viewModelItemDetailGetHadleTime = null;
        String viewModelItemDetailGetMessage = null;
        ObservableBoolean viewModelIsShowMessage = null;
        // Defaults to false, so a missing view model or a missing isShowMessage field yields GONE.
        boolean viewModelIsShowMessageGet = false;
        int viewModelIsShowMessageViewVISIBLEViewGONE = 0;

        // 0x3f is the union of all six bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a userName change sets 0x1. 0x1 & 0x31 is nonzero, so this branch runs,
            // while 0x1 & 0x32, 0x34 and 0x38 are all zero, so only binding_1 is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Registering again on every pass moves the listener to whatever field the
                    // current model holds, and passing null clears slot 0.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateStr
                        viewModelStateStr = viewModel.stateStr;
                    }
                    updateRegistration(1, viewModelStateStr);


                    if (viewModelStateStr != null) {
                        // read viewModel.stateStr.get()
                        viewModelStateStrGet = viewModelStateStr.get();
                    }
            }
            // The handling time and the message both come from one AuditFlow, so both views update
            // together on 0x4. A null AuditFlow clears both texts.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemDetail
                        viewModelItemDetail = viewModel.itemDetail;
                    }
                    updateRegistration(2, viewModelItemDetail);


                    if (viewModelItemDetail != null) {
                        // read viewModel.itemDetail.get()
                        viewModelItemDetailGet = viewModelItemDetail.get();
                    }


                    if (viewModelItemDetailGet != null) {
                        // read viewModel.itemDetail.get().getHadle_time()
                        viewModelItemDetailGetHadleTime = viewModelItemDetailGet.getHadle_time();
                        // read viewModel.itemDetail.get().getMessage()
                        viewModelItemDetailGetMessage = viewModelItemDetailGet.getMessage();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowMessage
                        viewModelIsShowMessage = viewModel.isShowMessage;
                    }
                    updateRegistration(3, viewModelIsShowMessage);


                    if (viewModelIsShowMessage != null) {
                        // read viewModel.isShowMessage.get()
                        viewModelIsShowMessageGet = viewModelIsShowMessage.get();
                    }


                    // read viewModel.isShowMessage.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowMessageViewVISIBLEViewGONE = ((viewModelIsShowMessageGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Writes come only after all reads, and each uses the same mask as its read branch, so a
        // view is never set from a value its branch did not compute.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelStateStrGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelItemDetailGetHadleTime);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelItemDetailGetMessage);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Visibility and the message text hang on different bits. A change to isShowMessage
            // alone only shows or hides the text last set from itemDetail.
            this.mboundView4.setVisibility(viewModelIsShowMessageViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.stateStr
        flag 2 (0x4L): viewModel.itemDetail
        flag 3 (0x8L): viewModel.isShowMessage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
