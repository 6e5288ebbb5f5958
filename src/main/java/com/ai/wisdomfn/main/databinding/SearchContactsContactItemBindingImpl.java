/*
 * Binds one contact row in the contact search results to a SearchContactsItemViewModel. The row's
 * name and remark come from the view model's observable contact bean, a separate text view shows
 * its observable user name, and the phone image runs the call command when clicked. setViewModel
 * and the listeners that updateRegistration attaches to the two observables each set one bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and refreshes
 * only the views whose inputs the set bits cover, so the flag mapping at the end of the class must
 * agree with every mask used.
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

import com.ai.wisdomfn.main.office.fragments.contacts.ContactsBean;
import com.ai.wisdomfn.main.office.fragments.contacts.search.SearchContactsItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SearchContactsContactItemBindingImpl extends SearchContactsContactItemBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SearchContactsContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout and collects its 5 tagged views into an array
        // indexed by binding tag, which the private constructor then reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchContactsContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding can listen to, matching local field ids 0
        // and 1 in updateRegistration and onFieldChange. Array slots 4, 2 and 3 become imgPhone,
        // tvName and tvPosition in the base class.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags were used to locate the views, so each tag is cleared once its view is
        // held in a field.
        this.imgPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Forces a first full pass, so every view is filled on the first rebind even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 alone satisfies each mask in
                // executeBindings (0xc, 0xd and 0xe), so every view is refreshed.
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
        // An unknown variable id returns false, which tells the caller that this layout does not
        // declare that variable.
        boolean variableSet = true;
        // 2 is the id of the "viewModel" variable
        if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.office.fragments.contacts.search.SearchContactsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.contacts.search.SearchContactsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of all three update masks, so a new view model, or null, refreshes
            // the click command and both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration: 0 is the contact bean field
        // and 1 is the user name field. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactsBeanObservableField((android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.contacts.ContactsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserNameOBF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContactsBeanObservableField(android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.contacts.ContactsBean> ViewModelContactsBeanObservableField, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the library schedule a rebind. Changes reported with a non-zero
            // fieldId are ignored.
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being set therefore marks fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactsBeanObservableFieldGetRemark = null;
        ContactsBean viewModelContactsBeanObservableFieldGet = null;
        SearchContactsItemViewModel viewModel = mViewModel;
        java.lang.String viewModelUserNameOBFGet = null;
        BindingCommand viewModelCallPhone = null;
        java.lang.String viewModelContactsBeanObservableFieldGetName = null;
        ObservableField<ContactsBean> viewModelContactsBeanObservableField = null;
        ObservableField<java.lang.String> viewModelUserNameOBF = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.callPhone
                    viewModelCallPhone = viewModel.callPhone;
                }
            }
            // 0xd is the contact bean bit 0x1 plus viewModel 0x4 plus invalidateAll 0x8. For
            // example, if only the bean changed, dirtyFlags is 0x1: this block runs, but the 0xc
            // and 0xe blocks do not, so the click handler and the user name text stay untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.contactsBean
                    viewModelContactsBeanObservableField = viewModel.contactsBeanObservableField;
                }
                // Moves listener slot 0 to the current field. Passing null when there is no view
                // model drops the old listener.
                updateRegistration(0, viewModelContactsBeanObservableField);

                if (viewModelContactsBeanObservableField != null) {
                    viewModelContactsBeanObservableFieldGet = viewModelContactsBeanObservableField.get();
                }

                // With no view model or an empty field, name and remark stay null and both text
                // views receive null text.
                if (viewModelContactsBeanObservableFieldGet != null) {
                    // read viewModel.contactsBean.get().getName()
                    viewModelContactsBeanObservableFieldGetName = viewModelContactsBeanObservableFieldGet.getName();
                    // read viewModel.contactsBean.get().getRemark()
                    viewModelContactsBeanObservableFieldGetRemark = viewModelContactsBeanObservableFieldGet.getRemark();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.userNameOBF
                    viewModelUserNameOBF = viewModel.userNameOBF;
                }
                updateRegistration(1, viewModelUserNameOBF);

                if (viewModelUserNameOBF != null) {
                    // read viewModel.userNameOBF.get()
                    viewModelUserNameOBFGet = viewModelUserNameOBF.get();
                }
            }
        }
        // Each view update below reuses the same mask as its read above, so a view is set only
        // from values fetched in this pass.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.imgPhone, viewModelCallPhone, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameOBFGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelContactsBeanObservableFieldGetName);
            TextViewBindingAdapter.setText(this.tvPosition, viewModelContactsBeanObservableFieldGetRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactsBean
        flag 1 (0x2L): viewModel.userNameOBF
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
