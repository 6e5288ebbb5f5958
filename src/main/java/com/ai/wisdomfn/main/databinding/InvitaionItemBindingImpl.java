/*
 * Keeps one invitee row's three TextViews in step with an InvitatiaonItemViewModel. A call to
 * setViewModel, or a change in either of the view model's two ObservableFields, sets a dirty bit
 * and requests a rebind. executeBindings later reads those bits, re-reads only the fields they
 * cover and writes the resulting strings into the views. Every method shares the dirty bits and
 * guards them by synchronizing on this binding, so changes from any thread merge into one pending
 * set. The constructor maps the views, clears their tags and calls invalidateAll, so the first
 * pass fills every view.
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

import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation.InvitationListResp;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation.InvitatiaonItemViewModel;

/**
 * Binds one invitee row to an InvitatiaonItemViewModel.
 *
 * Layout invitaion_item, root tag "layout/invitaion_item_0": root LinearLayout; TextView tvHead
 * (id tv_head, tag binding_1: the shortened name as avatar text), TextView tvName (id tv_name, tag
 * binding_2: the user name), TextView tvPosition (id tv_position, tag binding_3: the remark).
 * Dirty bits: 0x1 userNameOBF, 0x2 usersBeanObservableField, 0x4 the view model, 0x8 full rebind.
 */
public class InvitaionItemBindingImpl extends InvitaionItemBinding  {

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

    public InvitaionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects the four tagged views (the root plus
        // three TextViews) into an array indexed by binding number. The private constructor then
        // casts that array into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InvitaionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched observables: userNameOBF in slot 0 and usersBeanObservableField in slot 1.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the binding tags frees each view's tag for other use once the view is held in a
        // field. setRootTag then ties this binding to the root view so the binding can be found
        // from that view.
        this.mboundView0.setTag(null);
        this.tvHead.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with the single full-rebind
        // bit, so the first executeBindings writes all three TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in, because 0x8 falls inside both the 0xd
                // and 0xe masks and on its own forces every field to be read again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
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
            setViewModel((InvitatiaonItemViewModel) variable);
        }
        else {
            // Any other id is refused with false, so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InvitatiaonItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told its view model property changed before the rebind is
        // requested. Bit 0x4 sits in both masks, so a new view model refreshes all three views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the updateRegistration calls in executeBindings: slot 0
                // holds the name field and slot 1 holds the UsersBean field.
                return onChangeViewModelUserNameOBF((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUsersBeanObservableField((ObservableField<InvitationListResp.UsersBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserNameOBF(ObservableField<String> ViewModelUserNameOBF, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField reports from set. Only then is
        // the bit set and true returned, which lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsersBeanObservableField(ObservableField<InvitationListResp.UsersBean> ViewModelUsersBeanObservableField, int fieldId) {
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
            // Copying and clearing the bits under one lock means a change that arrives while views
            // are being written sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvitatiaonItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelUserNameOBF = null;
        String viewModelUserNameOBFGet = null;
        ObservableField<InvitationListResp.UsersBean> viewModelUsersBeanObservableField = null;
        InvitationListResp.UsersBean viewModelUsersBeanObservableFieldGet = null;
        String viewModelUsersBeanObservableFieldGetUserName = null;
        String viewModelUsersBeanObservableFieldGetRemark = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. Worked case: a change to userNameOBF alone leaves dirtyFlags at
            // 0x1. Because 0x1&0xd is nonzero, tvHead is rewritten; because 0x1&0xe is zero,
            // tvName and tvPosition keep their text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNameOBF
                        viewModelUserNameOBF = viewModel.userNameOBF;
                    }
                    // This moves the slot 0 listener onto the current field, or drops it when
                    // there is no view model, so a field from a replaced view model no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelUserNameOBF);


                    if (viewModelUserNameOBF != null) {
                        // read viewModel.userNameOBF.get()
                        viewModelUserNameOBFGet = viewModelUserNameOBF.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usersBeanObservableField
                        viewModelUsersBeanObservableField = viewModel.usersBeanObservableField;
                    }
                    // This does the same listener swap for slot 1, the UsersBean field.
                    updateRegistration(1, viewModelUsersBeanObservableField);


                    if (viewModelUsersBeanObservableField != null) {
                        // read viewModel.usersBeanObservableField.get()
                        viewModelUsersBeanObservableFieldGet = viewModelUsersBeanObservableField.get();
                    }


                    // If there is no view model, no field or no UsersBean, both strings stay null
                    // and tvName and tvPosition are given null text.
                    if (viewModelUsersBeanObservableFieldGet != null) {
                        // read viewModel.usersBeanObservableField.get().getUser_name()
                        viewModelUsersBeanObservableFieldGetUserName = viewModelUsersBeanObservableFieldGet.getUser_name();
                        // read viewModel.usersBeanObservableField.get().getRemark()
                        viewModelUsersBeanObservableFieldGetRemark = viewModelUsersBeanObservableFieldGet.getRemark();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvHead, viewModelUserNameOBFGet);
        }
        // The write uses the same 0xe mask as the read block above, so these two views are written
        // only on a pass that has just re-read their values.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvName, viewModelUsersBeanObservableFieldGetUserName);
            TextViewBindingAdapter.setText(this.tvPosition, viewModelUsersBeanObservableFieldGetRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userNameOBF
        flag 1 (0x2L): viewModel.usersBeanObservableField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
