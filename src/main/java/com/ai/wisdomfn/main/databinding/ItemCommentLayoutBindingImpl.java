/*
 * Fills one comment row from a CommentItemViewModel. setViewModel and changes to the view model's
 * observable commentDetailModel only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits, reads user name, comment, time and icon from the current
 * model, and writes them to the three text views and the avatar. The observable is watched as
 * local field 0, and executeBindings re-registers it on every pass, so replacing the view model
 * also moves the watch to the new observable.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ai.wisdomfn.main.online_village_committee.view_model.comments_detail.CommentItemViewModel;

/**
 * Binds one row of the comments list to a CommentItemViewModel.
 *
 * Layout item_comment_layout, root tag "layout/item_comment_layout_0": root LinearLayout;
 * ImageView tvHead (tag binding_1, the round avatar), TextView binding_2 (user name), TextView
 * binding_3 (comment), TextView binding_4 (time). Bits in mDirtyFlags: 0x1 the commentDetailModel
 * value changed, 0x2 a new view model was set, 0x4 a full refresh.
 */
public class ItemCommentLayoutBindingImpl extends ItemCommentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id: mapBindings places all five views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemCommentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout and 1 to 4 are the views tagged binding_1 to
        // binding_4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the commentDetailModel observable that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has placed a view in the array, its binding tag is no longer needed, so
        // each tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvHead.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row is written even before a view model is set; with no
        // model, every value is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits, but 0x4 alone still passes the 0x7
                // test in executeBindings, which redoes every read.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((CommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit makes the next pass re-read everything from the new model; property id 2
            // is the same viewModel id that setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the commentDetailModel observable, is watched; any other id
                // returns false and causes no rebind.
                return onChangeViewModelCommentDetailModel((android.databinding.ObservableField<com.ai.wisdomfn.main.online_village_committee.model.response.CommentDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommentDetailModel(android.databinding.ObservableField<com.ai.wisdomfn.main.online_village_committee.model.response.CommentDetailModel> ViewModelCommentDetailModel, int fieldId) {
        switch (fieldId) {
            // 0 means the whole observable changed
            case 0: {
                synchronized(this) {
                        // Returning true after setting 0x1 tells the base class that a rebind is
                        // needed; any other fieldId returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets new bits and gets its own pass.
            mDirtyFlags = 0;
        }
        com.ai.wisdomfn.main.online_village_committee.view_model.comments_detail.CommentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelCommentDetailModelCommonet = null;
        java.lang.String viewModelCommentDetailModelUser_icon = null;
        com.ai.wisdomfn.main.online_village_committee.model.response.CommentDetailModel viewModelCommentDetailModel = null;
        java.lang.String viewModelCommentDetailModelCreate_time = null;
        android.databinding.ObservableField<com.ai.wisdomfn.main.online_village_committee.model.response.CommentDetailModel> viewModelCommentDetailModelJavaLangObjectNull = null;
        java.lang.String viewModelCommentDetailModelUser_name = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.commentDetailModel
                    viewModelCommentDetailModelJavaLangObjectNull = viewModel.commentDetailModel;
                }
                // Moves the slot-0 watch to the current observable, or drops it when the view
                // model or its field is null.
                updateRegistration(0, viewModelCommentDetailModelJavaLangObjectNull);


                // A null view model, field or model value leaves all four strings null, so the
                // texts are cleared and the avatar is passed a null icon.
                if (viewModelCommentDetailModelJavaLangObjectNull != null) {
                    // read viewModel.commentDetailModel.get()
                    viewModelCommentDetailModel = viewModelCommentDetailModelJavaLangObjectNull.get();
                }


                if (viewModelCommentDetailModel != null) {
                    // read viewModel.commentDetailModel.get().user_name
                    viewModelCommentDetailModelUser_name = viewModelCommentDetailModel.getUser_name();
                    // read viewModel.commentDetailModel.get().commonet
                    viewModelCommentDetailModelCommonet = viewModelCommentDetailModel.getCommonet();
                    // read viewModel.commentDetailModel.get().user_icon
                    viewModelCommentDetailModelUser_icon = viewModelCommentDetailModel.getUser_icon();
                    // read viewModel.commentDetailModel.get().create_time
                    viewModelCommentDetailModelCreate_time = viewModelCommentDetailModel.getCreate_time();
                }
        }
        // The same 0x7 mask applies, so all three texts and the avatar are always written together
        // in one pass.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCommentDetailModelUser_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCommentDetailModelCommonet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCommentDetailModelCreate_time);
            // The round default header image is passed along with the icon; the icon may be null,
            // as traced above.
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setImageCircleUri(this.tvHead, viewModelCommentDetailModelUser_icon, com.ai.wisdomfn.main.R.mipmap.icon_default_header_round);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commentDetailModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
