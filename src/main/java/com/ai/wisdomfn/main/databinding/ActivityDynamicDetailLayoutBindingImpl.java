/*
 * Binds the dynamic-detail screen's views to a DynamicDetailViewModel and a RecyclerView adapter.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads only the view-model values they call
 * for, and pushes them to the comment box, header, refresh layout, list and send button. Four
 * view-model observables are watched through registration slots 0 to 3, which match the cases in
 * onFieldChange. Text typed into the comment box flows back into viewModel.comment through an
 * inverse listener that is installed only on a full rebind.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ai.wisdomfn.main.R;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter;

public class ActivityDynamicDetailLayoutBindingImpl extends ActivityDynamicDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ll_bottom has an id but no binding expression, so it is found by id and placed in
        // slot 6 of the bindings array, from which the constructor passes it on as the
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The send button, from slot 5; it has no public field and is used only to attach the send
     * command.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * This is the view-to-model half of the two-way binding on etComment's text. On each text
     * change it copies the current text into viewModel.comment, and does nothing when either the
     * view model or its comment field is null.
     */
    private InverseBindingListener etCommentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etComment);
            // localize variables for thread safety
            // viewModel.comment
            ObservableField<java.lang.String> viewModelComment1 = null;
            // viewModel
            com.ai.wisdomfn.main.online_village_committee.view_model.dynamic_detail.DynamicDetailViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                // viewModel.comment != null
                boolean viewModelCommentJavaLangObjectNull = false;

                viewModelComment1 = viewModel.comment;

                viewModelCommentJavaLangObjectNull = (viewModelComment1) != (null);
                if (viewModelCommentJavaLangObjectNull) {


                    viewModelComment1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.isGetFocus
        flag 1 (0x2L): viewModel.isLoadMore
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel.comment
        flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a seven-slot array: 0 root, 1 header, 2
     * refresh layout, 3 list, 4 comment box, 5 send button, 6 bottom bar. The private constructor
     * then unpacks that array.
     */
    public ActivityDynamicDetailLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots that updateRegistration uses in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[4]
            , (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Clears the markers mapBindings used to find these views.
        this.etComment.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, not every bit. Every mask tested in executeBindings
                // contains 0x40, so all blocks still run, including the once-only block that tests
                // 0x40 alone.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter, a watched observable
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the adapter and 2 is the view model; any other id leaves nothing set
        // and returns false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.online_village_committee.view_model.dynamic_detail.DynamicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Bit 0x10 is read only by the list blocks (mask 0x74), so a new adapter refreshes just
        // the RecyclerView.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.online_village_committee.view_model.dynamic_detail.DynamicDetailViewModel ViewModel) {
        // Bit 0x20 is in every mask except the 0x40-only block. A new view model therefore
        // refreshes all values and re-registers every observable, but it does not reinstall the
        // text watcher or the layout manager.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 isGetFocus, 1 isLoadMore, 2
        // observableList, 3 comment. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGetFocus((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadMore((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelComment((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsGetFocus(ObservableBoolean ViewModelIsGetFocus, int fieldId) {
        // fieldId 0 means the whole observable changed; only that case marks the dirty bit, and
        // any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadMore(ObservableField<java.lang.Boolean> ViewModelIsLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or false defaults when the view model or one of its fields
        // is null, and those defaults are what reach the views.
        java.lang.String viewModelCommentGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.ai.wisdomfn.main.online_village_committee.view_model.dynamic_detail.DynamicDetailViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoBackOnBackPressedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCommentOnBackPressedCommand = null;
        ObservableField<java.lang.String> viewModelComment = null;
        ObservableBoolean viewModelIsGetFocus = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadMoreMultipleImageContentOnBackPressedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshMultipleImageContentOnBackPressedCommand = null;
        boolean viewModelIsGetFocusGet = false;
        java.lang.Boolean viewModelIsLoadMoreGet = null;
        ObservableField<java.lang.Boolean> viewModelIsLoadMore = null;
        boolean viewModelCommentAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadMoreGet = false;
        ObservableList viewModelObservableList = null;

            // If only isGetFocus changed, dirtyFlags is 0x1, so only this block and the matching
            // focus block below run. The text, list and command blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isGetFocus
                            viewModelIsGetFocus = viewModel.isGetFocus;
                        }
                        // Re-points slot 0 at the current observable, or at null, so a replaced
                        // field stops being watched; this runs even when viewModel is null.
                        updateRegistration(0, viewModelIsGetFocus);


                        if (viewModelIsGetFocus != null) {
                            // read viewModel.isGetFocus.get()
                            viewModelIsGetFocusGet = viewModelIsGetFocus.get();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoadMore
                            viewModelIsLoadMore = viewModel.isLoadMore;
                        }
                        updateRegistration(1, viewModelIsLoadMore);


                        if (viewModelIsLoadMore != null) {
                            // read viewModel.isLoadMore.get()
                            viewModelIsLoadMoreGet = viewModelIsLoadMore.get();
                        }


                        // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadMore.get())
                        viewModelCommentAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadMoreGet = ViewDataBinding.safeUnbox(viewModelIsLoadMoreGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {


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
            // Mask 0x74 includes the adapter bit 0x10, so a new adapter also re-reads itemBinding
            // and the list even when the view model is unchanged.
            if ((dirtyFlags & 0x74L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                        }

                        updateRegistration(2, viewModelObservableList);
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0) {





                        if (viewModel != null) {
                            // read viewModel.goBack
                            viewModelGoBackOnBackPressedCommand = viewModel.goBack;
                        }


                        if (viewModel != null) {
                            // read viewModel.sendCommentCommand
                            viewModelSendCommentOnBackPressedCommand = viewModel.sendCommentCommand;
                        }


                        if (viewModel != null) {
                            // read viewModel.onLoadMoreCommand
                            viewModelLoadMoreMultipleImageContentOnBackPressedCommand = viewModel.onLoadMoreCommand;
                        }


                        if (viewModel != null) {
                            // read viewModel.onRefreshCommand
                            viewModelRefreshMultipleImageContentOnBackPressedCommand = viewModel.onRefreshCommand;
                        }
            }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.etComment, viewModelCommentGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // One boolean drives focusability, the focus request and touch focusability; false
            // leaves the comment box unable to take focus.
            this.etComment.setFocusable(viewModelIsGetFocusGet);
            ViewAdapter.requestFocusCommand(this.etComment, viewModelIsGetFocusGet);
            this.etComment.setFocusableInTouchMode(viewModelIsGetFocusGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This runs only when bit 0x40 is set. The text watcher that calls
            // etCommentandroidTextAttrChanged and the linear layout manager are installed once,
            // not on every view-model change.
            TextViewBindingAdapter.setTextWatcher(this.etComment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
            me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewModelMultipleImageContentViewRlListLayoutManagerRlListAttrChanged = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(rlList, viewModelMultipleImageContentViewRlListLayoutManagerRlListAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.header, viewModelGoBackOnBackPressedCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSendCommentOnBackPressedCommand, false);
            // The load-more and refresh commands both attach to the same SmartRefreshLayout.
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, viewModelLoadMoreMultipleImageContentOnBackPressedCommand);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onRefreshCommand(this.smartRefreshLayout, viewModelRefreshMultipleImageContentOnBackPressedCommand);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // Item ids and the view-holder factory are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlList, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setMultipleImageContent(this.smartRefreshLayout, viewModelCommentAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadMoreGet);
        }
    }
}
