/*
 * Connects a SearchEventViewModel to the search-event screen. The EditText is two-way bound to
 * searchOBF, the TextView click runs doSearch, the header gets goBack, the refresh layout gets the
 * refresh and load-more commands plus isLoadMore, and the RecyclerView is fed by observableList
 * and itemBinding. Each change is recorded as a bit in mDirtyFlags, whether it comes from
 * setViewModel, from onFieldChange callbacks of the three observed fields, or from invalidateAll.
 * requestRebind then leads to executeBindings, which takes and clears the bits and re-reads and
 * reapplies only the groups that those bits select. Text the user types flows back into searchOBF
 * through mboundView2androidTextAttrChanged.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySearchEventBindingImpl extends ActivitySearchEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no included layouts and no views that are located
        // only by id, so mapBindings finds each view by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits mboundView2 and copies the text into viewModel.searchOBF. If
        // the model or searchOBF is null, the edit is silently not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchOBF.get()
            //         is viewModel.searchOBF.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchOBF
            android.databinding.ObservableField<java.lang.String> viewModelSearchOBF = null;
            // viewModel.searchOBF != null
            boolean viewModelSearchOBFJavaLangObjectNull = false;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.workbench.events.search.SearchEventViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchOBF = viewModel.searchOBF;

                viewModelSearchOBFJavaLangObjectNull = (viewModelSearchOBF) != (null);
                if (viewModelSearchOBFJavaLangObjectNull) {




                    // Setting the field notifies its listeners, which sets bit 0x4 and makes
                    // executeBindings write the value back into the view.
                    // TextViewBindingAdapter.setText leaves the view unchanged when the text is
                    // already equal, so the cursor does not jump.
                    viewModelSearchOBF.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // Field ids for binding classes.
    private static final int BR_viewModel = 2;
    // Field ids of observable fields.
    private static final int FIELD_VIEWMODEL_OBSERVABLELIST = 1;
    /**
     * These local ids name the registration slots used by updateRegistration and come back as
     * localFieldId in onFieldChange. There are three of them, matching the 3 passed to super.
     */
    private static final int FIELD_VIEWMODEL_SEARCHOBF = 2;
    private static final int FIELD_VIEWMODEL_ISLOADMORE = 0;


    public ActivitySearchEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six tagged views into an array by index: 0 is the root
        // LinearLayout, 1 the header, 2 the EditText, 3 the TextView, 4 the SmartRefreshLayout and
        // 5 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding watches: isLoadMore, observableList
        // and searchOBF.
        super(bindingComponent, root, 3
            , (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        // The binding tags only serve mapBindings, so each view's tag is reset to null once the
        // view is held in a field.
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask that executeBindings tests (0x1f, 0x1a, 0x18,
                // 0x1c, 0x19 and 0x10). This single bit therefore forces every group to run,
                // including the one-time text watcher and layout manager setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set dirty bit counts as pending work. No nested bindings are checked, since
            // sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR id 2 is recognised. Any other id returns false and changes nothing, which tells
        // the caller that this layout has no such variable.
        if (BR_viewModel == variableId) {
            setViewModel((com.ai.wisdomfn.main.office.fragments.workbench.events.search.SearchEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.workbench.events.search.SearchEventViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is covered by the 0x1a, 0x18, 0x1c and 0x19 masks but not by 0x10. A new model
            // therefore re-reads every model-derived value but does not reinstall the text watcher
            // or the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR_viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot that reported a change to its own dirty bit. An unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case FIELD_VIEWMODEL_OBSERVABLELIST :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.workbench.events.EventItemViewModel>) object, fieldId);
            case FIELD_VIEWMODEL_SEARCHOBF :
                return onChangeViewModelSearchOBF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case FIELD_VIEWMODEL_ISLOADMORE :
                return onChangeViewModelIsLoadMore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadMore(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadMore, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls under the 0x19 mask, which re-reads isLoadMore and passes it
                    // to setMultipleImageContent. Returning true asks the base class to rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.workbench.events.EventItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // List listeners report their changes with fieldId 0, so any insert, removal
                    // or replacement in observableList sets 0x2. That bit falls under the 0x1a
                    // mask and re-runs setAdapter.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchOBF(android.databinding.ObservableField<java.lang.String> ViewModelSearchOBF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls under the 0x1c mask, so the edit field's text is refreshed from
                    // searchOBF.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. Changes that arrive while the
            // bindings run set new bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadMoreGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.workbench.events.EventItemViewModel> viewModelObservableList = null;
        com.ai.wisdomfn.main.office.fragments.workbench.events.search.SearchEventViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoBack = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ai.wisdomfn.main.office.fragments.workbench.events.EventItemViewModel> viewModelItemBinding = null;
        java.lang.String viewModelSearchOBFGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDoSearch = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchOBF = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadMore = null;

        // The nested blocks below only read values from the model; the blocks after this one apply
        // them to views. With a null viewModel every local keeps its null or false default.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a = 0x2 | 0x8 | 0x10, so this group runs when the list changes, the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registering again after each read moves the listener from an old list to the
                    // current one, and a null value just drops the old listener.
                    updateRegistration(FIELD_VIEWMODEL_OBSERVABLELIST, viewModelObservableList);
            }
            // The commands are plain fields, not observables, so they are re-read only for a new
            // model (0x8) or a full invalidate (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goBack
                        viewModelGoBack = viewModel.goBack;
                        // read viewModel.doSearch
                        viewModelDoSearch = viewModel.doSearch;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }
            // 0x1c = 0x4 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchOBF
                        viewModelSearchOBF = viewModel.searchOBF;
                    }
                    updateRegistration(FIELD_VIEWMODEL_SEARCHOBF, viewModelSearchOBF);


                    if (viewModelSearchOBF != null) {
                        // read viewModel.searchOBF.get()
                        viewModelSearchOBFGet = viewModelSearchOBF.get();
                    }
            }
            // 0x19 = 0x1 | 0x8 | 0x10. safeUnbox turns a null Boolean into false.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadMore
                        viewModelIsLoadMore = viewModel.isLoadMore;
                    }
                    updateRegistration(FIELD_VIEWMODEL_ISLOADMORE, viewModelIsLoadMore);


                    if (viewModelIsLoadMore != null) {
                        // read viewModel.isLoadMore.get()
                        viewModelIsLoadMoreGet = ViewDataBinding.safeUnbox(viewModelIsLoadMore.get());
                    }
            }
        }
        // All four commands are applied together from the same model read. A null model passes
        // null to each adapter.
        if ((dirtyFlags & 0x18L) != 0) {

            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.header, viewModelGoBack);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelDoSearch, false);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, viewModelOnLoadMoreCommand);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onRefreshCommand(this.smartRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelSearchOBFGet);
        }
        // Only the full-invalidate bit installs the text watcher and the linear layout manager, so
        // they are not redone on every model change. The watcher forwards edits to
        // mboundView2androidTextAttrChanged.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rlList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter, item id and view holder factory arguments are null, so
            // BindingRecyclerViewAdapters makes those choices itself.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlList, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The value is false whenever the model or isLoadMore is null, because
            // viewModelIsLoadMoreGet keeps its default.
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setMultipleImageContent(this.smartRefreshLayout, viewModelIsLoadMoreGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoadMore
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.searchOBF
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
