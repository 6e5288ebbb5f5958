/*
 * Keeps the add-dynamics screen and its view model in step in both directions. Changes to the view
 * model reference, or to its content, title and picture observables, set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears the bits, re-reads only what those
 * bits cover, re-subscribes to the observables and pushes the values into the edit texts, the
 * header and the picture widget. Text typed into the two edit texts flows back through the inverse
 * listeners into the matching observables.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.view.picture_add.ChoosePictureWidget;
import com.ai.wisdomfn.main.online_village_committee.view_model.add_dynamics.AddDynamicsMainViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderWithRightBtnView;
import com.ai.wisdomfn.main.view.adapter.ViewAdapter;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityAddDynamicsMainLayoutBindingImpl extends ActivityAddDynamicsMainLayoutBinding {

    /**
     * No included layouts are mapped. sViewsWithIds finds the edit icon by id as binding slot 5,
     * while slots 0 to 4 are views tagged for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_edit_icon, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final NewYearHeaderWithRightBtnView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way path for content: on each text change it copies the edit text into
        // viewModel.content, and does nothing while the view model or its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel.content
            ObservableField<String> viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddDynamicsMainViewModel viewModel = mViewModel;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the content listener, writing into viewModel.title instead.
     */
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // viewModel.title
            ObservableField<String> viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddDynamicsMainViewModel viewModel = mViewModel;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit set of pending updates. It starts at all ones, so everything counts as pending before
     * the constructor's invalidateAll. The bits follow the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1;

    public ActivityAddDynamicsMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views from the hierarchy into the array read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddDynamicsMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (0 content, 1 title, 2 mPictures), matching the
        // onFieldChange cases.
        super(bindingComponent, root, 3
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (ImageView) bindings[5]
            , (ChoosePictureWidget) bindings[2]

        );
        // The tags used to locate bound views are cleared once the views are found, so they do not
        // stay on the views.
        this.etContent.setTag(null);
        this.etTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NewYearHeaderWithRightBtnView) bindings[1];
        this.mboundView1.setTag(null);
        this.pictureShowView.setTag(null);
        setRootTag(root);
        // Forces a first full bind once the views are stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is the initial-bind bit. Every mask in executeBindings includes it, so a
                // pass after this call refreshes every value. It also reinstalls the text
                // watchers, which no other bit does.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than 2 leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 2: viewModel
        if (2 == variableId) {
            setViewModel((AddDynamicsMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddDynamicsMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the reference itself as changed, so the next pass re-reads every field
            // and re-subscribes each observable.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the bindable property with id 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, which tells which observable
        // fired.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMPictures((ObservableField<List<ChoosePictureWidget.ImageItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            // ObservableField.set reports through field id 0. The content bit is set, and
            // returning true tells the caller the binding is now dirty.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPictures(ObservableField<List<ChoosePictureWidget.ImageItem>> ViewModelMPictures, int fieldId) {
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
        // The bits are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelTitleGet = null;
        BindingCommand viewModelOnSendCommand = null;
        List<ChoosePictureWidget.ImageItem> viewModelMPicturesGet = null;
        AddDynamicsMainViewModel viewModel = mViewModel;
        BindingCommand viewModelGoBack = null;
        ObservableField<String> viewModelContent = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<List<ChoosePictureWidget.ImageItem>> viewModelMPictures = null;

        // 0x1f is the union of all five bits, so nothing is read when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers content, viewModel or initial. A title-only change (0x2) skips this
            // block and leaves the content text alone.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Moves the slot 0 subscription to the current observable, or drops it when null,
                // so a replaced view model's old field stops triggering rebinds.
                updateRegistration(0, viewModelContent);
                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
            // The two commands are plain fields, so only a change of the view model reference or
            // an initial pass refreshes them.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onSendCommand
                    viewModelOnSendCommand = viewModel.onSendCommand;
                    // read viewModel.goBack
                    viewModelGoBack = viewModel.goBack;
                }
            }
            // Mask 0x1a covers title, viewModel or initial; slot 1 is re-subscribed the same way
            // as content.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Mask 0x1c covers mPictures, viewModel or initial; slot 2 tracks the picture list.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mPictures
                    viewModelMPictures = viewModel.mPictures;
                }
                updateRegistration(2, viewModelMPictures);
                if (viewModelMPictures != null) {
                    // read viewModel.mPictures.get()
                    viewModelMPicturesGet = viewModelMPictures.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etContent, viewModelContentGet);
        }
        // Watchers are attached only on passes that include the initial bit. Each one carries its
        // inverse listener, so typing writes back to the view model.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etTitle, viewModelTitleGet);
        }
        // The header receives the back and send commands; a null view model passes null commands.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            ViewAdapter.onBackCommand(this.mboundView1, viewModelGoBack);
            ViewAdapter.onSendCommand(this.mboundView1, viewModelOnSendCommand);
        }
        // A null view model or a null field hands the picture widget a null list.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setChoosePicturesImageUrls(this.pictureShowView, viewModelMPicturesGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.mPictures
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
