/*
 * Binds an event-detail screen's views to an EventDetailViewModel: a header, title and description
 * text, begin and end time text, a clickable attachment row with an icon, and a file-name label.
 * Five observables on the view model are watched as local fields 0 to 4. A change to one of them,
 * a new view model, or a full invalidation sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under the object lock and refreshes only the views
 * whose bits are set. Four text views are two-way: listeners attached during a full pass copy
 * edited text back into the view model.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.office.fragments.workbench.events.detail.EventDetailResp;
import com.ai.wisdomfn.main.office.fragments.workbench.events.detail.EventDetailViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.ai.wisdomfn.main.view.adapter.ViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityEventDetailBindingImpl extends ActivityEventDetailBinding {

    /**
     * Null means mapBindings has no included layouts to resolve for this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is collected by id alone, so every entry of the bindings array is a bound
     * view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Index 2 of the bindings array; it shows the response title and writes edits back through
     * boundView2TextListener.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Index 3; it shows the response description and writes edits back through
     * boundView3TextListener.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Index 4; it is two-way with beginTimeStr.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Index 5; it is two-way with endTimeStr.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Index 6; clicking this row runs the loadPic command.
     */
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Index 7; its image state follows isShowFileIcon.
     */
    @NonNull
    private final ImageView mboundView7;
    /**
     * Index 8; it shows fileNames one-way, with no listener writing back.
     */
    @NonNull
    private final TextView mboundView8;
    // listeners
    private InverseBindingListener boundView2TextListener = new InverseBindingListener() {
        // Runs when mboundView2's text changes and stores that text as the title of the
        // EventDetailResp the view model currently holds. If the view model, its field or the held
        // response is null, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.eventDetailRespObservableField.title
            //         is viewModel.eventDetailRespObservableField.get().setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.eventDetailRespObservableField
            ObservableField<EventDetailResp> eventDetailRespObservableField = null;
            // viewModel
            EventDetailViewModel viewModel = mViewModel;
            // viewModel.eventDetailRespObservableField != null
            boolean viewModelEventDetailRespObservableFieldJavaLangObjectNull = false;
            // viewModel.eventDetailRespObservableField.get()
            EventDetailResp eventDetailRespObservableFieldGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                eventDetailRespObservableField = viewModel.eventDetailRespObservableField;

                viewModelEventDetailRespObservableFieldJavaLangObjectNull = (eventDetailRespObservableField) != (null);
                if (viewModelEventDetailRespObservableFieldJavaLangObjectNull) {

                    eventDetailRespObservableFieldGet = eventDetailRespObservableField.get();
                    if (eventDetailRespObservableFieldGet != null) {
                        // This changes the held response in place. ObservableField.set is not
                        // called, so this step does not raise flag 0x1.
                        eventDetailRespObservableFieldGet.setTitle(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener boundView3TextListener = new InverseBindingListener() {
        // Follows the same null-guarded path as the title listener, but stores the text through
        // setEvent_desc.
        @Override
        public void onChange() {
            // Inverse of viewModel.eventDetailRespObservableField.event_desc
            //         is viewModel.eventDetailRespObservableField.get().setEvent_desc((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.eventDetailRespObservableField
            ObservableField<EventDetailResp> eventDetailRespObservableField = null;
            // viewModel
            EventDetailViewModel viewModel = mViewModel;
            // viewModel.eventDetailRespObservableField != null
            boolean viewModelEventDetailRespObservableFieldJavaLangObjectNull = false;
            // viewModel.eventDetailRespObservableField.get()
            EventDetailResp eventDetailRespObservableFieldGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                eventDetailRespObservableField = viewModel.eventDetailRespObservableField;

                viewModelEventDetailRespObservableFieldJavaLangObjectNull = (eventDetailRespObservableField) != (null);
                if (viewModelEventDetailRespObservableFieldJavaLangObjectNull) {

                    eventDetailRespObservableFieldGet = eventDetailRespObservableField.get();
                    if (eventDetailRespObservableFieldGet != null) {
                        eventDetailRespObservableFieldGet.setEvent_desc(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener boundView4TextListener = new InverseBindingListener() {
        // Writes mboundView4's text into beginTimeStr through set. ObservableField notifies its
        // callbacks when the value differs, so onFieldChange can then set flag 0x8 and schedule a
        // rebind of mboundView4.
        @Override
        public void onChange() {
            // Inverse of viewModel.beginTimeStr
            //         is viewModel.beginTimeStr.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.beginTimeStr
            ObservableField<String> viewModelBeginTimeStr = null;
            // viewModel.beginTimeStr != null
            boolean viewModelBeginTimeStrJavaLangObjectNull = false;
            // viewModel
            EventDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBeginTimeStr = viewModel.beginTimeStr;

                viewModelBeginTimeStrJavaLangObjectNull = (viewModelBeginTimeStr) != (null);
                if (viewModelBeginTimeStrJavaLangObjectNull) {

                    viewModelBeginTimeStr.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener boundView5TextListener = new InverseBindingListener() {
        // Mirrors the begin-time listener for endTimeStr and mboundView5. A changed value feeds
        // flag 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.endTimeStr
            //         is viewModel.endTimeStr.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.endTimeStr != null
            boolean viewModelEndTimeStrJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EventDetailViewModel viewModel = mViewModel;
            // viewModel.endTimeStr
            ObservableField<String> viewModelEndTimeStr = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEndTimeStr = viewModel.endTimeStr;

                viewModelEndTimeStrJavaLangObjectNull = (viewModelEndTimeStr) != (null);
                if (viewModelEndTimeStrJavaLangObjectNull) {

                    viewModelEndTimeStr.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bit set of pending work: 0x1 response field, 0x2 isShowFileIcon, 0x4 fileNames, 0x8
     * beginTimeStr, 0x10 endTimeStr, 0x20 view model replaced, 0x40 full invalidation. It starts
     * as all ones, so hasPendingBindings reports true even before the constructor reaches
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityEventDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 9 views, indices 0 to 8, from the root into the array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching the registration slots 0 to 4 used
        // in executeBindings. bindings[1] is the header kept by the base class.
        super(bindingComponent, root, 5
            , (NewYearHeaderView) bindings[1]
            );
        this.header.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full pass, which also attaches the four text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed. 0x40 is part of every mask tested in
                // executeBindings, so every view and every registration is refreshed anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for viewModel, the same id passed to notifyPropertyChanged below.
        // Any other id returns false, so the caller learns that the variable was not used.
        if (2 == variableId) {
            setViewModel((EventDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EventDetailViewModel ViewModel) {
        // The model is stored before the flag is set, so the pass this call triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every field mask in executeBindings includes 0x20. So a new model refreshes the
            // header and click commands and also re-reads and re-registers all five observables
            // from that model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 response, 1 isShowFileIcon, 2
        // fileNames, 3 beginTimeStr, 4 endTimeStr. An unknown slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEventDetailRespObservableField((ObservableField<EventDetailResp>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowFileIcon((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFileNames((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelBeginTimeStr((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelEndTimeStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEventDetailRespObservableField(ObservableField<EventDetailResp> ViewModelEventDetailRespObservableField, int fieldId) {
        // fieldId 0 means the whole observable changed, as after set(). Other ids return false and
        // are ignored. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which refreshes only the icon in mboundView7.
     */
    private boolean onChangeViewModelIsShowFileIcon(ObservableBoolean ViewModelIsShowFileIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which refreshes only mboundView8.
     */
    private boolean onChangeViewModelFileNames(ObservableField<String> ViewModelFileNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which refreshes only mboundView4.
     */
    private boolean onChangeViewModelBeginTimeStr(ObservableField<String> ViewModelBeginTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which refreshes only mboundView5.
     */
    private boolean onChangeViewModelEndTimeStr(ObservableField<String> ViewModelEndTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        String viewModelEventDetailRespObservableFieldEventDesc = null;
        // These defaults stay in place when the view model or an observable is null. Text then
        // becomes null and the icon flag false, which clears those views.
        String viewModelEventDetailRespObservableFieldTitle = null;
        ObservableField<EventDetailResp> viewModelEventDetailRespObservableField = null;
        boolean viewModelIsShowFileIcon = false;
        ObservableBoolean viewModelIsShowFileIcon1 = null;
        String viewModelFileNames = null;
        ObservableField<String> viewModelFileNames1 = null;
        String viewModelBeginTimeStr = null;
        ObservableField<String> viewModelBeginTimeStr1 = null;
        String viewModelEndTimeStr = null;
        ObservableField<String> viewModelEndTimeStr1 = null;
        EventDetailViewModel viewModel = mViewModel;
        EventDetailResp viewModelEventDetailRespObservableFieldGet = null;
        BindingCommand viewModelLoadPic = null;
        BindingCommand viewModelDoMoreCommand = null;
        BindingCommand viewModelGoBack = null;

        // 0x7f covers every bit, so values are read only when something is pending.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The commands are plain fields, not observables, so they are re-read only when the
            // model is replaced (0x20) or on full invalidation (0x40).
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    viewModelDoMoreCommand = viewModel.doMoreCommand;
                    viewModelLoadPic = viewModel.loadPic;
                    viewModelGoBack = viewModel.goBack;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelEventDetailRespObservableField = viewModel.eventDetailRespObservableField;
                }
                // Moves the slot-0 listener onto the current field. Passing null, as when the view
                // model is null, drops the listener from the old field.
                updateRegistration(0, viewModelEventDetailRespObservableField);

                if (viewModelEventDetailRespObservableField != null) {
                    viewModelEventDetailRespObservableFieldGet = viewModelEventDetailRespObservableField.get();
                }
                // Example: a response with title T and description D yields T and D. A null
                // response leaves both null, so mboundView2 and mboundView3 are cleared.
                if (viewModelEventDetailRespObservableFieldGet != null) {
                    viewModelEventDetailRespObservableFieldTitle = viewModelEventDetailRespObservableFieldGet.getTitle();
                    viewModelEventDetailRespObservableFieldEventDesc = viewModelEventDetailRespObservableFieldGet.getEvent_desc();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelIsShowFileIcon1 = viewModel.isShowFileIcon;
                }
                updateRegistration(1, viewModelIsShowFileIcon1);

                if (viewModelIsShowFileIcon1 != null) {
                    viewModelIsShowFileIcon = viewModelIsShowFileIcon1.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelFileNames1 = viewModel.fileNames;
                }
                updateRegistration(2, viewModelFileNames1);

                if (viewModelFileNames1 != null) {
                    viewModelFileNames = viewModelFileNames1.get();
                }
            }
            // Example: if only beginTimeStr changed, dirtyFlags is 0x8. 0x8 & 0x68 is nonzero
            // while 0x8 & 0x70 is zero, so only the begin time is re-read and only mboundView4 is
            // rewritten.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelBeginTimeStr1 = viewModel.beginTimeStr;
                }
                updateRegistration(3, viewModelBeginTimeStr1);

                if (viewModelBeginTimeStr1 != null) {
                    viewModelBeginTimeStr = viewModelBeginTimeStr1.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelEndTimeStr1 = viewModel.endTimeStr;
                }
                updateRegistration(4, viewModelEndTimeStr1);

                if (viewModelEndTimeStr1 != null) {
                    viewModelEndTimeStr = viewModelEndTimeStr1.get();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The header receives goBack and doMoreCommand; with a null model both are passed as
            // null.
            ViewAdapter.onBackCommand(this.header, viewModelGoBack);
            ViewAdapter.moreCommand(this.header, viewModelDoMoreCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelLoadPic, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEventDetailRespObservableFieldTitle);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEventDetailRespObservableFieldEventDesc);
        }
        // Only the full pass (0x40) attaches the watchers, so each text view gets its listener
        // once per invalidateAll rather than on every update.
        if ((dirtyFlags & 0x40L) != 0) {
            // two-way binding: push text edits back into the view model
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, boundView2TextListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, boundView3TextListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, boundView4TextListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, boundView5TextListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelBeginTimeStr);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelEndTimeStr);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Passes false when the model or isShowFileIcon is null.
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setImageSelectStatusResourceId(this.mboundView7, viewModelIsShowFileIcon, 0);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelFileNames);
        }
    }
}
