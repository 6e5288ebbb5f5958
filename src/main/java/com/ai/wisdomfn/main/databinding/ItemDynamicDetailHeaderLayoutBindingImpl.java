/*
 * Drives the dynamic-detail header from a DynamicDetailHeaderViewModel. It fills the author
 * avatar, name and time, the title, content and picture grid, the comment count and the like icon
 * and count, and wires click commands for comment, like and share. The constructor maps fourteen
 * views and calls invalidateAll. After that, setViewModel and five onChange handlers OR bits into
 * mDirtyFlags under synchronized(this). executeBindings takes and clears the bits, recomputes only
 * the groups whose mask matches, re-registers listeners on the view model's observables, and then
 * writes the views. Bit 5 (new view model) and bit 6 (invalidateAll) are in every mask, so either
 * one refreshes everything, while a single observable change touches only its own group.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.model.DynamicsImageItem;
import com.ai.wisdomfn.main.online_village_committee.model.response.DynamicsDetailModel;
import com.ai.wisdomfn.main.online_village_committee.view_model.dynamic_detail.DynamicDetailHeaderViewModel;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemDynamicDetailHeaderLayoutBindingImpl extends ItemDynamicDetailHeaderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_share is looked up by id; mapBindings stores it at index 13, after the thirteen
        // tagged views at indices 0 to 12.
        sViewsWithIds.put(R.id.iv_share, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView9;

    public ItemDynamicDetailHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: indices 0 to 12 are filled by binding tag, and index 13 holds the share
        // icon found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemDynamicDetailHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 isShowTitle, 1 isLiked, 2 detailModel, 3 isShowPicture and 4
        // likedCount, matching the onFieldChange cases and the updateRegistration calls. The casts
        // pick the public views out of the array; for example, index 4 is the picture widget and
        // index 12 the comment count.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.ai.wisdomfn.main.online_village_committee.view.MultipleImageContentWidget) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Views found by tag have their binding tags cleared; ivShare was found by id, so its tag
        // is left alone.
        this.ivHeader.setTag(null);
        this.ivShowPicture.setTag(null);
        this.llComment.setTag(null);
        this.llLikes.setTag(null);
        // Views bound here but not exposed: 0 the root, 3 the time text, 6 the content text, 7 the
        // share click target and 9 the like icon.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvContent.setTag(null);
        this.tvLikesCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) is in every mask tested by executeBindings, so every group is
                // recomputed; assigning rather than ORing also replaces any bits already pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a single observable's, means work remains.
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
            setViewModel((DynamicDetailHeaderViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows this layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DynamicDetailHeaderViewModel ViewModel) {
        // The field is written before bit 5 (0x20) is set, so the rebind reads the new model; bit
        // 5 is in every mask, so a new view model refreshes all views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners that the binding's own viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registered slot n goes to a handler that sets bit n; for example, slot 1 (isLiked)
        // sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowTitle((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLiked((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDetailModel((android.databinding.ObservableField<com.ai.wisdomfn.main.online_village_committee.model.response.DynamicsDetailModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowPicture((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLikedCount((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelIsShowTitle(android.databinding.ObservableBoolean ViewModelIsShowTitle, int fieldId) {
        // Every handler follows this pattern: only fieldId 0 sets the bit, and returning true is
        // what makes the base class request a rebind; any other id changes nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLiked(android.databinding.ObservableBoolean ViewModelIsLiked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDetailModel(android.databinding.ObservableField<com.ai.wisdomfn.main.online_village_committee.model.response.DynamicsDetailModel> ViewModelDetailModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPicture(android.databinding.ObservableBoolean ViewModelIsShowPicture, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLikedCount(android.databinding.ObservableField<java.lang.Integer> ViewModelLikedCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
            // Snapshot and clear under the lock, so changes arriving mid-bind set fresh bits and
            // cause another pass. Bits 7 to 12 are only ever set in this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicDetailHeaderViewModel viewModel = mViewModel;
        java.lang.String viewModelDetailModelContent = null;
        java.lang.String stringTvCommentCountAndroidStringIntegerToStringViewModelDetailModelComment_count = null;
        int viewModelDetailModelComment_count = 0;
        DynamicsDetailModel viewModelDetailModel = null;
        boolean viewModelIsLikedGet = false;
        ObservableBoolean viewModelIsLiked = null;
        int viewModelIsShowTitleInt1Int0 = 0;
        ObservableBoolean viewModelIsShowTitle = null;
        boolean viewModelIsShowTitleGet = false;
        java.lang.String stringValueOfViewModelLikedCountGet = null;
        java.lang.String viewModelDetailModelUser_name = null;
        java.lang.Integer viewModelLikedCountGet = null;
        List<DynamicsImageItem> viewModelDetailModelPics = null;
        java.lang.String viewModelDetailModelCreate_time = null;
        BindingCommand viewModelShareCommand = null;
        BindingCommand viewModelClickCommentCommand = null;
        BindingCommand viewModelLikeCommand = null;
        boolean viewModelIsShowPictureGet = false;
        int viewModelIsShowPictureInt1Int0 = 0;
        java.lang.String viewModelDetailModelTitle = null;
        java.lang.String viewModelDetailModelUser_icon = null;
        ObservableField<java.lang.Integer> viewModelLikedCount = null;
        boolean stringTvCommentCountViewModelDetailModelComment_countInt0 = false;
        ObservableBoolean viewModelIsShowPicture = null;
        ObservableField<DynamicsDetailModel> viewModelDetailModel1 = null;
        java.lang.String viewModelDetailModelComment_countInt0StringValueOfViewModelDetailModelComment_count = null;

        // 0x61 is isShowTitle (0x1) plus viewModel (0x20) plus invalidateAll (0x40); each group
        // below pairs its own observable bit with those last two.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowTitle
                    viewModelIsShowTitle = viewModel.isShowTitle;
                }
                // Runs even for a null viewModel, so slot 0 always tracks the current observable
                // and drops the previous one's listener.
                updateRegistration(0, viewModelIsShowTitle);


                if (viewModelIsShowTitle != null) {
                    // read viewModel.isShowTitle.get()
                    viewModelIsShowTitleGet = viewModelIsShowTitle.get();
                }
            // Records which branch the visibility choice takes, in the local flags only.
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelIsShowTitleGet) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.isShowTitle.get() ? View.VISIBLE : View.GONE
                viewModelIsShowTitleInt1Int0 = ((viewModelIsShowTitleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The commands are plain fields, not observables, so they are re-read only for a new view
        // model or invalidateAll (0x60).
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.shareCommand;
                    // read viewModel.clickCommentCommand
                    viewModelClickCommentCommand = viewModel.clickCommentCommand;
                    // read viewModel.likeCommand
                    viewModelLikeCommand = viewModel.likeCommand;
                }
        }
        // isLiked group (0x62): only the like icon depends on it.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLiked
                    viewModelIsLiked = viewModel.isLiked;
                }
                updateRegistration(1, viewModelIsLiked);


                if (viewModelIsLiked != null) {
                    // read viewModel.isLiked.get()
                    viewModelIsLikedGet = viewModelIsLiked.get();
                }
        }
        // detailModel group (0x64): replacing the detail model re-reads all seven of its fields at
        // once.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.detailModel
                    viewModelDetailModel1 = viewModel.detailModel;
                }
                updateRegistration(2, viewModelDetailModel1);


                if (viewModelDetailModel1 != null) {
                    // read viewModel.detailModel.get()
                    viewModelDetailModel = viewModelDetailModel1.get();
                }


                // With a null view model, field or value, the strings and pics stay null and
                // comment_count stays 0.
                if (viewModelDetailModel != null) {
                    // read viewModel.detailModel.get().pics
                    viewModelDetailModelPics = viewModelDetailModel.getPics();
                    // read viewModel.detailModel.get().content
                    viewModelDetailModelContent = viewModelDetailModel.getContent();
                    // read viewModel.detailModel.get().create_time
                    viewModelDetailModelCreate_time = viewModelDetailModel.getCreate_time();
                    // read viewModel.detailModel.get().comment_count
                    viewModelDetailModelComment_count = viewModelDetailModel.getComment_count();
                    // read viewModel.detailModel.get().title
                    viewModelDetailModelTitle = viewModelDetailModel.getTitle();
                    // read viewModel.detailModel.get().user_icon
                    viewModelDetailModelUser_icon = viewModelDetailModel.getUser_icon();
                    // read viewModel.detailModel.get().user_name
                    viewModelDetailModelUser_name = viewModelDetailModel.getUser_name();
                }
                // read viewModel.detailModel.get().comment_count == 0
                stringTvCommentCountViewModelDetailModelComment_countInt0 = (viewModelDetailModelComment_count) == (0);
            // Picks the branch for the comment-count text: 0x400 for a count of 0, 0x200
            // otherwise. The 0x200 bit is tested further down, so this must run before that check.
            if((dirtyFlags & 0x64L) != 0) {
                if(stringTvCommentCountViewModelDetailModelComment_countInt0) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // isShowPicture group (0x68): it only sets the picture widget's visibility.
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowPicture
                    viewModelIsShowPicture = viewModel.isShowPicture;
                }
                updateRegistration(3, viewModelIsShowPicture);


                if (viewModelIsShowPicture != null) {
                    // read viewModel.isShowPicture.get()
                    viewModelIsShowPictureGet = viewModelIsShowPicture.get();
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelIsShowPictureGet) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read viewModel.isShowPicture.get() ? View.VISIBLE : View.GONE
                viewModelIsShowPictureInt1Int0 = ((viewModelIsShowPictureGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.likedCount
                    viewModelLikedCount = viewModel.likedCount;
                }
                // Slot 4 follows likedCount; the safeUnbox below turns a null Integer into 0, so
                // the text reads "0".
                updateRegistration(4, viewModelLikedCount);


                if (viewModelLikedCount != null) {
                    // read viewModel.likedCount.get()
                    viewModelLikedCountGet = viewModelLikedCount.get();
                }

                // read String.valueOf(safeUnbox(viewModel.likedCount.get()))
                stringValueOfViewModelLikedCountGet = java.lang.String.valueOf(android.databinding.ViewDataBinding.safeUnbox(viewModelLikedCountGet));
        }

        // Formats the count only when it is nonzero; for example, 7 gives "7". For 0 the string
        // stays null and is never shown.
        if ((dirtyFlags & 0x200L) != 0) {

                // read String.valueOf(viewModel.detailModel.get().comment_count)
                stringTvCommentCountAndroidStringIntegerToStringViewModelDetailModelComment_count = java.lang.String.valueOf(viewModelDetailModelComment_count);
        }

        // A count of 0, which is also the result when detailModel is null, yields an empty string,
        // so tvCommentCount is blank rather than showing 0.
        if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.detailModel.get().comment_count == 0 ? "" : String.valueOf(viewModel.detailModel.get().comment_count)
                viewModelDetailModelComment_countInt0StringValueOfViewModelDetailModelComment_count = ((stringTvCommentCountViewModelDetailModelComment_countInt0) ? ("") : (stringTvCommentCountAndroidStringIntegerToStringViewModelDetailModelComment_count));
        }
        // Views are written only after every value is computed; each block uses the same mask as
        // the values it reads, so views whose inputs did not change are not rewritten.
        if ((dirtyFlags & 0x64L) != 0) {

            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setImageCircleUri(this.ivHeader, viewModelDetailModelUser_icon, com.ai.wisdomfn.main.R.mipmap.icon_default_header_round);
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setMultipleImageContent(this.ivShowPicture, viewModelDetailModelPics);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDetailModelCreate_time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDetailModelContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, viewModelDetailModelComment_countInt0StringValueOfViewModelDetailModelComment_count);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelDetailModelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelDetailModelUser_name);
        }
        // When isShowPicture is false, GONE removes the picture widget from the layout entirely.
        if ((dirtyFlags & 0x68L) != 0) {

            this.ivShowPicture.setVisibility(viewModelIsShowPictureInt1Int0);
        }
        // llComment runs clickCommentCommand, llLikes runs likeCommand and view 7 runs
        // shareCommand; a null view model passes null commands to all three.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llComment, viewModelClickCommentCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llLikes, viewModelLikeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelShareCommand, false);
        }
        // isShowTitle false hides both the content text in view 6 and the title in tvContent.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView6.setVisibility(viewModelIsShowTitleInt1Int0);
            this.tvContent.setVisibility(viewModelIsShowTitleInt1Int0);
        }
        // Only an isLiked change, a new view model or invalidateAll reaches this call, so
        // likedCount updates never touch the icon.
        if ((dirtyFlags & 0x62L) != 0) {

            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setImageSelectStatusResourceId(this.mboundView9, viewModelIsLikedGet, 0);
        }
        // The like-count text is rewritten only for likedCount, view-model or invalidateAll
        // changes.
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikesCount, stringValueOfViewModelLikedCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowTitle
        flag 1 (0x2L): viewModel.isLiked
        flag 2 (0x4L): viewModel.detailModel
        flag 3 (0x8L): viewModel.isShowPicture
        flag 4 (0x10L): viewModel.likedCount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isShowTitle.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isShowTitle.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.detailModel.get().comment_count == 0 ? "" : String.valueOf(viewModel.detailModel.get().comment_count)
        flag 10 (0x400L): viewModel.detailModel.get().comment_count == 0 ? "" : String.valueOf(viewModel.detailModel.get().comment_count)
        flag 11 (0x800L): viewModel.isShowPicture.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isShowPicture.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
