/*
 * Connects the comments-detail screen's views to a CommentsDetailViewModel and a RecyclerView
 * adapter, and updates only the parts of the screen whose inputs changed. Setters and observable
 * callbacks set bits in mDirtyFlags while holding the instance lock, then request a rebind.
 * executeBindings later copies the flags, clears them, and pushes the values that changed into the
 * views. Bits 0x1, 0x2, 0x4 and 0x8 track the view model's isLoadMore, isShowEmptyView,
 * observableList and comment; 0x10 tracks the adapter, 0x20 the view model and 0x40 a full
 * refresh. The comment box works both ways, so text the user types is written back into
 * viewModel.comment.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ActivityCommentsDetailLayoutBindingImpl extends ActivityCommentsDetailLayoutBinding {

    /**
     * Both are null, so mapBindings finds the seven views only through their binding tags, with no
     * included layouts and no extra id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views reached only through this class: bindings index 1 is the header that gets goBack,
     * index 4 the empty view, and index 6 the text whose click runs sendCommentCommand.
     */
    @NonNull
    private final com.ai.wisdomfn.main.view.NewYearHeaderView mboundView1;
    @NonNull
    private final me.goldze.mvvmhabit.view.EmptyView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCommentandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into viewModel.comment and does nothing if the view
        // model or its comment field is null; the write then fires onChangeViewModelComment, which
        // sets bit 0x8 for the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etComment);
            // localize variables for thread safety
            // viewModel.comment
            ObservableField<java.lang.String> viewModelComment = null;
            // viewModel
            com.ai.wisdomfn.main.online_village_committee.view_model.comments_detail.CommentsDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The same boolean is reused for the second null check below, on the comment field.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComment = viewModel.comment;

                viewModelJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites this with 0x40
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommentsDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 matches the size of the bindings array, indices 0 to 6, that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCommentsDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 gives four observable slots, 0 to 3, which updateRegistration and onFieldChange
        // use for isLoadMore, isShowEmptyView, observableList and comment.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[5]
            , (RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find each view, so the tags are not
        // read again.
        this.etComment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (me.goldze.mvvmhabit.view.EmptyView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can safely touch all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; every mask in
                // executeBindings includes 0x40, so this one bit recomputes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies the flags and resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 1 (adapter) or 2 (view model), so the caller can
        // tell this layout has no such variable.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.online_village_committee.view_model.comments_detail.CommentsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Only the 0x74 mask includes 0x10, so a new adapter affects nothing except the list's
            // setAdapter call.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ai.wisdomfn.main.online_village_committee.view_model.comments_detail.CommentsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every recompute mask includes 0x20, so a new view model re-reads all its fields and
            // moves the observers to them. The 0x40-only block (text watcher and layout manager)
            // is not repeated.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; an
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadMore((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowEmptyView((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<com.ai.wisdomfn.main.online_village_committee.view_model.comments_detail.CommentItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelComment((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadMore(ObservableField<java.lang.Boolean> ViewModelIsLoadMore, int fieldId) {
        // Reacts only to fieldId 0, the id a whole-value change arrives with; any other id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmptyView(ObservableField<java.lang.Boolean> ViewModelIsShowEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<com.ai.wisdomfn.main.online_village_committee.view_model.comments_detail.CommentItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        java.lang.String viewModelCommentGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoBack = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCommentCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ObservableField<java.lang.String> viewModelComment = null;
        int viewModelIsShowEmptyViewInt1 = 0;
        ObservableList<com.ai.wisdomfn.main.online_village_committee.view_model.comments_detail.CommentItemViewModel> viewModelObservableList = null;
        boolean viewModelIsLoadMoreGet = false;
        int viewModelIsShowEmptyViewInt = 0;
        ObservableField<java.lang.Boolean> viewModelIsLoadMore = null;
        boolean viewModelIsShowEmptyViewGet = false;
        ObservableField<java.lang.Boolean> viewModelIsShowEmptyView = null;
        com.ai.wisdomfn.main.online_village_committee.view_model.comments_detail.CommentsDetailViewModel viewModel = mViewModel;

        // 0x7f covers every input bit from 0x1 to 0x40; when none is set, all the reads below are
        // skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x74 is list, adapter, view model or full refresh; setAdapter below needs
            // itemBinding, the list and the adapter together, so any of these re-reads the first
            // two.
            if (((dirtyFlags & 0x74L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Moves the list observer in slot 2 to the current list; a null list leaves that
                // slot without an observer.
                updateRegistration(2, viewModelObservableList);
            }


            // The four commands are plain fields with no observer, so they are re-read only when
            // the view model is replaced or on a full refresh.
            if (((dirtyFlags & 0x60L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.goBack
                        viewModelGoBack = viewModel.goBack;
                        // read viewModel.sendCommentCommand
                        viewModelSendCommentCommand = viewModel.sendCommentCommand;
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isLoadMore
                        viewModelIsLoadMore = viewModel.isLoadMore;
                    }
                    // Registers before reading, so later set calls on isLoadMore mark 0x1;
                    // safeUnbox turns a null value into false.
                    updateRegistration(0, viewModelIsLoadMore);


                    if (viewModelIsLoadMore != null) {
                        // read viewModel.isLoadMore.get()
                        viewModelIsLoadMoreGet = ViewDataBinding.safeUnbox(viewModelIsLoadMore.get());
                    }
            }
            // Example: isShowEmptyView true gives the empty view VISIBLE and the list GONE, while
            // false or null gives the empty view GONE and the list VISIBLE.
            if (((dirtyFlags & 0x62L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isShowEmptyView
                        viewModelIsShowEmptyView = viewModel.isShowEmptyView;
                    }
                    updateRegistration(1, viewModelIsShowEmptyView);


                    if (viewModelIsShowEmptyView != null) {
                        // read viewModel.isShowEmptyView.get()
                        viewModelIsShowEmptyViewGet = ViewDataBinding.safeUnbox(viewModelIsShowEmptyView.get());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsShowEmptyViewGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isShowEmptyView.get() ? View.GONE : View.VISIBLE
                    viewModelIsShowEmptyViewInt1 = ((viewModelIsShowEmptyViewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isShowEmptyView.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowEmptyViewInt = ((viewModelIsShowEmptyViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x68L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.comment;
                    }
                    updateRegistration(3, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.get()
                        viewModelCommentGet = viewModelComment.get();
                    }
            }
        }
        // Sets the EditText only when comment, the view model or a full refresh changed; the
        // typed-text path reaches here through bit 0x8.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.etComment, viewModelCommentGet);
        }
        // Runs only on a full refresh. It attaches the inverse text listener and a linear layout
        // manager once, not on every view-model change.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etComment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
            me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory layoutManagerFactory2 = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rlList, layoutManagerFactory2);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Sends the view model's back, send, load-more and refresh commands to their views;
            // with a null view model, null commands are passed.
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.mboundView1, viewModelGoBack);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSendCommentCommand, false);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, viewModelOnLoadMoreCommand);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onRefreshCommand(this.smartRefreshLayout, viewModelOnRefreshCommand);
        }
        // The list and the empty view get opposite visibility from the same isShowEmptyView value,
        // so at most one of them is shown.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView4.setVisibility(viewModelIsShowEmptyViewInt);
            this.rlList.setVisibility(viewModelIsShowEmptyViewInt1);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // The item-id and view-holder-factory arguments are passed as null; the list, item
            // binding and adapter come from the reads above.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlList, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the unboxed isLoadMore value to the refresh layout; this also runs on a full
            // refresh and on a view-model change.
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setMultipleImageContent(this.smartRefreshLayout, viewModelIsLoadMoreGet);
        }
    }
}
