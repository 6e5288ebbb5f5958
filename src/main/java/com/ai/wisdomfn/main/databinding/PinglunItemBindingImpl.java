/*
 * Binds a CommentItemViewModel to a row of a LinearLayout root and four TextViews. The first view
 * shows the userNameOBF text, and the other three show the user name, create time and commonet of
 * the ResultsBean held in personObservableField. A dirty mask drives rebinding: bits 0 and 1 are
 * set by onFieldChange for those two observables, bit 2 by setViewModel and bit 3 by
 * invalidateAll. executeBindings takes and clears the mask under the lock, re-reads only the
 * observables whose own, view-model or full bits are set, and writes just the affected views.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment.CommentItemViewModel;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment.CommentListResp;

public class PinglunItemBindingImpl extends PinglunItemBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public PinglunItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, matched by the casts in the private constructor, where slot
        // 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PinglunItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots, matching registration ids 0 and 1.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both 0xd and 0xe, so this pass refreshes all four text views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 2 returns false; the cast is unchecked, so a wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((CommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CommentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model re-reads and re-registers both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is userNameOBF and slot 1 is personObservableField; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserNameOBF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPersonObservableField((ObservableField<CommentListResp.ViewsBean.ResultsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserNameOBF(android.databinding.ObservableField<java.lang.String> ViewModelUserNameOBF, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonObservableField(ObservableField<CommentListResp.ViewsBean.ResultsBean> ViewModelPersonObservableField, int fieldId) {
        // Bit 0x2 selects only the bean re-read and the three views it feeds.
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
        // Snapshotting and clearing under the lock keeps a change made during the pass as new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values default to null, so a missing view model, field or bean sends null text to the
        // views.
        java.lang.String viewModelUserNameOBFGet = null;
        java.lang.String personUserName = null;
        java.lang.String commonet = null;
        java.lang.String createTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserNameOBF = null;
        com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment.CommentItemViewModel ViewModel = mViewModel;
        com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment.CommentListResp.ViewsBean.ResultsBean personObservableFieldGet = null;
        android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment.CommentListResp.ViewsBean.ResultsBean> viewModelPersonObservableField = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3, while 0xe is bits 1, 2 and 3; a new person value gives 0x2,
            // so 0x2 & 0xd is 0 and this block is skipped, but 0x2 & 0xe passes and views 2-4 are
            // rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.userNameOBF
                    viewModelUserNameOBF = ViewModel.userNameOBF;
                }
                // Registration runs on every pass through this block, so after a view model swap
                // slot 0 follows the new userNameOBF field.
                updateRegistration(0, viewModelUserNameOBF);

                if (viewModelUserNameOBF != null) {
                    // read ViewModel.userNameOBF.get()
                    viewModelUserNameOBFGet = viewModelUserNameOBF.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.personObservableField
                    viewModelPersonObservableField = ViewModel.personObservableField;
                }
                // Slot 1 follows personObservableField the same way, so replacing its bean arrives
                // in onFieldChange as localFieldId 1.
                updateRegistration(1, viewModelPersonObservableField);

                if (viewModelPersonObservableField != null) {
                    // read ViewModel.personObservableField.get()
                    personObservableFieldGet = viewModelPersonObservableField.get();
                }

                // All three texts come from the same bean, so a null bean leaves views 2-4 with
                // null text.
                if (personObservableFieldGet != null) {
                    createTime = personObservableFieldGet.getCreate_time();
                    personUserName = personObservableFieldGet.getUser_name();
                    commonet = personObservableFieldGet.getCommonet();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameOBFGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, personUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, createTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, commonet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.userNameOBF
        flag 1 (0x2L): ViewModel.personObservableField
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
