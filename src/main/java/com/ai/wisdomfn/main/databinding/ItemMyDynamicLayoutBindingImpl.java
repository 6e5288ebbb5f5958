/*
 * Shows a MyDynamicItemViewModel in a post row: author, avatar, time, text, picture grid, comment
 * count, like icon, like count and click commands. Each observable field the view model exposes
 * owns one dirty bit in mDirtyFlags (0x1 isShowTitle, 0x2 isLiked, 0x4 dynamicsDetail, 0x8
 * isShowPicture, 0x10 likedCount), with 0x20 for a replaced view model and 0x40 for full
 * invalidation. onFieldChange sets the matching bit, and executeBindings snapshots and clears the
 * bits under the lock. It then recomputes only the values whose mask matches and writes only the
 * affected views. Every mask includes 0x20 and 0x40, so swapping the view model refreshes
 * everything.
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

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.ViewAdapter;
import com.ai.wisdomfn.main.online_village_committee.model.DynamicsImageItem;
import com.ai.wisdomfn.main.online_village_committee.model.response.GetMyDynamicsResponse;
import com.ai.wisdomfn.main.online_village_committee.view.MultipleImageContentWidget;
import com.ai.wisdomfn.main.online_village_committee.view_model.my_dynamics.MyDynamicItemViewModel;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemMyDynamicLayoutBindingImpl extends ItemMyDynamicLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView9;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvCreateTime;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40
     * before the first pass.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_share is the only view found by id, landing in slot 13, which is why bindings[13]
        // becomes ivShare.
        sViewsWithIds.put(R.id.iv_share, 13);
    }

    public ItemMyDynamicLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots: 0 root, 1 header, 2 name, 3 create time, 4 picture grid, 5
        // content, 6 and 7 action and share targets, 8 likes area, 9 like icon, 10 like count, 11
        // comment area, 12 comment count, 13 share icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemMyDynamicLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots (ids 0 to 4) match the five view-model fields registered in
        // executeBindings.
        super(bindingComponent, root, 5, ((ImageView) (bindings[1])), ((ImageView) (bindings[13])), ((MultipleImageContentWidget) (bindings[4])), ((LinearLayout) (bindings[11])), ((LinearLayout) (bindings[8])), ((TextView) (bindings[12])), ((TextView) (bindings[5])), ((TextView) (bindings[10])), ((TextView) (bindings[2])));
        this.ivHeader.setTag(null);
        this.ivShowPicture.setTag(null);
        this.llComment.setTag(null);
        this.llLikes.setTag(null);
        this.llRoot = ((LinearLayout) (bindings[0]));
        this.llRoot.setTag(null);
        this.tvCreateTime = ((TextView) (bindings[3]));
        this.tvCreateTime.setTag(null);
        this.mboundView6 = ((TextView) (bindings[6]));
        this.mboundView6.setTag(null);
        this.mboundView7 = ((LinearLayout) (bindings[7]));
        this.mboundView7.setTag(null);
        this.mboundView9 = ((ImageView) (bindings[9]));
        this.mboundView9.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvContent.setTag(null);
        this.tvLikesCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Full invalidation ensures the first pass fills every view and registers all listeners,
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
        // Only variable id 2 is handled, and it is the same id announced by notifyPropertyChanged
        // in setViewModel; any other id reports false.
        if (2 == variableId) {
            setViewModel(((MyDynamicItemViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyDynamicItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Setting 0x20 alone is enough to refresh every view, because 0x20 is part of every
            // mask in executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type of the view-model field registered under that slot number in
        // executeBindings; an unknown slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsShowTitle(((ObservableBoolean) (object)), fieldId);
            case 1:
                return onChangeViewModelIsLiked(((ObservableBoolean) (object)), fieldId);
            case 2:
                return onChangeViewModelDynamicsDetail(((ObservableField<GetMyDynamicsResponse.DynamicsDetail>) (object)), fieldId);
            case 3:
                return onChangeViewModelIsShowPicture(((ObservableBoolean) (object)), fieldId);
            case 4:
                return onChangeViewModelLikedCount(((ObservableField<Integer>) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsShowTitle(ObservableBoolean ViewModelIsShowTitle, int fieldId) {
        // Only fieldId 0 (the whole value changed) dirties the row, and the same pattern holds in
        // the four handlers below, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLiked(ObservableBoolean ViewModelIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDynamicsDetail(ObservableField<GetMyDynamicsResponse.DynamicsDetail> ViewModelDynamicsDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowPicture(ObservableBoolean ViewModelIsShowPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLikedCount(ObservableField<Integer> ViewModelLikedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits set after this point by other threads stay in mDirtyFlags and cause another
            // pass, so no change is dropped.
            mDirtyFlags = 0;
        }
        ObservableField<Integer> viewModelLikedCount = null;
        String viewModelDynamicsDetailGetCreate_time = null;
        boolean viewModelIsShowTitleGet = false;
        ObservableBoolean viewModelIsLiked = null;
        String viewModelDynamicsDetailGetTitle = null;
        String viewModelLikedCountText = null;
        String viewModelDynamicsDetailUser_name = null;
        BindingCommand viewModelActionCommand = null;
        BindingCommand viewModelCommentsCommand = null;
        ObservableBoolean viewModelIsShowPicture = null;
        ObservableField<GetMyDynamicsResponse.DynamicsDetail> viewModelDynamicsDetail = null;
        BindingCommand viewModelShareCommand = null;
        boolean viewModelIsLikedGet = false;
        boolean viewModelIsShowPictureGet = false;
        int viewModelIsShowPictureVisibility = 0;
        ObservableBoolean viewModelIsShowTitle = null;
        BindingCommand viewModelLikeCommand = null;
        int viewModelDynamicsDetailGetComment_count = 0;
        boolean viewModelDynamicsDetailNoComments = false;
        int viewModelIsShowTitleVisibility = 0;
        String viewModelDynamicsDetailCommentCountText = null;
        String viewModelDynamicsDetailGetUser_icon = null;
        List<DynamicsImageItem> viewModelDynamicsDetailGetPics = null;
        GetMyDynamicsResponse.DynamicsDetail viewModelDynamicsDetailGet = null;
        MyDynamicItemViewModel ViewModel = mViewModel;
        // 0x7f covers all seven input bits; the blocks below narrow this to the one field plus the
        // 0x20 and 0x40 bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (ViewModel != null) {
                    viewModelIsShowTitle = ViewModel.isShowTitle;
                }
                updateRegistration(0, viewModelIsShowTitle);
                // A missing view model or field counts as false, so the content view is hidden
                // (GONE) in that case.
                viewModelIsShowTitleGet = viewModelIsShowTitle != null ? viewModelIsShowTitle.get() : false;
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelIsShowTitleGet) {
                        // 0x100 and 0x80 record which branch was taken, but no later test in this
                        // method reads them.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                viewModelIsShowTitleVisibility = viewModelIsShowTitleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (ViewModel != null) {
                    viewModelShareCommand = ViewModel.shareCommand;
                    viewModelCommentsCommand = ViewModel.commentsCommand;
                    viewModelActionCommand = ViewModel.actionCommand;
                    // Commands are plain fields rather than observables, so they are only re-read
                    // when the view model is replaced or everything is invalidated (0x60).
                    viewModelLikeCommand = ViewModel.likeCommand;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (ViewModel != null) {
                    viewModelIsLiked = ViewModel.isLiked;
                }
                // Re-registering each time moves slot 1's listener to the current isLiked object,
                // and a null drops it.
                updateRegistration(1, viewModelIsLiked);
                viewModelIsLikedGet = viewModelIsLiked != null ? viewModelIsLiked.get() : false;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (ViewModel != null) {
                    viewModelDynamicsDetail = ViewModel.dynamicsDetail;
                }
                updateRegistration(2, viewModelDynamicsDetail);
                viewModelDynamicsDetailGet = viewModelDynamicsDetail != null ? viewModelDynamicsDetail.get() : null;

                // With no detail, all strings and the picture list stay null and the comment count
                // stays 0, which the next step treats as no comments.
                if (viewModelDynamicsDetailGet != null) {
                    viewModelDynamicsDetailGetComment_count = viewModelDynamicsDetailGet.getComment_count();
                    viewModelDynamicsDetailGetTitle = viewModelDynamicsDetailGet.getTitle();
                    viewModelDynamicsDetailUser_name = viewModelDynamicsDetailGet.getUser_name();
                    viewModelDynamicsDetailGetCreate_time = viewModelDynamicsDetailGet.getCreate_time();
                    viewModelDynamicsDetailGetUser_icon = viewModelDynamicsDetailGet.getUser_icon();
                    viewModelDynamicsDetailGetPics = viewModelDynamicsDetailGet.getPics();
                }
                // Example: a count of 0 sets 0x400, so 0x200 stays clear and the text becomes ""
                // below; a count of 3 sets 0x200 and the text becomes "3".
                viewModelDynamicsDetailNoComments = viewModelDynamicsDetailGetComment_count == 0;
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelDynamicsDetailNoComments) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (ViewModel != null) {
                    viewModelIsShowPicture = ViewModel.isShowPicture;
                }
                updateRegistration(3, viewModelIsShowPicture);
                viewModelIsShowPictureGet = viewModelIsShowPicture != null ? viewModelIsShowPicture.get() : false;
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelIsShowPictureGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                viewModelIsShowPictureVisibility = viewModelIsShowPictureGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (ViewModel != null) {
                    viewModelLikedCount = ViewModel.likedCount;
                }
                updateRegistration(4, viewModelLikedCount);
                // safeUnbox turns a null Integer into 0, so a missing like count is shown as "0".
                viewModelLikedCountText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelLikedCount != null ? viewModelLikedCount.get() : null));
            }
            // 0x200 is only ever set in the dynamicsDetail block, when the post has comments.
            if ((dirtyFlags & 0x200L) != 0) {
                viewModelDynamicsDetailCommentCountText = java.lang.String.valueOf(viewModelDynamicsDetailGetComment_count);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // A zero comment count is shown as empty text
                if (viewModelDynamicsDetailNoComments) {
                    viewModelDynamicsDetailCommentCountText = "";
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The avatar, pictures, time, comment count, content and name are all written together
            // whenever the detail, the view model or everything is dirty.
            ViewAdapter.setImageCircleUri(this.ivHeader, viewModelDynamicsDetailGetUser_icon, R.mipmap.icon_default_header_round);
            ViewAdapter.setMultipleImageContent(this.ivShowPicture, viewModelDynamicsDetailGetPics);
            TextViewBindingAdapter.setText(this.tvCreateTime, viewModelDynamicsDetailGetCreate_time);
            TextViewBindingAdapter.setText(this.tvCommentCount, viewModelDynamicsDetailCommentCountText);
            TextViewBindingAdapter.setText(this.tvContent, viewModelDynamicsDetailGetTitle);
            TextViewBindingAdapter.setText(this.tvName, viewModelDynamicsDetailUser_name);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Visibility of the picture grid follows isShowPicture, separately from its contents,
            // which follow the detail.
            this.ivShowPicture.setVisibility(viewModelIsShowPictureVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llComment, viewModelCommentsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llLikes, viewModelLikeCommand, false);
            // The whole row and the comment area both fire commentsCommand, so tapping either
            // starts the same action.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llRoot, viewModelCommentsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelActionCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelShareCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setImageSelectStatusResourceId(this.mboundView9, viewModelIsLikedGet, 0);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The content text's visibility follows isShowTitle, while its text is set from the
            // detail title above.
            this.tvContent.setVisibility(viewModelIsShowTitleVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Only a like-count change, a new view model or full invalidation rewrites this text.
            TextViewBindingAdapter.setText(this.tvLikesCount, viewModelLikedCountText);
        }
    }
}
