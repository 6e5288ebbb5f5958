/*
 * Binds one neighborhood dynamics list row to a NeighborhoodDynamicsListViewModel. It fills the
 * avatar, user name, creation time, hub name, title, picture grid, comment and like counts, the
 * isLiked image and five click targets. Each of the view model's five observables is registered in
 * a numbered slot, and a change in slot n sets dirty bit 1<<n through onFieldChange; setViewModel
 * sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears those bits under the
 * lock, reads only the values whose mask matches, then writes them to the views, so one changed
 * field rewrites only the views that depend on it.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.ViewAdapter;
import com.ai.wisdomfn.main.online_village_committee.model.DynamicsImageItem;
import com.ai.wisdomfn.main.online_village_committee.model.response.DynamicsDetailModel;
import com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main.NeighborhoodDynamicsListViewModel;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemNeighborhoodNamicsMultiListBindingImpl extends ItemNeighborhoodNamicsMultiListBinding  {

    /**
     * No layout is pulled in through an include, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the iv_share view id to binding index 14. That view is found by its id rather than by a
     * binding tag, which is why the constructor never clears its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_share, 14);
    }
    /**
     * Pending-change bits: 0x1 isShowTitle, 0x2 isLiked, 0x4 detailModel, 0x8 isShowPicture, 0x10
     * likedCount, 0x20 view model replaced, 0x40 full invalidation. Guarded by synchronized(this);
     * the -1L start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without a field in the base class are held here under their binding index;
     * mboundView10 receives the isLiked state and mboundView0 is the row root.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public ItemNeighborhoodNamicsMultiListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering indices 0 to 14 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemNeighborhoodNamicsMultiListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 sets the number of observable slots, matching cases 0 to 4 of onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (com.ai.wisdomfn.main.online_village_committee.view.MultipleImageContentWidget) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings located these views through their layout tags; each tag is reset to null
        // once the view is captured.
        this.ivHeader.setTag(null);
        this.ivShowPicture.setTag(null);
        this.llComment.setTag(null);
        this.llLikes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvContent.setTag(null);
        this.tvLikesCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first bind with every mask set. With no view model yet, texts fall back to
        // null or empty, the like count to "0", and tvContent and ivShowPicture to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 lies inside every mask in executeBindings, so it
                // alone forces every block to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has not yet consumed a change.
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
        // 2 is the variable id that setViewModel also reports through notifyPropertyChanged; any
        // other id is rejected with false.
        if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main.NeighborhoodDynamicsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main.NeighborhoodDynamicsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask, so a new view model rebinds all views and re-registers
            // all five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        // requestRebind defers the work to executeBindings instead of updating views here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; the casts hold because each slot
        // only ever registers the matching observable type.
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
    private boolean onChangeViewModelIsShowTitle(android.databinding.ObservableBoolean ViewModelIsShowTitle, int fieldId) {
        // Field id 0 is what an observable sends when its whole value is set; only then is bit 0x1
        // raised and true returned so a rebind is scheduled. The other four handlers follow the
        // same rule for bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLiked(android.databinding.ObservableBoolean ViewModelIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailModel(android.databinding.ObservableField<com.ai.wisdomfn.main.online_village_committee.model.response.DynamicsDetailModel> ViewModelDetailModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPicture(android.databinding.ObservableBoolean ViewModelIsShowPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikedCount(android.databinding.ObservableField<java.lang.Integer> ViewModelLikedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change arriving while views are
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once so every block in this pass sees the same instance, even if
        // setViewModel runs meanwhile.
        NeighborhoodDynamicsListViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsShowTitle = null;
        boolean viewModelIsShowTitleGet = false;
        int viewModelIsShowTitleGetViewVISIBLEViewGONE = 0;
        BindingCommand viewModelCommentsCommand = null;
        BindingCommand viewModelGroupCircleDetailCommand = null;
        BindingCommand viewModelShareCommand = null;
        BindingCommand viewModelLikeCommand = null;
        ObservableBoolean viewModelIsLiked = null;
        boolean viewModelIsLikedGet = false;
        ObservableField<DynamicsDetailModel> viewModelDetailModel = null;
        DynamicsDetailModel viewModelDetailModelGet = null;
        List<DynamicsImageItem> viewModelDetailModelPics = null;
        String viewModelDetailModelCreate_time = null;
        int viewModelDetailModelComment_count = 0;
        String viewModelDetailModelTitle = null;
        String viewModelDetailModelUser_icon = null;
        String viewModelDetailModelUser_name = null;
        String viewModelDetailModelHub_name = null;
        boolean viewModelDetailModelCommentCountIsZero = false;
        String viewModelDetailModelCommentCountText = null;
        String tvCommentCountText = null;
        ObservableBoolean viewModelIsShowPicture = null;
        boolean viewModelIsShowPictureGet = false;
        int viewModelIsShowPictureGetViewVISIBLEViewGONE = 0;
        ObservableField<Integer> viewModelLikedCount = null;
        String viewModelLikedCountText = null;

        // 0x7f covers bits 0x1 to 0x40; the higher bits are only set on the local copy below and
        // record which branch each check took.
        if ((dirtyFlags & 0x7fL) != 0) {

            // For example, toggling isShowTitle sets 0x1, which hits 0x61 but none of the other
            // masks, so only tvContent's visibility is recomputed.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowTitle
                    viewModelIsShowTitle = viewModel.isShowTitle;
                }
                // Re-points slot 0 at the current isShowTitle field, or at nothing when there is
                // no view model, so later changes arrive through onFieldChange case 0.
                updateRegistration(0, viewModelIsShowTitle);

                if (viewModelIsShowTitle != null) {
                    // read viewModel.isShowTitle.get()
                    viewModelIsShowTitleGet = viewModelIsShowTitle.get();
                }
                if(viewModelIsShowTitleGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                    // read (viewModel.isShowTitle.get()) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsShowTitleGetViewVISIBLEViewGONE = ((viewModelIsShowTitleGet) ? (View.VISIBLE) : (View.GONE));
            }

            // The four commands are plain fields, not observables, so they are reread only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelShareCommand = viewModel.shareCommand;
                viewModelCommentsCommand = viewModel.commentsCommand;
                viewModelGroupCircleDetailCommand = viewModel.groupCircleDetailCommand;
                viewModelLikeCommand = viewModel.likeCommand;
            }

            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLiked
                    viewModelIsLiked = viewModel.isLiked;
                }
                // Slot 1; a null view model or field leaves isLiked false.
                updateRegistration(1, viewModelIsLiked);

                if (viewModelIsLiked != null) {
                    // read viewModel.isLiked.get()
                    viewModelIsLikedGet = viewModelIsLiked.get();
                }
            }
            // Runs for detailModel changes (0x4), a new view model or full invalidation; all of
            // the row's text and the picture grid come from this one object.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.detailModel
                    viewModelDetailModel = viewModel != null ? viewModel.detailModel : null;
                updateRegistration(2, viewModelDetailModel);

                if (viewModelDetailModel != null) {
                    // read viewModel.detailModel.get()
                    viewModelDetailModelGet = viewModelDetailModel.get();
                }

                // A null detail model leaves every string null and the comment count 0, so the
                // count is then treated as zero and shown blank.
                if (viewModelDetailModelGet != null) {
                    viewModelDetailModelPics = viewModelDetailModelGet.getPics();
                    viewModelDetailModelCreate_time = viewModelDetailModelGet.getCreate_time();
                    viewModelDetailModelComment_count = viewModelDetailModelGet.getComment_count();
                    viewModelDetailModelTitle = viewModelDetailModelGet.getTitle();
                    viewModelDetailModelUser_icon = viewModelDetailModelGet.getUser_icon();
                    viewModelDetailModelUser_name = viewModelDetailModelGet.getUser_name();
                    viewModelDetailModelHub_name = viewModelDetailModelGet.getHub_name();
                }

                    // read (viewModelDetailModel.getComment_count()) == (0)
                    viewModelDetailModelCommentCountIsZero = viewModelDetailModelComment_count == 0;
                // Count 3 sets 0x200, which later turns the count into "3"; count 0 sets 0x400
                // instead and the count text stays null.
                if(viewModelDetailModelCommentCountIsZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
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
                // Same pattern as isShowTitle, here for the picture grid's visibility.
                if(viewModelIsShowPictureGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                    // read (viewModel.isShowPicture.get()) ? (View.VISIBLE) : (View.GONE)
                    viewModelIsShowPictureGetViewVISIBLEViewGONE = ((viewModelIsShowPictureGet) ? (View.VISIBLE) : (View.GONE));
            }
            // safeUnbox turns a missing field or null value into 0, so the like count reads "0"
            // rather than "null".
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.likedCount
                    viewModelLikedCount = viewModel != null ? viewModel.likedCount : null;
                updateRegistration(4, viewModelLikedCount);

                    // read String.valueOf(safeUnbox(viewModel.likedCount.get()))
                    viewModelLikedCountText = String.valueOf(ViewDataBinding.safeUnbox(viewModelLikedCount != null ? viewModelLikedCount.get() : null));
            }
        }

        // 0x200 is only set when the comment count is non-zero, so String.valueOf runs only for
        // counts that are shown.
        if ((dirtyFlags & 0x200L) != 0) {
                // read String.valueOf(viewModelDetailModel.getComment_count())
                viewModelDetailModelCommentCountText = String.valueOf(viewModelDetailModelComment_count);
        }

        // Uses the 0x64 mask because the count and its zero test are only valid when the detail
        // block above ran.
        if ((dirtyFlags & 0x64L) != 0) {
                // an empty comment count is shown as blank text
                tvCommentCountText = viewModelDetailModelCommentCountIsZero ? "" : viewModelDetailModelCommentCountText;
        }

        if ((dirtyFlags & 0x64L) != 0) {

            // All seven detail-driven views are rewritten together, even when only one value
            // changed, because they share the single 0x4 bit.
            ViewAdapter.setImageCircleUri(this.ivHeader, viewModelDetailModelUser_icon, R.mipmap.icon_default_header_round);
            ViewAdapter.setMultipleImageContent(this.ivShowPicture, viewModelDetailModelPics);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDetailModelCreate_time);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelDetailModelHub_name);
            TextViewBindingAdapter.setText(this.tvCommentCount, tvCommentCountText);
            TextViewBindingAdapter.setText(this.tvContent, viewModelDetailModelTitle);
            TextViewBindingAdapter.setText(this.tvName, viewModelDetailModelUser_name);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Content and visibility of ivShowPicture are driven separately: pictures follow
            // detailModel, visibility follows isShowPicture.
            this.ivShowPicture.setVisibility(viewModelIsShowPictureGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The row root and llComment both run commentsCommand; mboundView4 runs
            // groupCircleDetailCommand and mboundView8 runs shareCommand. A null view model passes
            // null commands to every target.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llComment, viewModelCommentsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llLikes, viewModelLikeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelCommentsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelGroupCircleDetailCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelShareCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView10 follows isLiked alone; the like count text is bound separately from
            // likedCount.
            ViewAdapter.setImageSelectStatusResourceId(this.mboundView10, viewModelIsLikedGet, 0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // tvContent is hidden with GONE, not INVISIBLE, when isShowTitle is false.
            this.tvContent.setVisibility(viewModelIsShowTitleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Updated on likedCount changes (0x10) independently of isLiked, so the two can differ
            // if the view model sets only one.
            TextViewBindingAdapter.setText(this.tvLikesCount, viewModelLikedCountText);
        }
    }
}
