/*
 * Concrete binding that fills one contact search row from its view model. It writes the contact
 * bean's name and remark into two text views, userNameOBF into the head text view, and installs
 * doCheck as the check box's change handler. The contact bean field and userNameOBF are observed
 * in slots 0 and 1. Changes to them, or a new model passed to setViewModel, set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and updates only the
 * views whose masks match, with 0x8 as the full-refresh bit.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ai.wisdomfn.main.R;

public class InvitSearchContactItemBindingImpl extends InvitSearchContactItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.content to index 5 so mapBindings also returns that view, which has no binding
        // expression; the array therefore holds 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public InvitSearchContactItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InvitSearchContactItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order in the array: 0 root layout, 1 check box, 2 head text, 3 name, 4 dep, 5
        // content. The local field count of 2 matches the two observed fields; doCheck is read
        // without an observer.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.dep.setTag(null);
        // The root row layout at index 0 is kept privately; only its tag is cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.tvHead.setTag(null);
        setRootTag(root);
        // Sets 0x8 before the first pass, replacing the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask checked in executeBindings (0xc, 0xd, 0xe), so all
                // three groups are refreshed.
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
        // Id 2 is the viewModel property, matching notifyPropertyChanged(2); any other id returns
        // false.
        if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.search.InvitSearchContactsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.search.InvitSearchContactsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in every group mask, so a new model rewrites all texts and the check
            // handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is contactsBeanObservableField and slot 1 is userNameOBF, as registered in
        // executeBindings; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactsBeanObservableField((android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.contacts.ContactsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserNameOBF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContactsBeanObservableField(android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.contacts.ContactsBean> ViewModelContactsBeanObservableField, int fieldId) {
        // Only the whole-value notice, fieldId 0, marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameOBF(android.databinding.ObservableField<java.lang.String> ViewModelUserNameOBF, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock lets changes that arrive during this pass set
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactsBeanObservableFieldGetName = null;
        android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.contacts.ContactsBean> viewModelContactsBeanObservableField = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserNameOBF = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDoCheck = null;
        com.ai.wisdomfn.main.office.fragments.contacts.ContactsBean viewModelContactsBeanObservableFieldGet = null;
        java.lang.String viewModelUserNameOBFGet = null;
        java.lang.String viewModelContactsBeanObservableFieldGetRemark = null;
        com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.search.InvitSearchContactsItemViewModel viewModel = mViewModel;

        // Example: a userNameOBF change sets 0x2, and only mask 0xe passes, so only tvHead is
        // rewritten; a bean change sets 0x1, which passes only 0xd.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactsBeanObservableField
                        viewModelContactsBeanObservableField = viewModel.contactsBeanObservableField;
                    }
                    // Keeps slot 0 attached to the current model's bean field, or drops the
                    // observer when there is none.
                    updateRegistration(0, viewModelContactsBeanObservableField);


                    if (viewModelContactsBeanObservableField != null) {
                        // read viewModel.contactsBeanObservableField.get()
                        viewModelContactsBeanObservableFieldGet = viewModelContactsBeanObservableField.get();
                    }


                    // If the field or its bean is null, name and remark stay null and are written
                    // to the views as null.
                    if (viewModelContactsBeanObservableFieldGet != null) {
                        // read viewModel.contactsBeanObservableField.get().name
                        viewModelContactsBeanObservableFieldGetName = viewModelContactsBeanObservableFieldGet.getName();
                        // read viewModel.contactsBeanObservableField.get().remark
                        viewModelContactsBeanObservableFieldGetRemark = viewModelContactsBeanObservableFieldGet.getRemark();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNameOBF
                        viewModelUserNameOBF = viewModel.userNameOBF;
                    }
                    // Re-registers slot 1 on the current userNameOBF so later changes set 0x2.
                    updateRegistration(1, viewModelUserNameOBF);


                    if (viewModelUserNameOBF != null) {
                        // read viewModel.userNameOBF.get()
                        viewModelUserNameOBFGet = viewModelUserNameOBF.get();
                    }
            }
            // doCheck has no observer slot; it is re-read only on a new model or a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doCheck
                        viewModelDoCheck = viewModel.doCheck;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Reinstalls the check box change handler; null is passed when the model is null.
            me.goldze.mvvmhabit.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.checkBox, viewModelDoCheck);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // dep shows the bean's remark and name shows its name, both rewritten whenever the
            // bean changes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dep, viewModelContactsBeanObservableFieldGetRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelContactsBeanObservableFieldGetName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // tvHead shows userNameOBF's current value, or null if the field or model is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHead, viewModelUserNameOBFGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactsBeanObservableField
        flag 1 (0x2L): viewModel.userNameOBF
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
