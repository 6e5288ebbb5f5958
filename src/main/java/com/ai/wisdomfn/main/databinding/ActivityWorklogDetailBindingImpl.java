/*
 * Connects the views of a work-log detail screen to a WorkLogDetailViewModel. Each observable on
 * the view model gets a slot from 0 to 9 and a matching bit in mDirtyFlags, and its change
 * callback sets only that bit. executeBindings copies and clears the flags, then re-reads only the
 * observables whose bit is set, or all of them when the view-model bit 0x400 or the initial bit
 * 0x800 is set. It pushes the values into the header, text views, refresh layout and comment list.
 * The comment EditText also writes back into commentOBF through an inverse listener, and nothing
 * reaches the screen until the rebind that setViewModel or invalidateAll schedules has run.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.WorkLogDetailViewModel;

/**
 * Concrete binding for the work-log detail layout; the base class holds the header,
 * smartRefreshLayout and mViewModel fields used here.
 */
public class ActivityWorklogDetailBindingImpl extends ActivityWorklogDetailBinding  {

    /**
     * With both lookup tables null, mapBindings fills the bindings array only from the bound
     * views' tags; there are no included layouts and no extra id-only views.
     */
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
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Comment list; its layout manager is set once on the initial bind and its adapter is rebound
     * from observableList.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView18;
    /**
     * Comment input, bound both ways: commentOBF is written into it in executeBindings, and
     * mboundView19androidTextAttrChanged writes edits back.
     */
    @NonNull
    private final android.widget.EditText mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView19androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change of mboundView19 and copies the current text into
        // viewModel.commentOBF. mViewModel is read once into a local so a setViewModel on another
        // thread cannot swap it between the null check and the write.
        @Override
        public void onChange() {
            // Inverse of viewModel.commentOBF.get()
            //         is viewModel.commentOBF.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            WorkLogDetailViewModel viewModel = mViewModel;
            // viewModel.commentOBF
            android.databinding.ObservableField<java.lang.String> viewModelCommentOBF = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.commentOBF != null
            boolean viewModelCommentOBFJavaLangObjectNull = false;



            // If there is no view model or its commentOBF is null, the typed text is dropped.
            // Otherwise set() fires slot 9, which marks 0x200, so the next rebind pushes the same
            // value back into the EditText.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommentOBF = viewModel.commentOBF;

                viewModelCommentOBFJavaLangObjectNull = (viewModelCommentOBF) != (null);
                if (viewModelCommentOBFJavaLangObjectNull) {




                    viewModelCommentOBF.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view into an array of 21 entries, indices 0 to 20, and the
     * private constructor picks each view from its fixed index.
     */
    public ActivityWorklogDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of observable slots, 0 to 9, that updateRegistration
     * uses below. bindings[1] becomes the header and bindings[17] the smartRefreshLayout.
     */
    private ActivityWorklogDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            );
        // Clearing the tags that mapBindings relied on leaves the views untagged once they are
        // captured in fields.
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.support.v7.widget.RecyclerView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.EditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks everything stale for the next rebind.
     */
    @Override
    public void invalidateAll() {
        // This assigns rather than ORs the flags because 0x800 alone is enough. Every mask tested
        // in executeBindings includes 0x800 (for example 0xc01 = 0x800 | 0x400 | 0x1), so this one
        // bit makes every read and every apply block run, including the one-time setup block.
        synchronized(this) {
                mDirtyFlags = 0x800L;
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

    /**
     * Id 2 is the viewModel variable, the same id that setViewModel passes to
     * notifyPropertyChanged. Any other id is refused by returning false, and the argument is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((WorkLogDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x400 makes every block whose mask includes 0x400 re-read from the new view
     * model and re-register its slots. For example, 0x400 & 0xc01 is nonzero, so doneTitleOBF is
     * re-read. 0x400 & 0x800 is 0, so the layout manager and text watcher are not set again.
     */
    @Override
    public void setViewModel(@Nullable WorkLogDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration for
        // that observable, so slot n leads to the handler that sets bit 1 << n. An unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoneTitleOBF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadMore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowFileIcon((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNextTitleOBF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWorkLogDetailRespObservableField((android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.WorkLogDetailResp>) object, fieldId);
            case 5 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment.CommentItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelTitleOBF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFileNames((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUserNameOBF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCommentOBF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here follows one pattern. Only fieldId 0, a change to the observable as a
     * whole, sets the slot's bit and returns true to ask for a rebind; any other field id is
     * ignored. For slot 0 the bit is 0x1, which re-runs only the doneTitleOBF blocks plus nothing
     * else.
     */
    private boolean onChangeViewModelDoneTitleOBF(android.databinding.ObservableField<java.lang.String> ViewModelDoneTitleOBF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadMore(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowFileIcon(android.databinding.ObservableBoolean ViewModelIsShowFileIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextTitleOBF(android.databinding.ObservableField<java.lang.String> ViewModelNextTitleOBF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which re-reads the whole response object and all eight text fields
     * taken from it.
     */
    private boolean onChangeViewModelWorkLogDetailRespObservableField(android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.WorkLogDetailResp> ViewModelWorkLogDetailRespObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which re-runs the setAdapter block with the current list and item
     * binding.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment.CommentItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleOBF(android.databinding.ObservableField<java.lang.String> ViewModelTitleOBF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileNames(android.databinding.ObservableField<java.lang.String> ViewModelFileNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameOBF(android.databinding.ObservableField<java.lang.String> ViewModelUserNameOBF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200. The inverse text listener also sets it when it writes commentOBF.
     */
    private boolean onChangeViewModelCommentOBF(android.databinding.ObservableField<java.lang.String> ViewModelCommentOBF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads the values whose bits are set into locals and moves the
     * slot listeners onto the current observables. Then it applies those locals to the views under
     * the same masks. A local that is not read stays null or false.
     */
    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so both phases work on the same instance.
        WorkLogDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelWorkLogDetailRespUserDept = null;
        java.lang.String viewModelWorkLogDetailRespTodo = null;
        java.lang.String viewModelWorkLogDetailRespDone = null;
        java.lang.String viewModelWorkLogDetailRespProblem = null;
        java.lang.String viewModelWorkLogDetailRespUserDuties = null;
        java.lang.String viewModelWorkLogDetailRespDoneTime = null;
        java.lang.String viewModelWorkLogDetailRespNeedhelp = null;
        java.lang.String viewModelWorkLogDetailRespPlan = null;
        android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment.CommentItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment.CommentItemViewModel> viewModelItemBinding = null;
        com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.WorkLogDetailResp viewModelWorkLogDetailRespObservableFieldGet = null;
        java.lang.String viewModelTitleOBFGet = null;
        java.lang.String viewModelCommentOBFGet = null;
        java.lang.String viewModelDoneTitleOBFGet = null;
        java.lang.String viewModelNextTitleOBFGet = null;
        java.lang.String viewModelUserNameOBFGet = null;
        java.lang.String viewModelFileNamesGet = null;
        java.lang.Boolean viewModelIsLoadMoreGet = null;
        boolean viewModelIsShowFileIconGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand addComment = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand goBack = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loadPic = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onRefreshCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelDoneTitleOBF = null;
        android.databinding.ObservableField<java.lang.String> viewModelNextTitleOBF = null;
        android.databinding.ObservableBoolean viewModelIsShowFileIcon = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadMore = null;
        android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.WorkLogDetailResp> viewModelWorkLogDetailRespObservableField = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserNameOBF = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleOBF = null;
        android.databinding.ObservableField<java.lang.String> viewModelFileNames = null;
        android.databinding.ObservableField<java.lang.String> viewModelCommentOBF = null;


        // 0xfff covers all 12 bits. With none set, every read is skipped, and every apply block
        // below is skipped as well.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The commands are plain fields, not observables, so they are re-read only when the
            // view model changes or on the initial bind, and no slot is registered for them.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addComment
                        addComment = viewModel.addComment;
                        // read viewModel.onRefreshCommand
                        onRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onLoadMoreCommand
                        onLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.goBack
                        goBack = viewModel.goBack;
                        // read viewModel.loadPic
                        loadPic = viewModel.loadPic;
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneTitleOBF
                        viewModelDoneTitleOBF = viewModel.doneTitleOBF;
                    }
                    // Moves slot 0's listener onto the current doneTitleOBF, or clears it when
                    // that is null, so a replaced view model's field no longer marks this binding
                    // dirty.
                    updateRegistration(0, viewModelDoneTitleOBF);


                    // A null field leaves the local null, so mboundView7 is given null text.
                    if (viewModelDoneTitleOBF != null) {
                        // read viewModel.doneTitleOBF.get()
                        viewModelDoneTitleOBFGet = viewModelDoneTitleOBF.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadMore
                        viewModelIsLoadMore = viewModel.isLoadMore;
                    }
                    // isLoadMore holds a Boolean that may be null. It is unboxed with safeUnbox
                    // when applied, so null becomes false.
                    updateRegistration(1, viewModelIsLoadMore);


                    if (viewModelIsLoadMore != null) {
                        // read viewModel.isLoadMore.get()
                        viewModelIsLoadMoreGet = viewModelIsLoadMore.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowFileIcon
                        viewModelIsShowFileIcon = viewModel.isShowFileIcon;
                    }
                    // When the field is missing, the local keeps false and the icon view is given
                    // false.
                    updateRegistration(2, viewModelIsShowFileIcon);


                    if (viewModelIsShowFileIcon != null) {
                        // read viewModel.isShowFileIcon.get()
                        viewModelIsShowFileIconGet = viewModelIsShowFileIcon.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextTitleOBF
                        viewModelNextTitleOBF = viewModel.nextTitleOBF;
                    }
                    updateRegistration(3, viewModelNextTitleOBF);


                    if (viewModelNextTitleOBF != null) {
                        // read viewModel.nextTitleOBF.get()
                        viewModelNextTitleOBFGet = viewModelNextTitleOBF.get();
                    }
            }
            // Only observableList is registered. itemBinding is read alongside it, so replacing
            // itemBinding alone does not cause a rebind.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(5, viewModelObservableList);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workLogDetailRespObservableField
                        viewModelWorkLogDetailRespObservableField = viewModel.workLogDetailRespObservableField;
                    }
                    // Slot 4 watches the holder of the response object. Changes inside the
                    // response object itself are not observed here; only set() on the holder
                    // rebinds.
                    updateRegistration(4, viewModelWorkLogDetailRespObservableField);


                    if (viewModelWorkLogDetailRespObservableField != null) {
                        // read viewModel.workLogDetailRespObservableField.get()
                        viewModelWorkLogDetailRespObservableFieldGet = viewModelWorkLogDetailRespObservableField.get();
                    }


                    // If the holder is missing or empty, all eight strings stay null and the eight
                    // text views fed from them are cleared together.
                    if (viewModelWorkLogDetailRespObservableFieldGet != null) {
                        // read viewModel.workLogDetailRespObservableField.get().user_dept
                        viewModelWorkLogDetailRespUserDept = viewModelWorkLogDetailRespObservableFieldGet.getUser_dept();
                        // read viewModel.workLogDetailRespObservableField.get().todo
                        viewModelWorkLogDetailRespTodo = viewModelWorkLogDetailRespObservableFieldGet.getTodo();
                        // read viewModel.workLogDetailRespObservableField.get().done
                        viewModelWorkLogDetailRespDone = viewModelWorkLogDetailRespObservableFieldGet.getDone();
                        // read viewModel.workLogDetailRespObservableField.get().problem
                        viewModelWorkLogDetailRespProblem = viewModelWorkLogDetailRespObservableFieldGet.getProblem();
                        // read viewModel.workLogDetailRespObservableField.get().user_duties
                        viewModelWorkLogDetailRespUserDuties = viewModelWorkLogDetailRespObservableFieldGet.getUser_duties();
                        // read viewModel.workLogDetailRespObservableField.get().done_time
                        viewModelWorkLogDetailRespDoneTime = viewModelWorkLogDetailRespObservableFieldGet.getDone_time();
                        // read viewModel.workLogDetailRespObservableField.get().needhelp
                        viewModelWorkLogDetailRespNeedhelp = viewModelWorkLogDetailRespObservableFieldGet.getNeedhelp();
                        // read viewModel.workLogDetailRespObservableField.get().plan
                        viewModelWorkLogDetailRespPlan = viewModelWorkLogDetailRespObservableFieldGet.getPlan();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleOBF
                        viewModelTitleOBF = viewModel.titleOBF;
                    }
                    updateRegistration(6, viewModelTitleOBF);


                    if (viewModelTitleOBF != null) {
                        // read viewModel.titleOBF.get()
                        viewModelTitleOBFGet = viewModelTitleOBF.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fileNames
                        viewModelFileNames = viewModel.fileNames;
                    }
                    updateRegistration(7, viewModelFileNames);


                    if (viewModelFileNames != null) {
                        // read viewModel.fileNames.get()
                        viewModelFileNamesGet = viewModelFileNames.get();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, meaning the initial bind, a new view model, or slot
            // 8.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNameOBF
                        viewModelUserNameOBF = viewModel.userNameOBF;
                    }
                    updateRegistration(8, viewModelUserNameOBF);


                    if (viewModelUserNameOBF != null) {
                        // read viewModel.userNameOBF.get()
                        viewModelUserNameOBFGet = viewModelUserNameOBF.get();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, meaning the initial bind, a new view model, or slot
            // 9.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentOBF
                        viewModelCommentOBF = viewModel.commentOBF;
                    }
                    updateRegistration(9, viewModelCommentOBF);


                    if (viewModelCommentOBF != null) {
                        // read viewModel.commentOBF.get()
                        viewModelCommentOBFGet = viewModelCommentOBF.get();
                    }
            }
        }
        // The apply phase starts here. Commands are attached to the header's back action, clicks
        // on mboundView14 (loadPic) and mboundView20 (addComment), and the refresh and load-more
        // actions of smartRefreshLayout. With no view model they are all given null.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.header, goBack);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, loadPic, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, addComment, false);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, onLoadMoreCommand);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onRefreshCommand(this.smartRefreshLayout, onRefreshCommand);
        }
        // One title value feeds both the header and mboundView3.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.header.setTitle(viewModelTitleOBFGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleOBFGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelWorkLogDetailRespPlan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelWorkLogDetailRespProblem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelWorkLogDetailRespTodo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelWorkLogDetailRespNeedhelp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWorkLogDetailRespUserDuties);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWorkLogDetailRespUserDept);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelWorkLogDetailRespDoneTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelWorkLogDetailRespDone);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setImageSelectStatusResourceId(this.mboundView15, viewModelIsShowFileIconGet, 0);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelFileNamesGet);
        }
        // This block runs only under the initial bit, after construction or invalidateAll. The
        // layout manager and the text watcher carrying the inverse listener are installed once and
        // are not repeated on setViewModel.
        if ((dirtyFlags & 0x800L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView18, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
        }
        // The adapter is bound to the current itemBinding and list whenever the list slot fires or
        // the view model changes. The other adapter options are passed as null.
        if ((dirtyFlags & 0xc20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView18, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment.CommentItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment.CommentItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // commentOBF flows back into the EditText it is edited from, which closes the two-way loop
        // with mboundView19androidTextAttrChanged.
        if ((dirtyFlags & 0xe00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelCommentOBFGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserNameOBFGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDoneTitleOBFGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelNextTitleOBFGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // safeUnbox turns a null isLoadMore into false before it is applied to
            // smartRefreshLayout.
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setMultipleImageContent(this.smartRefreshLayout, ViewDataBinding.safeUnbox(viewModelIsLoadMoreGet));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.doneTitleOBF
        flag 1 (0x2L): viewModel.isLoadMore
        flag 2 (0x4L): viewModel.isShowFileIcon
        flag 3 (0x8L): viewModel.nextTitleOBF
        flag 4 (0x10L): viewModel.workLogDetailRespObservableField
        flag 5 (0x20L): viewModel.observableList
        flag 6 (0x40L): viewModel.titleOBF
        flag 7 (0x80L): viewModel.fileNames
        flag 8 (0x100L): viewModel.userNameOBF
        flag 9 (0x200L): viewModel.commentOBF
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
