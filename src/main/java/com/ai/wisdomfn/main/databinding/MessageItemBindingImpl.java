/*
 * Binds one message list row to a MessageItemViewModel. Three TextViews show type_from, last_time
 * and content from the bean held in messageBeanObservableField. A fourth view is shown or hidden
 * from isShowPoint, and the row's click goes to itemClick. Bit 0x1 marks bean changes, 0x2
 * isShowPoint changes, 0x4 a new view model and 0x8 a full refresh. The handlers set these under
 * the lock, and executeBindings consumes them.
 */
package com.ai.wisdomfn.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MessageItemBindingImpl extends MessageItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public MessageItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields five views by binding tag, cast by index below as the LinearLayout
        // root and four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for messageBeanObservableField and 1 for isShowPoint, matching
        // the cases of onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
            setViewModel((com.ai.wisdomfn.main.office.fragments.message.item.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ai.wisdomfn.main.office.fragments.message.item.MessageItemViewModel ViewModel) {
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
                return onChangeViewModelMessageBeanObservableField((android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.message.MessageListResp.ResultsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowPoint((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageBeanObservableField(android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.message.MessageListResp.ResultsBean> ViewModelMessageBeanObservableField, int fieldId) {
        // Only fieldId 0, sent when the field's value is set, marks bit 0x1; other ids return
        // false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the ObservableBoolean: a fieldId 0 notice marks bit 0x2.
     */
    private boolean onChangeViewModelIsShowPoint(android.databinding.ObservableBoolean ViewModelIsShowPoint, int fieldId) {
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
        java.lang.String viewModelMessageBeanObservableFieldGetLastTime = null;
        com.ai.wisdomfn.main.office.fragments.message.MessageListResp.ResultsBean viewModelMessageBeanObservableFieldGet = null;
        com.ai.wisdomfn.main.office.fragments.message.item.MessageItemViewModel viewModel = mViewModel;
        int viewModelIsShowPointGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMessageBeanObservableFieldGetTypeFrom = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        android.databinding.ObservableBoolean viewModelIsShowPoint = null;
        android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.message.MessageListResp.ResultsBean> viewModelMessageBeanObservableField = null;
        boolean viewModelIsShowPointGet = false;
        java.lang.String viewModelMessageBeanObservableFieldGetContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd joins the bean bit with 0x4 and 0x8; all three texts come from one bean read, so
            // any bean change refreshes them together and a null bean leaves them null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageBeanObservableField
                        viewModelMessageBeanObservableField = viewModel.messageBeanObservableField;
                    }
                    updateRegistration(0, viewModelMessageBeanObservableField);


                    if (viewModelMessageBeanObservableField != null) {
                        // read viewModel.messageBeanObservableField.get()
                        viewModelMessageBeanObservableFieldGet = viewModelMessageBeanObservableField.get();
                    }


                    if (viewModelMessageBeanObservableFieldGet != null) {
                        // read viewModel.messageBeanObservableField.get().getLast_time()
                        viewModelMessageBeanObservableFieldGetLastTime = viewModelMessageBeanObservableFieldGet.getLast_time();
                        // read viewModel.messageBeanObservableField.get().getType_from()
                        viewModelMessageBeanObservableFieldGetTypeFrom = viewModelMessageBeanObservableFieldGet.getType_from();
                        // read viewModel.messageBeanObservableField.get().getContent()
                        viewModelMessageBeanObservableFieldGetContent = viewModelMessageBeanObservableFieldGet.getContent();
                    }
            }
            // Example: after isShowPoint.set(true) dirtyFlags is 0x2, so the 0xd block is skipped
            // and only this one runs, making mboundView4 VISIBLE; set(false) makes it GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowPoint
                        viewModelIsShowPoint = viewModel.isShowPoint;
                    }
                    updateRegistration(1, viewModelIsShowPoint);


                    if (viewModelIsShowPoint != null) {
                        // read viewModel.isShowPoint.get()
                        viewModelIsShowPointGet = viewModelIsShowPoint.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsShowPointGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.isShowPoint.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowPointGetViewVISIBLEViewGONE = ((viewModelIsShowPointGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // itemClick has no observer, so it is read only on bit 0x4 or 0x8.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        // The bean texts go to mboundView1, 2 and 3 in the order type_from, last_time, content.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMessageBeanObservableFieldGetTypeFrom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMessageBeanObservableFieldGetLastTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageBeanObservableFieldGetContent);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView4.setVisibility(viewModelIsShowPointGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
