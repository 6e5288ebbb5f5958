/*
 * Concrete binding for activity_event that wires three EventActivityViewModel commands (back,
 * search and more) onto the header. It watches no observables, so a rebind is triggered only by
 * invalidateAll or setViewModel. executeBindings reads the commands straight from the view model's
 * fields, and a null view model hands all three adapters null.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.events.EventActivityViewModel;

public class ActivityEventBindingImpl extends ActivityEventBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // scv and view_pager have ids but no binding expressions, so they are found by id and go into
    // slots 2 and 3; the root is slot 0 and the header slot 1.
    sViewsWithIds.put(R.id.scv, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full rebind.
   */
  private long mDirtyFlags = -1L;
  public ActivityEventBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityEventBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because no observable slots are used, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.ai.wisdomfn.main.view.SegmentControlView) bindings[2]
        , (com.ai.wisdomfn.main.view.NoScrollViewPager) bindings[3]
        );
    // Only the header and the root have their markers cleared; scv and the view pager were located
    // by id.
    this.header.setTag(null);
    this.llyMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 2 is the view model's variable id, matching notifyPropertyChanged(2) below; other ids return
    // false.
    if (2 == variableId) {
      setViewModel((EventActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EventActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGoBackOnBackPressedCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDoSearchCommandOnBackPressedCommand = null;
    com.ai.wisdomfn.main.office.fragments.workbench.events.EventActivityViewModel viewModel = mViewModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDoMoreCommandOnBackPressedCommand = null;

      // Mask 0x3 covers both bits, so either a new view model or a full rebind re-reads and
      // reapplies all three commands.
      if ((dirtyFlags & 0x3L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.doMoreCommand
                        viewModelDoMoreCommandOnBackPressedCommand = viewModel.doMoreCommand;
                        // read viewModel.goBack
                        viewModelGoBackOnBackPressedCommand = viewModel.goBack;
                        // read viewModel.doSearchCommand
                        viewModelDoSearchCommandOnBackPressedCommand = viewModel.doSearchCommand;
                    }
      }
    if ((dirtyFlags & 0x3L) != 0) {

      com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.header, viewModelGoBackOnBackPressedCommand);
      com.ai.wisdomfn.main.view.adapter.ViewAdapter.searchCommand(this.header, viewModelDoSearchCommandOnBackPressedCommand);
      com.ai.wisdomfn.main.view.adapter.ViewAdapter.moreCommand(this.header, viewModelDoMoreCommandOnBackPressedCommand);
    }
  }
}
