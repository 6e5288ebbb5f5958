/*
 * Binds one work log list row to a WorkLogItemViewModel. Seven observables on the view model feed
 * the row's 13 views: three title fields, the liked state, the like text, the log bean and the
 * user name. The root view and a nested layout run the item click and like commands. setViewModel
 * and the listeners that updateRegistration attaches each set one bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits, rereads only the observables whose mask
 * contains a set bit, moves their listeners and sets the matching views.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ai.wisdomfn.main.office.fragments.workbench.worklog.WorkLogListResp;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.inner.WorkLogItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkLogItemBindingImpl extends WorkLogItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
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

    public WorkLogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 13 tagged views and every one is kept as a field, so no separate id
        // lookup is needed and sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WorkLogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 listener slots, numbered 0 to 6, one per observable as used by updateRegistration and
        // onFieldChange. This layout hands no views to the base class.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags were used to find the views, so each tag is cleared as soon as its view
        // is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts a full first pass so all 13 views are set on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x100 is included in every mask in
                // executeBindings, so the next pass rereads everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the flags start with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is known here. Other ids return false so the caller knows the layout
        // does not declare them.
        boolean variableSet = true;
        // 2 is the id of the "viewModel" variable
        if (2 == variableId) {
            setViewModel((com.ai.wisdomfn.main.office.fragments.workbench.worklog.inner.WorkLogItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.workbench.worklog.inner.WorkLogItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is included in every mask, so assigning a view model, or null, rereads all
            // seven observables and both commands.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that the bindable viewModel property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets dirty bit 1 << n. For example, slot 3 (the log bean) sets 0x8 and slot 6
        // (the user name) sets 0x40. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleOBF1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleOBF2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLiked((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelWorkLogBeanObservableField((android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.workbench.worklog.WorkLogListResp.ViewsBean.ResultsBean>) object, fieldId);
            case 4 :
                return onChangeViewModelLikeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleOBF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserNameOBF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleOBF1(android.databinding.ObservableField<java.lang.String> ViewModelTitleOBF1, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the library schedule a rebind. A non-zero fieldId is ignored.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleOBF2(android.databinding.ObservableField<java.lang.String> ViewModelTitleOBF2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLiked(android.databinding.ObservableBoolean ViewModelIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkLogBeanObservableField(android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.workbench.worklog.WorkLogListResp.ViewsBean.ResultsBean> ViewModelWorkLogBeanObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeStr(android.databinding.ObservableField<java.lang.String> ViewModelLikeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleOBF(android.databinding.ObservableField<java.lang.String> ViewModelTitleOBF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameOBF(android.databinding.ObservableField<java.lang.String> ViewModelUserNameOBF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change raised while the views are
        // being set marks new bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkLogItemViewModel viewModel = mViewModel;
        boolean viewModelIsLikedGet = false;
        java.lang.String viewModelWorkLogBeanObservableFieldGetDone = null;
        WorkLogListResp.ViewsBean.ResultsBean viewModelWorkLogBeanObservableFieldGet = null;
        java.lang.String viewModelTitleOBF2Get = null;
        ObservableField<java.lang.String> viewModelTitleOBF = null;
        java.lang.String viewModelWorkLogBeanObservableFieldGetTodo = null;
        BindingCommand viewModelLikeAction = null;
        java.lang.String viewModelWorkLogBeanObservableFieldGetProblem = null;
        java.lang.String viewModelWorkLogBeanObservableFieldGetRead_count = null;
        java.lang.String viewModelTitleOBFGet = null;
        java.lang.String viewModelWorkLogBeanObservableFieldGetCreate_time = null;
        BindingCommand viewModelItemClick = null;
        java.lang.String viewModelWorkLogBeanUserNameTitleOBF1Get = null;
        java.lang.String viewModelTitleOBF1Get = null;
        ObservableField<java.lang.String> viewModelTitleOBF2 = null;
        java.lang.String viewModelLikeStrGet = null;
        ObservableBoolean viewModelIsLiked = null;
        ObservableField<WorkLogListResp.ViewsBean.ResultsBean> viewModelWorkLogBeanObservableField = null;
        ObservableField<java.lang.String> viewModelLikeStr = null;
        java.lang.String viewModelUserNameOBFGet = null;
        ObservableField<java.lang.String> viewModelUserNameOBF = null;
        ObservableField<java.lang.String> viewModelTitleOBF1 = null;

        // 0x1ff covers bits 0 to 8, so the reads are skipped only when no bit at all is set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x189 is the log bean 0x8 plus titleOBF1 0x1 plus the viewModel and invalidateAll
            // bits 0x180. Both observables are read together because the combined header text
            // needs both.
            if ((dirtyFlags & 0x189L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleOBF1
                    viewModelTitleOBF1 = viewModel.titleOBF1;
                    // read viewModel.workLogBean
                    viewModelWorkLogBeanObservableField = viewModel.workLogBeanObservableField;
                }
                // Moves slots 0 and 3 to the current fields. With no view model, null is passed
                // and the old listeners are dropped.
                updateRegistration(0, viewModelTitleOBF1);
                updateRegistration(3, viewModelWorkLogBeanObservableField);

                if (viewModelTitleOBF1 != null) {
                    // read viewModel.titleOBF1.get()
                    viewModelTitleOBF1Get = viewModelTitleOBF1.get();
                }

                if (viewModelWorkLogBeanObservableField != null) {
                    viewModelWorkLogBeanObservableFieldGet = viewModelWorkLogBeanObservableField.get();
                }

                if ((dirtyFlags & 0x188L) != 0 && viewModelWorkLogBeanObservableFieldGet != null) {
                    viewModelWorkLogBeanObservableFieldGetRead_count = viewModelWorkLogBeanObservableFieldGet.getRead_count();
                    viewModelWorkLogBeanObservableFieldGetDone = viewModelWorkLogBeanObservableFieldGet.getDone();
                    viewModelWorkLogBeanObservableFieldGetCreate_time = viewModelWorkLogBeanObservableFieldGet.getCreate_time();
                    viewModelWorkLogBeanObservableFieldGetTodo = viewModelWorkLogBeanObservableFieldGet.getTodo();
                    viewModelWorkLogBeanObservableFieldGetProblem = viewModelWorkLogBeanObservableFieldGet.getProblem();
                }

                // user name of the log followed by titleOBF1
                viewModelWorkLogBeanUserNameTitleOBF1Get = java.lang.String.format("%s%s", viewModelWorkLogBeanObservableFieldGet != null ? viewModelWorkLogBeanObservableFieldGet.getUser_name() : null, viewModelTitleOBF1Get);
            }
            // 0x182 is titleOBF2 0x2 plus 0x180, so only this title's text view depends on it.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleOBF2
                    viewModelTitleOBF2 = viewModel.titleOBF2;
                }
                updateRegistration(1, viewModelTitleOBF2);

                if (viewModelTitleOBF2 != null) {
                    // read viewModel.titleOBF2.get()
                    viewModelTitleOBF2Get = viewModelTitleOBF2.get();
                }
            }
            // The two commands are plain fields, not observables. They change only with a new view
            // model or a full invalidate, so no listener is registered for them.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.likeAction
                    viewModelLikeAction = viewModel.likeAction;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
            }
            // When there is no view model or field, the liked state stays false and is still
            // passed to the image adapter below.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLiked
                    viewModelIsLiked = viewModel.isLiked;
                }
                updateRegistration(2, viewModelIsLiked);

                if (viewModelIsLiked != null) {
                    // read viewModel.isLiked.get()
                    viewModelIsLikedGet = viewModelIsLiked.get();
                }
            }
            // 0x190 is the like text 0x10 plus 0x180. Its value goes only to mboundView12.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.likeStr
                    viewModelLikeStr = viewModel.likeStr;
                }
                updateRegistration(4, viewModelLikeStr);

                if (viewModelLikeStr != null) {
                    // read viewModel.likeStr.get()
                    viewModelLikeStrGet = viewModelLikeStr.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleOBF
                    viewModelTitleOBF = viewModel.titleOBF;
                }
                updateRegistration(5, viewModelTitleOBF);

                if (viewModelTitleOBF != null) {
                    // read viewModel.titleOBF.get()
                    viewModelTitleOBFGet = viewModelTitleOBF.get();
                }
            }
            // 0x1c0 is the user name 0x40 plus 0x180. Its value goes only to mboundView1.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userNameOBF
                    viewModelUserNameOBF = viewModel.userNameOBF;
                }
                updateRegistration(6, viewModelUserNameOBF);

                if (viewModelUserNameOBF != null) {
                    // read viewModel.userNameOBF.get()
                    viewModelUserNameOBFGet = viewModelUserNameOBF.get();
                }
            }
        }
        // Only the root row and the nested layout mboundView10 get click commands, and false is
        // passed as the third argument to both.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelLikeAction, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameOBFGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Passes the liked state and 0 to the app's own adapter for the like image in
            // mboundView11.
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setImageSelectStatusResourceId(this.mboundView11, viewModelIsLikedGet, 0);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelLikeStrGet);
        }
        if ((dirtyFlags & 0x189L) != 0) {
            // Shows the combined header. For example, user name "A" and titleOBF1 "B" give "AB".
            TextViewBindingAdapter.setText(this.mboundView2, viewModelWorkLogBeanUserNameTitleOBF1Get);
        }
        // All five bean fields are refreshed together, because they are read under the same 0x188
        // condition.
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelWorkLogBeanObservableFieldGetCreate_time);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelWorkLogBeanObservableFieldGetDone);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelWorkLogBeanObservableFieldGetTodo);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelWorkLogBeanObservableFieldGetProblem);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelWorkLogBeanObservableFieldGetRead_count);
        }
        // 0x1a0 is titleOBF 0x20 plus 0x180. This title goes only to mboundView4.
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleOBFGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelTitleOBF2Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleOBF1
        flag 1 (0x2L): viewModel.titleOBF2
        flag 2 (0x4L): viewModel.isLiked
        flag 3 (0x8L): viewModel.workLogBean
        flag 4 (0x10L): viewModel.likeStr
        flag 5 (0x20L): viewModel.titleOBF
        flag 6 (0x40L): viewModel.userNameOBF
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
