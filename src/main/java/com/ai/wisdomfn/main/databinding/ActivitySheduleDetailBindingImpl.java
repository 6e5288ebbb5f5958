/*
 * Connects the views of a schedule-detail screen to a ScheduleDetailViewModel through Android data
 * binding. The constructor takes the views out of the inflated tree by slot index, clears their
 * tags, and marks everything dirty. setViewModel and the observable-field callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits and clears them
 * under the lock. It then reads only the view-model values whose bits are set, moves its listeners
 * onto the current observable fields, and pushes the values into the views. The meaning of each
 * bit is listed in the flag-mapping comment at the end of the class.
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail.ScheduleDetailViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Concrete binding for ActivitySheduleDetailBinding. The views that have an id (btnAccept,
 * btnRefused, header, tvInvitation, tvLevel and the slot-20 layout) are handed to the superclass.
 * The views that have a binding expression but no id are kept here as mboundView fields.
 */
public class ActivitySheduleDetailBindingImpl extends ActivitySheduleDetailBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing to
     * resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression.
     * R.id.lly_handle lands in slot 20, which the private constructor passes to the superclass as
     * a RelativeLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lly_handle, 20);
    }
    /**
     * Each mboundViewN is the view stored at slot N of the bindings array; for example,
     * mboundView14 is bindings[14]. The root LinearLayout is slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ActivitySheduleDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, slots 0 to 20, and it must cover every index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySheduleDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable slots. It matches ids 0 to 11 used by
        // updateRegistration in executeBindings and by the switch in onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (com.ai.wisdomfn.main.view.NewYearHeaderView) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers that data binding uses to find bound views during
        // mapBindings, leaving the tags free for other code.
        this.btnAccept.setTag(null);
        this.btnRefused.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvInvitation.setTag(null);
        this.tvLevel.setTag(null);
        // Attaches this binding to the root view, so later bind or lookup calls on the same view
        // return this instance.
        setRootTag(root);
        // Sets flag 13 so that the first executeBindings runs every block, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR: bit 0x2000 alone already passes the 0x3fff test and
        // every per-source mask (each includes 0x3000), so the earlier bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it at once, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial or invalidateAll state, counts as pending work.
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
        // Only id 2, the same id setViewModel reports through notifyPropertyChanged, is accepted.
        // Any other id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((ScheduleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScheduleDetailViewModel ViewModel) {
        // The field is written before the flag is set, so the executeBindings pass that sees
        // 0x1000 reads the new model. Every per-source mask includes 0x1000, so all sources are
        // re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of the @Bindable viewModel property, using id 2 as in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case sets dirty bit 1 shifted
        // left by that slot; for example, slot 6 (respObservableField) sets 0x40. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvitationOF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPublisOF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowMyState((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEnableInvitation((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowFileIcon((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelRespObservableField((android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail.ScheduleDetailResp>) object, fieldId);
            case 7 :
                return onChangeViewModelFileNames((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEnableFile((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelGradeOF((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelBeginTimeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelEndTimeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which ObservableField and ObservableBoolean report when their value is set,
     * marks bit 0x1. Returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelInvitationOF(android.databinding.ObservableField<java.lang.String> ViewModelInvitationOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(android.databinding.ObservableField<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublisOF(android.databinding.ObservableField<java.lang.String> ViewModelPublisOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMyState(android.databinding.ObservableField<java.lang.String> ViewModelShowMyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableInvitation(android.databinding.ObservableBoolean ViewModelEnableInvitation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowFileIcon(android.databinding.ObservableBoolean ViewModelIsShowFileIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes title, work description and address together. Only a new value set on
     * respObservableField triggers it, not edits made inside the ScheduleDetailResp object.
     */
    private boolean onChangeViewModelRespObservableField(android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail.ScheduleDetailResp> ViewModelRespObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileNames(android.databinding.ObservableField<java.lang.String> ViewModelFileNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableFile(android.databinding.ObservableBoolean ViewModelEnableFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGradeOF(android.databinding.ObservableField<java.lang.String> ViewModelGradeOF, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBeginTimeStr(android.databinding.ObservableField<java.lang.String> ViewModelBeginTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTimeStr(android.databinding.ObservableField<java.lang.String> ViewModelEndTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one synchronized step. A change that arrives while
        // the views are being updated therefore sets fresh bits and triggers another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults of null or false when the view model, a field or its
        // value is null. The views then receive null text or false.
        java.lang.String viewModelInvitationOFGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPublisOF = null;
        android.databinding.ObservableBoolean viewModelEnableInvitation = null;
        android.databinding.ObservableBoolean viewModelIsShowFileIcon = null;
        java.lang.String viewModelPublisOFGet = null;
        java.lang.String viewModelFileNamesGet = null;
        android.databinding.ObservableBoolean viewModelEnableFile = null;
        com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail.ScheduleDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelShowMyStateGet = null;
        java.lang.String viewModelBeginTimeStrGet = null;
        com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail.ScheduleDetailResp viewModelRespObservableFieldGet = null;
        BindingCommand viewModelDoMoreCommand = null;
        java.lang.String viewModelAddress = null;
        BindingCommand viewModelLoadPic = null;
        java.lang.String viewModelEndTimeStrGet = null;
        BindingCommand viewModelGoBack = null;
        BindingCommand viewModelToInvitation = null;
        BindingCommand viewModelAcceptRefused = null;
        java.lang.String viewModelWorkDesc = null;
        java.lang.String viewModelStateGet = null;
        java.lang.String viewModelGradeOFGet = null;
        java.lang.String viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelGradeOF = null;
        android.databinding.ObservableField<java.lang.String> viewModelShowMyState1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelBeginTimeStr = null;
        android.databinding.ObservableField<java.lang.String> viewModelState1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelFileNames1 = null;
        android.databinding.ObservableField<com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail.ScheduleDetailResp> viewModelRespObservableField1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndTimeStr = null;
        android.databinding.ObservableField<java.lang.String> viewModelInvitationOF1 = null;
        boolean viewModelIsShowFileIconGet = false;
        boolean viewModelEnableInvitationGet = false;
        boolean viewModelEnableFileGet = false;

        // 0x3fff covers all 14 flags, so no view-model reads happen when nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {

        // The commands are plain fields, not observables. They are re-read only when the view
        // model is replaced (0x1000) or everything is invalidated (0x2000).
        if ((dirtyFlags & 0x3000L) != 0) {

            if (viewModel != null) {
                // read viewModel.doMoreCommand
                viewModelDoMoreCommand = viewModel.doMoreCommand;
                // read viewModel.loadPic
                viewModelLoadPic = viewModel.loadPic;
                // read viewModel.goBack
                viewModelGoBack = viewModel.goBack;
                // read viewModel.toInvitation
                viewModelToInvitation = viewModel.toInvitation;
                // read viewModel.acceptRefused
                viewModelAcceptRefused = viewModel.acceptRefused;
            }
        }
        // Example: invitationOF.set(...) leads to bit 0x1, and 0x1 & 0x3001 is non-zero, so this
        // block runs. Blocks whose masks are 0x3002, 0x3004 and so on are skipped, and their views
        // keep their current text.
        if ((dirtyFlags & 0x3001L) != 0) {



                if (viewModel != null) {
                    // read viewModel.invitationOF
                    viewModelInvitationOF1 = viewModel.invitationOF;
                }
                // Registers a listener on the current observable in slot 0 and drops any listener
                // on an earlier one, so replacing the view model moves the observation. A null
                // field removes the registration.
                updateRegistration(0, viewModelInvitationOF1);


                if (viewModelInvitationOF1 != null) {
                    // read viewModel.invitationOF.get()
                    viewModelInvitationOFGet = viewModelInvitationOF1.get();
                }
        }
        if ((dirtyFlags & 0x3002L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState1 = viewModel.state;
                }
                updateRegistration(1, viewModelState1);


                if (viewModelState1 != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState1.get();
                }
        }
        if ((dirtyFlags & 0x3004L) != 0) {



                if (viewModel != null) {
                    // read viewModel.publisOF
                    viewModelPublisOF = viewModel.publisOF;
                }
                updateRegistration(2, viewModelPublisOF);


                if (viewModelPublisOF != null) {
                    // read viewModel.publisOF.get()
                    viewModelPublisOFGet = viewModelPublisOF.get();
                }
        }
        if ((dirtyFlags & 0x3008L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ShowMyState
                    viewModelShowMyState1 = viewModel.ShowMyState;
                }
                updateRegistration(3, viewModelShowMyState1);


                if (viewModelShowMyState1 != null) {
                    // read viewModel.ShowMyState.get()
                    viewModelShowMyStateGet = viewModelShowMyState1.get();
                }
        }
        if ((dirtyFlags & 0x3010L) != 0) {



                if (viewModel != null) {
                    // read viewModel.enableInvitation
                    viewModelEnableInvitation = viewModel.enableInvitation;
                }
                updateRegistration(4, viewModelEnableInvitation);


                if (viewModelEnableInvitation != null) {
                    // read viewModel.enableInvitation.get()
                    viewModelEnableInvitationGet = viewModelEnableInvitation.get();
                }
        }
        if ((dirtyFlags & 0x3020L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowFileIcon
                    viewModelIsShowFileIcon = viewModel.isShowFileIcon;
                }
                updateRegistration(5, viewModelIsShowFileIcon);


                if (viewModelIsShowFileIcon != null) {
                    // read viewModel.isShowFileIcon.get()
                    viewModelIsShowFileIconGet = viewModelIsShowFileIcon.get();
                }
        }
        // Only the ObservableField holding the response is registered; the response object itself
        // is read through getters.
        if ((dirtyFlags & 0x3040L) != 0) {



                if (viewModel != null) {
                    // read viewModel.respObservableField
                    viewModelRespObservableField1 = viewModel.respObservableField;
                }
                updateRegistration(6, viewModelRespObservableField1);


                if (viewModelRespObservableField1 != null) {
                    // read viewModel.respObservableField.get()
                    viewModelRespObservableFieldGet = viewModelRespObservableField1.get();
                }


                // When no response is set, title, work description and address stay null and those
                // three TextViews get null text.
                if (viewModelRespObservableFieldGet != null) {
                    // read viewModel.respObservableField.get().address
                    viewModelAddress = viewModelRespObservableFieldGet.getAddress();
                    // read viewModel.respObservableField.get().work_desc
                    viewModelWorkDesc = viewModelRespObservableFieldGet.getWork_desc();
                    // read viewModel.respObservableField.get().title
                    viewModelTitle = viewModelRespObservableFieldGet.getTitle();
                }
        }
        if ((dirtyFlags & 0x3080L) != 0) {



                if (viewModel != null) {
                    // read viewModel.fileNames
                    viewModelFileNames1 = viewModel.fileNames;
                }
                updateRegistration(7, viewModelFileNames1);


                if (viewModelFileNames1 != null) {
                    // read viewModel.fileNames.get()
                    viewModelFileNamesGet = viewModelFileNames1.get();
                }
        }
        if ((dirtyFlags & 0x3100L) != 0) {



                if (viewModel != null) {
                    // read viewModel.enableFile
                    viewModelEnableFile = viewModel.enableFile;
                }
                updateRegistration(8, viewModelEnableFile);


                if (viewModelEnableFile != null) {
                    // read viewModel.enableFile.get()
                    viewModelEnableFileGet = viewModelEnableFile.get();
                }
        }
        if ((dirtyFlags & 0x3200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.gradeOF
                    viewModelGradeOF = viewModel.gradeOF;
                }
                updateRegistration(9, viewModelGradeOF);


                if (viewModelGradeOF != null) {
                    // read viewModel.gradeOF.get()
                    viewModelGradeOFGet = viewModelGradeOF.get();
                }
        }
        if ((dirtyFlags & 0x3400L) != 0) {



                if (viewModel != null) {
                    // read viewModel.beginTimeStr
                    viewModelBeginTimeStr = viewModel.beginTimeStr;
                }
                updateRegistration(10, viewModelBeginTimeStr);


                if (viewModelBeginTimeStr != null) {
                    // read viewModel.beginTimeStr.get()
                    viewModelBeginTimeStrGet = viewModelBeginTimeStr.get();
                }
        }
        if ((dirtyFlags & 0x3800L) != 0) {



                if (viewModel != null) {
                    // read viewModel.endTimeStr
                    viewModelEndTimeStr = viewModel.endTimeStr;
                }
                updateRegistration(11, viewModelEndTimeStr);


                if (viewModelEndTimeStr != null) {
                    // read viewModel.endTimeStr.get()
                    viewModelEndTimeStrGet = viewModelEndTimeStr.get();
                }
        }
        }
        // Click bindings run only on a model change or a full invalidation. btnAccept and
        // btnRefused share one acceptRefused command. The header receives both a back command and
        // a more command.
        if ((dirtyFlags & 0x3000L) != 0) {

            ViewAdapter.onClickCommand(this.btnAccept, viewModelAcceptRefused, false);
            ViewAdapter.onClickCommand(this.btnRefused, viewModelAcceptRefused, false);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.onBackCommand(this.header, viewModelGoBack);
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.moreCommand(this.header, viewModelDoMoreCommand);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelLoadPic, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelToInvitation, false);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The enableInvitation value is applied to the ImageView in slot 11 through the app's
            // setEnable adapter.
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.setEnable(this.mboundView11, viewModelEnableInvitationGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // Sets the slot-13 image from isShowFileIcon through the app's adapter.
            com.ai.wisdomfn.main.online_village_committee.ViewAdapter.setImageSelectStatusResourceId(this.mboundView13, viewModelIsShowFileIconGet, 0);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // Shows the file names text next to the file icon, in slot 14.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelFileNamesGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The enableFile value drives the ImageView in slot 15.
            com.ai.wisdomfn.main.view.adapter.ViewAdapter.setEnable(this.mboundView15, viewModelEnableFileGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelPublisOFGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelShowMyStateGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // A single flag, 0x40, updates three views, because all three values come from the
            // same response object.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWorkDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAddress);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStateGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBeginTimeStrGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEndTimeStrGet);
        }
        // tvInvitation and tvLevel belong to the superclass but are written here like the other
        // bound TextViews.
        if ((dirtyFlags & 0x3001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvitation, viewModelInvitationOFGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, viewModelGradeOFGet);
        }
    }
    /**
     * Bit i set means the source given for flag i in the mapping below changed since the last
     * executeBindings. Every read and write is under synchronized(this). The all-ones starting
     * value is replaced with 0x2000 by invalidateAll at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.invitationOF
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.publisOF
        flag 3 (0x8L): viewModel.ShowMyState
        flag 4 (0x10L): viewModel.enableInvitation
        flag 5 (0x20L): viewModel.isShowFileIcon
        flag 6 (0x40L): viewModel.respObservableField
        flag 7 (0x80L): viewModel.fileNames
        flag 8 (0x100L): viewModel.enableFile
        flag 9 (0x200L): viewModel.gradeOF
        flag 10 (0x400L): viewModel.beginTimeStr
        flag 11 (0x800L): viewModel.endTimeStr
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
