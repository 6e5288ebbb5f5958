/*
 * Binds a MessageViewModel to the message search screen. The search field is bound both ways with
 * searchOBF, rlList follows observableList and itemBinding, and the header and search button run
 * the goBack and doSearch commands. Bits in mDirtyFlags mark what changed: 0x1 the list, 0x2
 * searchOBF, 0x4 the view model, 0x8 a full bind. setViewModel and the observable callbacks set
 * bits and request a rebind, and executeBindings takes and clears them under the lock, updating
 * only the views those bits touch. Typed text flows back into searchOBF through the reverse
 * listener.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySearchMsgBindingImpl extends ActivitySearchMsgBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
            // viewModel
            com.ai.wisdomfn.main.office.fragments.message.MessageViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchOBF = viewModel.searchOBF;

                if (viewModelSearchOBF != null) {
                    viewModelSearchOBF.set(callbackArg_0);
                }
            }
        }
    };

    public ActivitySearchMsgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are collected, at indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchMsgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 for observableList and 1 for searchOBF. bindings[1] and
        // [4] become header and rlList.
        super(bindingComponent, root, 2
            , (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlList.setTag(null);
        // Views are captured and their tags cleared before the first bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.office.fragments.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.message.MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.message.item.MessageItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchOBF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit; any other id returns false and schedules nothing. The searchOBF
     * handler follows the same rule with 0x2.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.message.item.MessageItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchOBF(android.databinding.ObservableField<java.lang.String> ViewModelSearchOBF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoBackAndroidViewViewOnClickListenerCommandViewModel = null;
        java.lang.String viewModelSearchOBFGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDoSearchAndroidViewViewOnClickListenerCommandViewModel = null;
        android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.message.item.MessageItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.ai.wisdomfn.main.office.fragments.message.MessageViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelSearchOBF = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registering in slot 0 makes later changes to the list set 0x1. If the list
                    // is null, the previous registration in that slot is removed.
                    updateRegistration(0, viewModelObservableList);
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.goBack
                        viewModelGoBackAndroidViewViewOnClickListenerCommandViewModel = viewModel.goBack;
                        // read viewModel.doSearch
                        viewModelDoSearchAndroidViewViewOnClickListenerCommandViewModel = viewModel.doSearch;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchOBF
                        viewModelSearchOBF = viewModel.searchOBF;
                    }
                    // Registering in slot 1 makes later set calls on searchOBF, including those
                    // from the reverse listener, mark 0x2.
                    updateRegistration(1, viewModelSearchOBF);


                    if (viewModelSearchOBF != null) {
                        // read viewModel.searchOBF.get()
                        viewModelSearchOBFGet = viewModelSearchOBF.get();
                    }
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // The header's back action runs goBack and mboundView3's click runs doSearch; with no
            // view model both commands are null.
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.header, viewModelGoBackAndroidViewViewOnClickListenerCommandViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelDoSearchAndroidViewViewOnClickListenerCommandViewModel, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSearchOBFGet);
        }
        // Runs only on a full bind: it attaches the reverse listener to the field and gives rlList
        // a linear layout manager.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory layoutManager = null;
            layoutManager = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rlList, layoutManager);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the current itemBinding and observableList, which are both null when there is
            // no view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlList, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.searchOBF
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
