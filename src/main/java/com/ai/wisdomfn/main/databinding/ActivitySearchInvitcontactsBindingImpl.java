/*
 * Keeps the invite-contacts search screen in step with an InvitSearchContactsViewModel. The text
 * field and the view model's searchOBF are bound both ways, and the list, the bottom bar's
 * visibility, the counter text and the click commands follow the view model. A change arrives
 * either through setViewModel or through a callback on one of the four observables registered in
 * executeBindings; each one sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the object lock and refreshes only the views whose masks they
 * hit. Text typed into the field goes back to searchOBF through mboundView2androidTextAttrChanged,
 * which sets bit 0x8 and rebinds the field.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySearchInvitcontactsBindingImpl extends ActivitySearchInvitcontactsBinding  {

    /**
     * Both static tables are null, so no layout is included and no view is found by id; every
     * bound view comes from the tagged positions that mapBindings returns.
     */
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
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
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
            com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.search.InvitSearchContactsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchOBF = viewModel.searchOBF;

                if (viewModelSearchOBF != null) {
                    viewModelSearchOBF.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks root and collects its eight tagged views into an array indexed 0 to 7,
     * which the private constructor reads by position.
     */
    public ActivitySearchInvitcontactsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchInvitcontactsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (ids 0 to 3) used by updateRegistration and
        // onFieldChange. bindings[1], [4] and [7] become the base fields header, rlList and
        // tvSure.
        super(bindingComponent, root, 4
            , (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared once each view is captured, and setRootTag then ties this binding to
        // root.
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlList.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. The all-ones starting value of mDirtyFlags is replaced
        // here by 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setViewModel((com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.search.InvitSearchContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.search.InvitSearchContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowBottom((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.search.InvitSearchContactsItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedTotal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchOBF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a bit, here 0x1; any other id returns false and schedules nothing. The
     * three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelIsShowBottom(android.databinding.ObservableBoolean ViewModelIsShowBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.search.InvitSearchContactsItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTotal(android.databinding.ObservableField<java.lang.String> ViewModelSelectedTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchOBF(android.databinding.ObservableField<java.lang.String> ViewModelSearchOBF, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchOBFGet = null;
        android.databinding.ObservableBoolean viewModelIsShowBottom = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoBackAndroidViewViewOnClickListenerCommandViewModel = null;
        int viewModelIsShowBottomViewVISIBLEViewGONE = 0;
        android.databinding.ObservableList<com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.search.InvitSearchContactsItemViewModel> viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDoSearch = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSureAndroidViewViewOnClickListenerCommandViewModel = null;
        com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.search.InvitSearchContactsViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedTotalGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSelectedTotal = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchOBF = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x32 covers a list change, a new view model or a full bind. Re-registering the
            // list in slot 1 makes later changes to it set 0x2.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowBottom
                    viewModelIsShowBottom = viewModel.isShowBottom;
                }


                // read viewModel.isShowBottom.get()
                boolean viewModelIsShowBottomGet = false;
                // The registration comes before the read so that later flips of the boolean set
                // 0x1. If isShowBottom is null, get() stays false and the bottom view is GONE.
                updateRegistration(0, viewModelIsShowBottom);


                if (viewModelIsShowBottom != null) {
                    // read viewModel.isShowBottom.get()
                    viewModelIsShowBottomGet = viewModelIsShowBottom.get();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsShowBottomGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.isShowBottom.get() ? View.VISIBLE : View.GONE
                viewModelIsShowBottomViewVISIBLEViewGONE = ((viewModelIsShowBottomGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The commands are plain fields, not observables, so they are re-read only for a new
            // view model or a full bind (mask 0x30).
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.goBack
                    viewModelGoBackAndroidViewViewOnClickListenerCommandViewModel = viewModel.goBack;
                    // read viewModel.doSearch
                    viewModelDoSearch = viewModel.doSearch;
                    // read viewModel.sure
                    viewModelSureAndroidViewViewOnClickListenerCommandViewModel = viewModel.sure;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected_total
                    viewModelSelectedTotal = viewModel.selected_total;
                }
                // Slot 2 tracks selected_total. If it is null, tvSure's text stays null.
                updateRegistration(2, viewModelSelectedTotal);


                if (viewModelSelectedTotal != null) {
                    // read viewModel.selected_total.get()
                    viewModelSelectedTotalGet = viewModelSelectedTotal.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchOBF
                    viewModelSearchOBF = viewModel.searchOBF;
                }
                updateRegistration(3, viewModelSearchOBF);


                if (viewModelSearchOBF != null) {
                    // read viewModel.searchOBF.get()
                    viewModelSearchOBFGet = viewModelSearchOBF.get();
                }
            }
        }

        // header and mboundView6 both run goBack, mboundView3 runs doSearch and tvSure runs sure.
        if ((dirtyFlags & 0x30L) != 0) {

            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.header, viewModelGoBackAndroidViewViewOnClickListenerCommandViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelDoSearch, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelGoBackAndroidViewViewOnClickListenerCommandViewModel, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSure, viewModelSureAndroidViewViewOnClickListenerCommandViewModel, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSearchOBFGet);
        }
        // Runs only on a full bind. The watcher carrying the reverse listener and the linear
        // layout manager do not depend on the view model, so a new view model does not reinstall
        // them.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory layoutManager = null;
            layoutManager = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear();
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rlList, layoutManager);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: isShowBottom true gives View.VISIBLE; false, null or no view model gives
            // View.GONE.
            this.mboundView5.setVisibility(viewModelIsShowBottomViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the current itemBinding and observableList; with no view model both are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlList, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // tvSure's label is the selected_total string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSure, viewModelSelectedTotalGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowBottom
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.selected_total
        flag 3 (0x8L): viewModel.searchOBF
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isShowBottom ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isShowBottom ? View.VISIBLE : View.GONE
    flag mapping end*/
}
