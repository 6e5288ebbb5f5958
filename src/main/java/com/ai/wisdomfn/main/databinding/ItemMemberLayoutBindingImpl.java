/*
 * Shows a MemberItemViewModel's observable member record in the avatar, name and mobile views of a
 * member list row. Setting the view model, or a change to the value inside its memberModel field,
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears the bits
 * under the object lock, moves the change listener onto the current memberModel field, and writes
 * all three values together. Bits: 0x1 is memberModel changed, 0x2 is view model replaced, 0x4 is
 * full invalidation.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.ViewAdapter;
import com.ai.wisdomfn.main.online_village_committee.model.response.MemberModel;
import com.ai.wisdomfn.main.online_village_committee.view_model.all_members.MemberItemViewModel;

public class ItemMemberLayoutBindingImpl extends ItemMemberLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvMobile;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites this with 0x4
     * before any pass runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_arrow is located by its id into slot 4, which is why bindings[4] is cast to the
        // ImageView passed as ivArrow.
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }

    public ItemMemberLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: 0 root layout, 1 head image, 2 name, 3 mobile, 4
        // arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMemberLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (local field 0) is declared, the view model's memberModel field.
        super(bindingComponent, root, 1, ((ImageView) (bindings[4])), ((ImageView) (bindings[1])), ((TextView) (bindings[2])));
        this.llRoot = ((LinearLayout) (bindings[0]));
        this.llRoot.setTag(null);
        this.tvMobile = ((TextView) (bindings[3]));
        this.tvMobile.setTag(null);
        this.tvHead.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, which is harmless because any of the three bits
            // triggers the same full update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (2 == variableId) {
            setViewModel(((MemberItemViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MemberItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps bits from field changes that are still pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // The base class's requestRebind is called directly to schedule executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is registered on ViewModel.memberModel in executeBindings, so the cast
                // matches that field's type.
                return onChangeViewModelMemberModel(((ObservableField<MemberModel>) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMemberModel(ObservableField<MemberModel> ViewModelMemberModel, int fieldId) {
        // fieldId 0 means the held value was replaced; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMemberModelGetMobile = null;
        java.lang.String viewModelMemberModelUser_icon = null;
        java.lang.String viewModelMemberModelUser_name = null;
        ObservableField<MemberModel> viewModelMemberModel = null;
        MemberItemViewModel ViewModel = mViewModel;
        MemberModel viewModelMemberModelGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (ViewModel != null) {
                viewModelMemberModel = ViewModel.memberModel;
            }
            // Re-registering on every pass moves the listener to the view model's current field,
            // and passing null drops the old registration.
            updateRegistration(0, viewModelMemberModel);
            if (viewModelMemberModel != null) {
                viewModelMemberModelGet = viewModelMemberModel.get();
            }
            // A null view model, null field or null value leaves all three strings null, so the
            // views are cleared rather than keeping stale data.
            if (viewModelMemberModelGet != null) {
                viewModelMemberModelGetMobile = viewModelMemberModelGet.getMobile();
                viewModelMemberModelUser_name = viewModelMemberModelGet.getUser_name();
                viewModelMemberModelUser_icon = viewModelMemberModelGet.getUser_icon();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvMobile, viewModelMemberModelGetMobile);
            // Rounds the avatar with radius 10 and supplies the square default header image for
            // this call.
            ViewAdapter.setImageRoundCornerUri(this.tvHead, viewModelMemberModelUser_icon, 10, R.mipmap.icon_default_header_square);
            TextViewBindingAdapter.setText(this.tvName, viewModelMemberModelUser_name);
        }
    }
}
