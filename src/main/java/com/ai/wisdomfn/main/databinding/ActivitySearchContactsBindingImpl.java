/*
 * Binds the search-contacts screen's header, query EditText, search TextView and RecyclerView to a
 * SearchContactsViewModel. A change to observableList or searchOBF sets a bit in mDirtyFlags and
 * requests a rebind, and so does a new view model or invalidateAll. executeBindings takes and
 * clears the bits and refreshes only the matching views. Text typed in the EditText is written
 * back into searchOBF by an inverse listener, so the query works in both directions.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class ActivitySearchContactsBindingImpl extends ActivitySearchContactsBinding {

    /**
     * Both are null, so mapBindings is told there are no included layouts or id-only views to
     * collect.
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
     * mboundView2 is the query EditText used by both text directions, and mboundView3 is the
     * TextView that runs doSearch.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the EditText's current text into viewModel.searchOBF and drops it when the view
        // model or the field is null. The set reaches onFieldChange through local field 1 and
        // marks bit 0x2, so the text is written back on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchOBF.get()
            //         is viewModel.searchOBF.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.searchOBF != null
            boolean viewModelSearchOBFJavaLangObjectNull = false;
            // viewModel.searchOBF
            android.databinding.ObservableField<java.lang.String> viewModelSearchOBF = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ai.wisdomfn.main.office.fragments.contacts.search.SearchContactsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchOBF = viewModel.searchOBF;

                viewModelSearchOBFJavaLangObjectNull = (viewModelSearchOBF) != (null);
                if (viewModelSearchOBFJavaLangObjectNull) {




                    viewModelSearchOBF.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The bits are 0x1 observableList, 0x2 searchOBF, 0x4 a new view model and 0x8 a full rebind.
     * Starting at -1 keeps everything pending until the constructor's invalidateAll sets 0x8. All
     * access is guarded by this.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings gathers the 5 tagged views, indices 0 to 4.
     */
    public ActivitySearchContactsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 matches the registration ids 0 and 1 used for observableList and searchOBF. Indices 1
     * and 4 become the base class's header and rlList.
     */
    private ActivitySearchContactsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1]
            , (RecyclerView) bindings[4]
            );
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 is inside every mask of executeBindings. A full pass therefore rereads all values
     * and also runs the watcher and layout manager setup that only 0x8 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Accepts only id 2, the id setViewModel notifies. Other ids return false and leave the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.office.fragments.contacts.search.SearchContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, which may be null, marks 0x4 so everything read from it is refreshed,
     * and schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.contacts.search.SearchContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Maps registration id 0 to observableList and 1 to searchOBF. Other ids yield false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.contacts.search.SearchContactsItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchOBF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Both handlers react only to fieldId 0, a whole-value change, by setting their bit and asking
     * for a rebind. Other fieldIds return false.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.contacts.search.SearchContactsItemViewModel> ViewModelObservableList, int fieldId) {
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
    private boolean onChangeViewModelSearchOBF(android.databinding.ObservableField<java.lang.String> ViewModelSearchOBF, int fieldId) {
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

    /**
     * Reads from the view model only the groups whose bits are set, refreshing the listener
     * registrations, and then applies them to the views under the same masks. mDirtyFlags is
     * copied and cleared under the lock, so a change during the pass schedules another one instead
     * of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchOBFGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoBack = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDoSearch = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.ai.wisdomfn.main.office.fragments.contacts.search.SearchContactsViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.contacts.search.SearchContactsItemViewModel> viewModelObservableList = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchOBF = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a list change, a new view model or a full rebind. itemBinding is read
            // with the list because the adapter needs both, though only the list is observed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(0, viewModelObservableList);
            }
            // 0xe covers a search text change, a new view model or a full rebind. Re-registering
            // here keeps the inverse listener's writes flowing back.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchOBF
                            viewModelSearchOBF = viewModel.searchOBF;
                        }
                        updateRegistration(1, viewModelSearchOBF);


                        if (viewModelSearchOBF != null) {
                            // read viewModel.searchOBF.get()
                            viewModelSearchOBFGet = viewModelSearchOBF.get();
                        }
            }
            // 0xc reads goBack and doSearch. They are plain fields, reread only for a new view
            // model or a full rebind, and both stay null when the view model is null.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.goBack
                    viewModelGoBack = viewModel.goBack;
                    // read viewModel.doSearch
                    viewModelDoSearch = viewModel.doSearch;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.header, viewModelGoBack);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelDoSearch, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSearchOBFGet);
        }
        // Runs only on a full rebind, such as the first pass. It attaches the watcher that drives
        // the inverse listener and gives the RecyclerView a linear layout manager.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rlList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // For example, after observableList fires, dirtyFlags is 0x1: 0xd matches and the adapter
        // is reset here, while 0xe and 0xc do not, so the text and commands are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlList, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }

}
