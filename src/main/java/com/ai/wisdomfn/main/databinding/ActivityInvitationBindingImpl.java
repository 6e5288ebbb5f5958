/*
 * Wires the view model's goBack command onto the header view of activity_invitation. The
 * constructor pulls four views out of the inflated tree, clears the tags on the header and root
 * layout, then marks all bindings dirty and asks for a rebind. setViewModel and invalidateAll set
 * bits in mDirtyFlags under the object's lock. executeBindings later takes and clears those bits,
 * and when either bit is set it passes viewModel.goBack, or null, to ViewAdapter.onBackCommand.
 * Changes made inside the view model are not watched, because onFieldChange always returns false.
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
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation.InvitationActivityViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.ai.wisdomfn.main.view.NoScrollViewPager;
import com.ai.wisdomfn.main.view.SegmentControlView;
import com.ai.wisdomfn.main.view.adapter.ViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityInvitationBindingImpl extends ActivityInvitationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids with no binding expressions to slots 2 and 3 of the bindings array. The
        // header and llyMain, in slots 1 and 0, are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scv, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    // local fields
    private long mDirtyFlags = -1L;

    public ActivityInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 4 is the number of slots mapBindings fills, matching indices 0 to 3 used in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityInvitationBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (NewYearHeaderView) bindings[1]
            , (LinearLayout) bindings[0]
            , (SegmentControlView) bindings[2]
            , (NoScrollViewPager) bindings[3]
            );

        // components
        this.header.setTag(null);
        this.llyMain.setTag(null);

        // set root
        setRootTag(root);

        // invalidate all (from variables)
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

            // Assigns instead of OR-ing. Value 2 is flag 1, which mask 3 in executeBindings
            // covers, so a full rebind runs even with no view model.
            synchronized (this) { mDirtyFlags = 2; }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings has not yet used up a change.
        synchronized (this) { if (mDirtyFlags != 0) { return true; } }

    return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is accepted. Any other id returns false so the caller knows this layout has no
        // such variable.
        boolean variableSet = true;

            // 2 is the id of the viewModel variable
            if (2 == variableId) {

                setViewModel((InvitationActivityViewModel) variable);
            }
            else {

                variableSet= false;
            }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InvitationActivityViewModel ViewModel) {

        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;

        synchronized(this) {

            this.mDirtyFlags |= 0x1L;

        }
            // Tells observers of this binding that variable 2 changed. requestRebind then
            // schedules executeBindings.
            notifyPropertyChanged(2);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        // dirty flag
        long dirtyFlags;
        synchronized(this){

            // Reading and clearing the flags in one locked step means a setViewModel that lands
            // during the pass sets new bits. Those bits cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;

        }

        InvitationActivityViewModel viewModel = mViewModel;
        // mViewModel_goBack
        BindingCommand viewModelGoBack = null;
        // mViewModel != null
        boolean viewModelNotNull0 = false;

        // Mask 3 is 0x1 or 0x2. Example: after setViewModel(vm) the flags are 0x1, and 1 & 3 = 1,
        // so goBack is read. After setViewModel(null) the command stays null.
        if ((dirtyFlags & 3L) != 0) {

            // read mViewModel != null
            viewModelNotNull0 = (viewModel) != (null);
            if (viewModelNotNull0) {

                if (viewModel != null) {
                    // read mViewModel.goBack
                    viewModelGoBack = viewModel.goBack;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {

            // Runs on every dirty pass. The header gets null when no view model is set.
            ViewAdapter.onBackCommand(this.header, viewModelGoBack);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
