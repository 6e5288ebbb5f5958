/*
 * Wires a schedule view model's back, search and more commands onto the header view. Setting the
 * view model or calling invalidateAll sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings reads the three commands and passes them to ViewAdapter. No observable fields
 * are registered, so a change inside the view model does not trigger a rebind; only replacing the
 * model or invalidating does. The segment control and view pager carry no bindings and are located
 * only by id.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleActivityViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.ai.wisdomfn.main.view.NoScrollViewPager;
import com.ai.wisdomfn.main.view.SegmentControlView;
import com.ai.wisdomfn.main.view.adapter.ViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityScheduleBindingImpl extends ActivityScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // scv and view_pager are found by id into bindings slots 2 and 3, so the base class fields
        // are filled even though these views have no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scv, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public ActivityScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is llyMain (the root), 1 is the header, 2 is scv and 3 is viewPager,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (NewYearHeaderView) bindings[1]
            , (LinearLayout) bindings[0]
            , (SegmentControlView) bindings[2]
            , (NoScrollViewPager) bindings[3]
            );
        // Only the views found through binding tags have those tags cleared; scv and viewPager
        // were located by id instead.
        this.header.setTag(null);
        this.llyMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it lies inside the 0x3 mask, so the first pass sets
                // all three commands.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the same id announced by notifyPropertyChanged in setViewModel; other ids return
        // false.
        if (2 == variableId) {
            setViewModel((ScheduleActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScheduleActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable is registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelDoMoreCommand = null;
        BindingCommand viewModelDoSearchCommand = null;
        BindingCommand viewModelGoBackCommand = null;
        ScheduleActivityViewModel viewModel = mViewModel;

        // Either a new view model (0x1) or a full refresh (0x2) rereads all three commands
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves all three commands null, and those nulls are still
                // passed to the header below.
                if (viewModel != null) {
                    // read viewModel.doMoreCommand
                    viewModelDoMoreCommand = viewModel.doMoreCommand;
                    // read viewModel.goBack
                    viewModelGoBackCommand = viewModel.goBack;
                    // read viewModel.doSearchCommand
                    viewModelDoSearchCommand = viewModel.doSearchCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onBackCommand(this.header, viewModelGoBackCommand);
            ViewAdapter.searchCommand(this.header, viewModelDoSearchCommand);
            ViewAdapter.moreCommand(this.header, viewModelDoMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
