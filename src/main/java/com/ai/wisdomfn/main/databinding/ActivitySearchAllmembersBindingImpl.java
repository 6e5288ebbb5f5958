/*
 * Binds the search-all-members screen's views to a SearchAllMembersViewModel: a header, an
 * EditText and a TextView for the query, a SmartRefreshLayout around a RecyclerView, and an
 * EmptyView. A change to any of the view model's four observed fields (isLoadMore,
 * isShowEmptyView, observableList, searchParamOBF) sets its own bit in mDirtyFlags and requests a
 * rebind, and so does a new view model or a call to invalidateAll. executeBindings later takes and
 * clears those bits and reapplies only the views whose mask matches. Text typed into the EditText
 * flows back into searchParamOBF through an inverse listener, so the query field works in both
 * directions.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class ActivitySearchAllmembersBindingImpl extends ActivitySearchAllmembersBinding {

    /**
     * Both are null, so mapBindings is told there are no included layouts and no extra id-only
     * views to collect.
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
    /**
     * mboundView2 is the query EditText, which both text directions read and write. mboundView3
     * below is the TextView wired to doSearch, and mboundView6 is the EmptyView that
     * isShowEmptyView toggles.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final me.goldze.mvvmhabit.view.EmptyView mboundView6;
    // listeners
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and copies the current text into
        // viewModel.searchParamOBF. If the view model or that field is null, the text is dropped.
        // The set fires the registration on local field 3, which marks bit 0x8, so the next pass
        // writes the value back into the EditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchParamOBF.get()
            //         is viewModel.searchParamOBF.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.searchParamOBF
            android.databinding.ObservableField<java.lang.String> viewModelSearchParamStr = null;
            // viewModel
            com.ai.wisdomfn.main.online_village_committee.view_model.all_members.SearchAllMembersViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchParamStr = viewModel.searchParamOBF;

                boolean viewModelSearchParamStrJavaLangObjectNull = false;



                viewModelSearchParamStrJavaLangObjectNull = (viewModelSearchParamStr) != (null);
                if (viewModelSearchParamStrJavaLangObjectNull) {




                    viewModelSearchParamStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-change bits are 0x1 isLoadMore, 0x2 isShowEmptyView, 0x4 observableList, 0x8
     * searchParamOBF, 0x10 a new view model and 0x20 a full rebind. Starting at -1 marks
     * everything pending until the constructor's invalidateAll narrows it to 0x20. All access is
     * guarded by this.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings collects the 7 tagged views of the inflated layout, indices 0 to 6, into the
     * array the private constructor unpacks.
     */
    public ActivitySearchAllmembersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the count of observed local fields and matches the registration ids 0 to 3 used in
     * executeBindings. Indices 1, 5 and 4 become the base class's header, rlList and
     * smartRefreshLayout fields.
     */
    private ActivitySearchAllmembersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1]
            , (RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        // The tag of each captured view is cleared once it has been looked up. The root then gets
        // the binding's tag, and invalidateAll schedules the first full pass.
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (me.goldze.mvvmhabit.view.EmptyView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which every mask in executeBindings includes. The next pass therefore
     * rereads every value and also runs the text watcher and layout manager setup that only 0x20
     * triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is pending. executeBindings resets mDirtyFlags to 0.
     */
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
     * Only variable id 2 is accepted, the same id that setViewModel announces. An object of
     * another type fails the cast. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.online_village_committee.view_model.all_members.SearchAllMembersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, which may be null, and marks bit 0x10 so every view tied to it is
     * refreshed. It then notifies listeners of property 2 and schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.online_village_committee.view_model.all_members.SearchAllMembersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Dispatches by the registration id given in executeBindings: 0 isLoadMore, 1 isShowEmptyView,
     * 2 observableList, 3 searchParamOBF. Unknown ids return false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadMore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowEmptyView((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.ai.wisdomfn.main.online_village_committee.view_model.all_members.MemberItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchParamOBF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers reacts only to fieldId 0, the whole-value change, by setting its
     * own bit and returning true to request a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelIsLoadMore(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadMore, int fieldId) {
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
    private boolean onChangeViewModelIsShowEmptyView(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowEmptyView, int fieldId) {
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
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.ai.wisdomfn.main.online_village_committee.view_model.all_members.MemberItemViewModel> ViewModelObservableList, int fieldId) {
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
    private boolean onChangeViewModelSearchParamOBF(android.databinding.ObservableField<java.lang.String> ViewModelSearchParamOBF, int fieldId) {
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

    /**
     * Works in two stages: it reads values from the view model only for the groups whose bits are
     * set, re-registering listeners on the current observables, and then pushes those values into
     * the views under the same masks. With a null view model every value keeps its default: null
     * text, null commands, null list and false booleans.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        boolean viewModelIsLoadMoreGet = false;
        com.ai.wisdomfn.main.online_village_committee.view_model.all_members.SearchAllMembersViewModel viewModel = mViewModel;
        int viewModelIsShowEmptyViewViewMboundView6AndroidVisibilityViewVISIBLEViewGONE = 0;
        int viewModelIsShowEmptyViewViewRlListAndroidVisibilityViewGONEViewVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDoSearch = null;
        boolean viewModelIsShowEmptyViewGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoBack = null;
        java.lang.String viewModelSearchParamStrGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadMore = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsShowEmptyViewUI = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchParamOBF = null;
        android.databinding.ObservableList<com.ai.wisdomfn.main.online_village_committee.view_model.all_members.MemberItemViewModel> viewModelObservableList = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x32 covers a full rebind, a new view model or a change to isShowEmptyView.
            if((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowEmptyView
                        viewModelIsShowEmptyViewUI = viewModel.isShowEmptyView;
                    }
                    // Registration moves the listener to the current observable, or drops it when
                    // the observable is null, so a replaced view model stops driving this binding.
                    updateRegistration(1, viewModelIsShowEmptyViewUI);


                    // safeUnbox turns a null Boolean into false.
                    if (viewModelIsShowEmptyViewUI != null) {
                        // read viewModel.isShowEmptyView.get()
                        viewModelIsShowEmptyViewGet = ViewDataBinding.safeUnbox(viewModelIsShowEmptyViewUI.get());
                    }
                if(viewModelIsShowEmptyViewGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }


                    // read viewModel.isShowEmptyView.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowEmptyViewViewMboundView6AndroidVisibilityViewVISIBLEViewGONE = ((viewModelIsShowEmptyViewGet) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.isShowEmptyView.get() ? View.GONE : View.VISIBLE
                    viewModelIsShowEmptyViewViewRlListAndroidVisibilityViewGONEViewVISIBLE = ((viewModelIsShowEmptyViewGet) ? (View.GONE) : (View.VISIBLE));
            }

            // 0x34 reads itemBinding together with observableList because the adapter needs both.
            // Only the list is observed, so a change to itemBinding alone is picked up only by a
            // new view model or a full rebind.
            if((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(2, viewModelObservableList);
            }
            // 0x31 reads isLoadMore and unboxes it in the same way as isShowEmptyView.
            if((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadMore
                        viewModelIsLoadMore = viewModel.isLoadMore;
                    }
                    updateRegistration(0, viewModelIsLoadMore);


                    if (viewModelIsLoadMore != null) {
                        // read viewModel.isLoadMore.get()
                        viewModelIsLoadMoreGet = ViewDataBinding.safeUnbox(viewModelIsLoadMore.get());
                    }
            }
            // 0x38 reads the current query text and re-registers the listener that the inverse
            // listener's set triggers.
            if((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchParamOBF
                            viewModelSearchParamOBF = viewModel.searchParamOBF;
                        }
                        updateRegistration(3, viewModelSearchParamOBF);


                        if (viewModelSearchParamOBF != null) {
                            // read viewModel.searchParamOBF.get()
                            viewModelSearchParamStrGet = viewModelSearchParamOBF.get();
                        }
            }
            // 0x30 reads the four commands. They are plain fields and not observed, so they are
            // reread only when the view model is replaced or on a full rebind.
            if((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.goBack
                    viewModelGoBack = viewModel.goBack;
                    // read viewModel.doSearch
                    viewModelDoSearch = viewModel.doSearch;
                }
            }
        }
        // Attaches the back, search, load-more and refresh commands to the header, the TextView
        // and the refresh layout. When the view model is null, null commands are passed on as they
        // are.
        if ((dirtyFlags & 0x30L) != 0) {

            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.header, viewModelGoBack);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelDoSearch, false);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, viewModelOnLoadMoreCommand);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onRefreshCommand(this.smartRefreshLayout, viewModelOnRefreshCommand);
        }
        // For example, after a typed edit sets searchParamOBF, dirtyFlags is 0x8: 0x38 matches
        // here while 0x30, 0x32, 0x34 and 0x31 do not, so only the EditText text is rewritten.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSearchParamStrGet);
        }
        // Runs only on a full rebind, such as the first pass from the constructor. It installs the
        // watcher that feeds the inverse listener and gives the RecyclerView a linear layout
        // manager.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rlList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // If isShowEmptyView is true, the EmptyView is VISIBLE and rlList is GONE; if it is false
        // or null, the reverse holds, so exactly one of the two shows.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView6.setVisibility(viewModelIsShowEmptyViewViewMboundView6AndroidVisibilityViewVISIBLEViewGONE);
            this.rlList.setVisibility(viewModelIsShowEmptyViewViewRlListAndroidVisibilityViewGONEViewVISIBLE);
        }
        // Rebuilds the adapter from itemBinding and observableList. The null adapter, item-id and
        // view-holder arguments leave those choices to the library.
        if ((dirtyFlags & 0x34L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlList, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Passes the unboxed isLoadMore flag to the refresh layout through
        // setMultipleImageContent.
        if ((dirtyFlags & 0x31L) != 0) {

            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setMultipleImageContent(this.smartRefreshLayout, viewModelIsLoadMoreGet);
        }
    }

}
