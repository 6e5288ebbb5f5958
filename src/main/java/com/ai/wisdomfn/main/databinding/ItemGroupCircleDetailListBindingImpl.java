/*
 * Binds one group-circle detail item: it pulls text, images, visibility flags and click commands
 * from a GroupCircleDetailItemViewModel into the views of its layout. Setting the view model or
 * changing one of its five observables sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then consumes the bits, reading and re-registering only the affected observables
 * and writing only the affected views. The constructor must finish by calling invalidateAll, so
 * the first pass writes every view.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ai.wisdomfn.main.R;

public class ItemGroupCircleDetailListBindingImpl extends ItemGroupCircleDetailListBinding {

    /**
     * There are no included layouts, so mapBindings collects only views declared directly in this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_share has no binding expression, so it is found by its view id rather than a binding
        // tag and stored at slot 12 of the 13-slot array, after the tagged views in slots 0–11.
        sViewsWithIds.put(R.id.iv_share, 12);
    }
    /**
     * mboundView0 is the root LinearLayout; like the other private views here it carries bindings
     * but is not exposed as a public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public ItemGroupCircleDetailListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 13 views, indexed by binding tag or by the
        // slot given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemGroupCircleDetailListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 observable slots are isShowTitle, isLiked, detailModel, isShowPicture and
        // likedCount, matching local field ids 0 to 4 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.ai.wisdomfn.main.online_village_committee.view.MultipleImageContentWidget) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Each tag that mapBindings used to locate a view is cleared once the view is held in a
        // field. ivShare is skipped because it was found by id.
        this.ivHeader.setTag(null);
        this.ivShowPicture.setTag(null);
        this.llComment.setTag(null);
        this.llLikes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvContent.setTag(null);
        this.tvLikesCount.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view returns it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so each view is rewritten on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether from invalidateAll, a new view model or a
            // field change not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is recognised; any other id leaves the binding untouched and returns
        // false so the caller knows it was not applied.
        boolean variableSet = true;
        // 2 is the variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.online_village_committee.view_model.group_circle_detail.GroupCircleDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.online_village_committee.view_model.group_circle_detail.GroupCircleDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks a new view model. Every mask in executeBindings includes it, so
            // swapping models re-reads all fields and moves all listeners to the new model's
            // observables.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on the binding itself that property 2 changed, before scheduling the
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class that a rebind is needed.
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
    /**
     * Each onChange helper sets its dirty bit only for field id 0 and returns false for any other
     * id. The bits are isShowTitle 0x1, isLiked 0x2, detailModel 0x4, isShowPicture 0x8 and
     * likedCount 0x10.
     */
    private boolean onChangeViewModelIsShowTitle(android.databinding.ObservableBoolean ViewModelIsShowTitle, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: booleans false,
        // comment count 0, strings and lists null.
        boolean viewModelIsShowTitle = false;
        int viewModelIsShowTitleViewVISIBLEViewGONE = 0;
        boolean viewModelIsLiked = false;
        com.ai.wisdomfn.main.online_village_committee.view_model.group_circle_detail.GroupCircleDetailItemViewModel viewModel = mViewModel;
        com.ai.wisdomfn.main.online_village_committee.model.response.DynamicsDetailModel viewModelDetailModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCommentsCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLikeCommand = null;
        java.util.List<com.ai.wisdomfn.main.online_village_committee.model.DynamicsImageItem> viewModelDetailModelPics = null;
        boolean viewModelIsShowPicture = false;
        java.lang.String viewModelLikedCountJavaLangStringValueOfViewModelLikedCountGet = null;
        java.lang.Integer viewModelLikedCount = null;
        int viewModelDetailModelCommentCount = 0;
        int viewModelIsShowPictureViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelIsLiked1 = null;
        java.lang.String viewModelDetailModelCommentCountJavaLangStringValueOfViewModelDetailModelCommentCount = null;
        android.databinding.ObservableBoolean viewModelIsShowTitle1 = null;
        java.lang.String viewModelDetailModelCommentCountJavaLangStringValueOfViewModelDetailModelCommentCountComments = null;
        android.databinding.ObservableBoolean viewModelIsShowPicture1 = null;
        java.lang.String viewModelDetailModelCreateTime = null;
        android.databinding.ObservableField<com.ai.wisdomfn.main.online_village_committee.model.response.DynamicsDetailModel> viewModelDetailModel1 = null;
        boolean viewModelDetailModelCommentCountEqualsZero = false;
        java.lang.String viewModelDetailModelUserIcon = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelLikedCount1 = null;
        java.lang.String viewModelDetailModelTitle = null;
        java.lang.String viewModelDetailModelUserName = null;

        // 0x7f is the union of the seven tracked bits. Bits from 0x80 upward are only set on this
        // local copy, to record which side of a condition was taken.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 covers an isShowTitle change, a new view model or a full refresh.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowTitle
                        viewModelIsShowTitle1 = viewModel.isShowTitle;
                    }
                    // Registering slot 0 points the listener at the current model's isShowTitle,
                    // so a later change to it arrives at onFieldChange case 0.
                    updateRegistration(0, viewModelIsShowTitle1);


                    if (viewModelIsShowTitle1 != null) {
                        // read viewModel.isShowTitle.get()
                        viewModelIsShowTitle = viewModelIsShowTitle1.get();
                    }
                // 0x100 records a true title flag and 0x80 a false one; neither bit is read later.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsShowTitle) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isShowTitle ? View.VISIBLE : View.GONE
                    viewModelIsShowTitleViewVISIBLEViewGONE = ((viewModelIsShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The three commands are plain fields, not observables, so they are re-read only for a
            // new view model or a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.shareCommand;
                    // read viewModel.commentsCommand
                    viewModelCommentsCommand = viewModel.commentsCommand;
                    // read viewModel.likeCommand
                    viewModelLikeCommand = viewModel.likeCommand;
                }
            }
            // 0x62 covers an isLiked change, a new view model or a full refresh, and slot 1 is
            // re-registered on the current isLiked.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLiked
                        viewModelIsLiked1 = viewModel.isLiked;
                    }
                    updateRegistration(1, viewModelIsLiked1);


                    if (viewModelIsLiked1 != null) {
                        // read viewModel.isLiked.get()
                        viewModelIsLiked = viewModelIsLiked1.get();
                    }
            }
            // 0x64 covers a detailModel change, a new view model or a full refresh. All six detail
            // properties are read together from one snapshot of the observable.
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


                // With no detail model, pics, create time, title, icon and user name stay null and
                // the comment count stays 0.
                if (viewModelDetailModel != null) {
                    // read viewModel.detailModel.pics
                    viewModelDetailModelPics = viewModelDetailModel.getPics();
                    // read viewModel.detailModel.createTime
                    viewModelDetailModelCreateTime = viewModelDetailModel.getCreate_time();
                    // read viewModel.detailModel.commentCount
                    viewModelDetailModelCommentCount = viewModelDetailModel.getComment_count();
                    // read viewModel.detailModel.title
                    viewModelDetailModelTitle = viewModelDetailModel.getTitle();
                    // read viewModel.detailModel.userIcon
                    viewModelDetailModelUserIcon = viewModelDetailModel.getUser_icon();
                    // read viewModel.detailModel.userName
                    viewModelDetailModelUserName = viewModelDetailModel.getUser_name();
                }


                    // read viewModel.detailModel.commentCount == 0
                    viewModelDetailModelCommentCountEqualsZero = (viewModelDetailModelCommentCount) == (0);
                // Sets 0x400 when the comment count is zero and 0x200 otherwise. Only 0x200 is
                // read, to decide whether the count needs converting to text.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelDetailModelCommentCountEqualsZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x68 covers an isShowPicture change, a new view model or a full refresh. Slot 3 is
            // re-registered, and the result becomes VISIBLE or GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPicture
                        viewModelIsShowPicture1 = viewModel.isShowPicture;
                    }
                    updateRegistration(3, viewModelIsShowPicture1);


                    if (viewModelIsShowPicture1 != null) {
                        // read viewModel.isShowPicture.get()
                        viewModelIsShowPicture = viewModelIsShowPicture1.get();
                    }
                // 0x1000 and 0x800 record the picture flag's outcome; nothing reads them
                // afterwards.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsShowPicture) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.isShowPicture ? View.VISIBLE : View.GONE
                    viewModelIsShowPictureViewVISIBLEViewGONE = ((viewModelIsShowPicture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 covers a likedCount change, a new view model or a full refresh, and slot 4 is
            // re-registered.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likedCount
                        viewModelLikedCount1 = viewModel.likedCount;
                    }
                    updateRegistration(4, viewModelLikedCount1);


                    // safeUnbox turns a null Integer into 0, so a missing or unset count is shown
                    // as "0" rather than "null".
                    if (viewModelLikedCount1 != null) {
                        // read viewModel.likedCount.get()
                        viewModelLikedCount = viewModelLikedCount1.get();
                    }


                    // read String.valueOf(viewModel.likedCount.get())
                    viewModelLikedCountJavaLangStringValueOfViewModelLikedCountGet = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelLikedCount));
            }

            // For example, a count of 5 sets 0x200 and yields "5". A count of 0 sets 0x400
            // instead, skips this step, and the choice below produces an empty string, so no
            // number is shown for zero comments.
            if ((dirtyFlags & 0x200L) != 0) {
                    // read String.valueOf(viewModel.detailModel.commentCount)
                    viewModelDetailModelCommentCountJavaLangStringValueOfViewModelDetailModelCommentCount = java.lang.String.valueOf(viewModelDetailModelCommentCount);
            }
            // The text chosen for tvCommentCount is recomputed whenever the detail model could
            // have changed, using the zero test from above.
            if((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.detailModel.commentCount == 0 ? "" : String.valueOf(viewModel.detailModel.commentCount)
                    viewModelDetailModelCommentCountJavaLangStringValueOfViewModelDetailModelCommentCountComments = ((viewModelDetailModelCommentCountEqualsZero) ? ("") : (viewModelDetailModelCommentCountJavaLangStringValueOfViewModelDetailModelCommentCount));
            }
        }
        // Header, pictures, create time, comment text, title and user name are all written
        // together whenever detailModel or the view model changes.
        if ((dirtyFlags & 0x64L) != 0) {

            // The user icon string and R.mipmap.icon_default_header_round are handed to the
            // project's circular-image adapter.
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setImageCircleUri(this.ivHeader, viewModelDetailModelUserIcon, R.mipmap.icon_default_header_round);
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setMultipleImageContent(this.ivShowPicture, viewModelDetailModelPics);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDetailModelCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, viewModelDetailModelCommentCountJavaLangStringValueOfViewModelDetailModelCommentCountComments);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelDetailModelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelDetailModelUserName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The picture widget is GONE unless isShowPicture holds true, including when it or the
            // view model is null.
            this.ivShowPicture.setVisibility(viewModelIsShowPictureViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // llComment and the root item both run commentsCommand, llLikes runs likeCommand, and
            // mboundView6 runs shareCommand. With no view model, all of them receive null
            // commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llComment, viewModelCommentsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llLikes, viewModelLikeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelCommentsCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelShareCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // mboundView8 receives the liked state, which is false when the view model or isLiked
            // is null.
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setImageSelectStatusResourceId(this.mboundView8, viewModelIsLiked, 0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // tvContent is GONE unless isShowTitle holds true, so a null view model or flag hides
            // the title.
            this.tvContent.setVisibility(viewModelIsShowTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // tvLikesCount is written only when likedCount or the view model changed, or on a full
            // refresh.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikesCount, viewModelLikedCountJavaLangStringValueOfViewModelLikedCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
