/*
 * Binds the schedule search screen's views to a SearchScheduleViewModel and keeps them in step
 * with it. Setting the view model, or a change in one of its three observed fields (isLoadMore,
 * observableList, searchOBF), only ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears that mask and pushes just the affected values into the
 * header, search box, search button, refresh layout and list. Text typed into the search box goes
 * the other way, through an inverse listener that writes it into searchOBF.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleItemViewModel;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.search.SearchScheduleViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.ai.wisdomfn.main.view.adapter.ViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivitySearchScheduleBindingImpl extends ActivitySearchScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    // Inverse binding: pushes the edited search text back into viewModel.searchOBF
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's current text; when the view model or its searchOBF is null, the edit
            // is stored nowhere and only the box keeps it.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            SearchScheduleViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelSearchOBF = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchOBF = viewModel.searchOBF;

                boolean viewModelSearchOBFJavaLangObjectNull = false;


                viewModelSearchOBFJavaLangObjectNull = (viewModelSearchOBF) != (null);
                if (viewModelSearchOBFJavaLangObjectNull) {




                    viewModelSearchOBF.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flags: 0x1 isLoadMore, 0x2 observableList, 0x4 searchOBF, 0x8 viewModel, 0x10 invalidate all
    private  long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public ActivitySearchScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's six bound views into an array by index; the private
        // constructor hands indexes 1, 4 and 5 to the superclass as header, rlList and
        // smartRefreshLayout and keeps 0, 2 and 3 itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (NewYearHeaderView) bindings[1]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            );
        this.header.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass with every branch selected, so the screen starts filled from
        // whatever view model is set by then.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x10 on its own selects every branch, since 0x1f,
                // 0x1a, 0x18, 0x19, 0x1c and 0x10 all contain that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set; mDirtyFlags starts at -1, so a fresh instance reports
            // pending work even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 2 is the view model's variable id, the same id setViewModel announces through
            // notifyPropertyChanged; any other id returns false so the caller knows it was not
            // accepted.
            if (2 == variableId) {
                setViewModel((SearchScheduleViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable SearchScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 selects every branch that reads from the view model, so replacing it re-reads
            // all fields and moves the listener registrations onto the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isLoadMore, 1 observableList, 2
        // searchOBF; returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadMore((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList<ScheduleItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchOBF((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadMore(ObservableField<Boolean> viewModelIsLoadMore, int fieldId) {
        // fieldId 0 is the id under which a change to the whole observed object is reported; any
        // other id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ScheduleItemViewModel> viewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchOBF(ObservableField<String> viewModelSearchOBF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchScheduleViewModel viewModel = mViewModel;
        String viewModelSearchOBFGet = null;
        ObservableList viewModelObservableList = null;
        BindingCommand viewModelDoSearch = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsLoadMoreGet = false;
        BindingCommand viewModelGoBack = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        ObservableField<Boolean> viewModelIsLoadMore = null;
        ObservableField<String> viewModelSearchOBF = null;
        BindingCommand viewModelOnRefreshCommand = null;
        ItemBinding viewModelItemBinding = null;
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x1a is observableList, view model or invalidate-all; for example a lone
                // searchOBF change gives 0x4, which misses 0x1a and 0x18 but hits 0x1c, so only
                // the search text is rebound.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                        }
                        // Moves the list listener to the current list, or drops it when the view
                        // model or list is null.
                        updateRegistration(1, viewModelObservableList);
                }
                // The commands are not observed, so they are re-read only when the view model is
                // replaced or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {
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
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoadMore
                            viewModelIsLoadMore = viewModel.isLoadMore;
                        }
                        updateRegistration(0, viewModelIsLoadMore);
                        // safeUnbox turns a null field or null value into false.
                        androidDatabindingViewDataBindingSafeUnboxViewModelIsLoadMoreGet = ViewDataBinding.safeUnbox(viewModelIsLoadMore != null ? viewModelIsLoadMore.get() : null);
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.searchOBF
                            viewModelSearchOBF = viewModel.searchOBF;
                        }
                        updateRegistration(2, viewModelSearchOBF);
                        if (viewModelSearchOBF != null) {
                            // read viewModel.searchOBF.get()
                            viewModelSearchOBFGet = viewModelSearchOBF.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onBackCommand(this.header, viewModelGoBack);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelDoSearch, false);
            ViewAdapter.onLoadMoreCommand(this.smartRefreshLayout, viewModelOnLoadMoreCommand);
            ViewAdapter.onRefreshCommand(this.smartRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // TextViewBindingAdapter.setText returns early when the text matches the box's
            // content, so a value just written back by the inverse listener does not reset the
            // text or cursor.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSearchOBFGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only under 0x10, so the text watcher carrying the inverse listener and the linear
            // layout manager are installed once per invalidateAll, not on every change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.rlList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A new list or item binding from a replaced view model reaches the RecyclerView here;
            // the optional adapter, item-id and view-holder arguments are all null.
            BindingRecyclerViewAdapters.setAdapter(this.rlList, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs when isLoadMore changes or the view model is replaced, passing false when
            // isLoadMore is null.
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setMultipleImageContent(this.smartRefreshLayout, androidDatabindingViewDataBindingSafeUnboxViewModelIsLoadMoreGet);
        }
    }
}
