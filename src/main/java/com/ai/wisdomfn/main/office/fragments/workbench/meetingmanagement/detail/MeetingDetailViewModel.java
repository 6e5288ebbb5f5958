/*
 * Loads one meeting's detail from the server and turns it into observable fields and flags for a
 * data-bound detail screen. requestNetWork fills meetingDetailResponse first, then derives the
 * state text, duration, attendee and attachment summaries, the approval-flow list and which bottom
 * controls show. Those controls depend on the server's current time, the meeting's approval state
 * and the current user's role: sender, waiting approver or invitee. Button commands send join,
 * approval, record, cancel or edit actions keyed by mMeetingId, so setMeetingId must be called
 * before any request. After each action succeeds, an AddEditMeetingSuccessEvent goes out on RxBus,
 * and the screen then either closes or reloads.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.detail;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.bean.ImageItem;
import com.ai.wisdomfn.main.global.UserInfoManager;
import com.ai.wisdomfn.main.office.fragments.workbench.MessageBean;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.MeetingApiServerManager;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.add.ApplyMeetingActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.event.AddEditMeetingSuccessEvent;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation.InvitationActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request.ApprovalMeetingRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request.CancelMeetingRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request.GetMeetingDetailRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request.JoinOrNotMeetingRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request.SavaMeetingRecordRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.response.GetMeetingDetailResponse;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApprovalFlowArrowViewModel;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApprovalFlowItemViewModel;
import com.ai.wisdomfn.main.utils.CollectionUtil;
import com.ai.wisdomfn.main.utils.TimeUtil;
import com.ai.wisdomfn.main.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import retrofit2.adapter.rxjava2.Result;

public class MeetingDetailViewModel extends BaseViewModel {
    /**
     * Type tags put on each item of observableList; itemBinding matches on them to pick the
     * approval card or the arrow layout.
     */
    private static final String MultiRecycleType_Approval = "approval";
    private static final String MultiRecycleType_Arrow = "arrow";
    /**
     * Sent with every request built here. It stays null until setMeetingId is called.
     */
    private String mMeetingId;
    /**
     * Holds the last loaded detail. The commands below call get() on it without a check, so they
     * depend on a load having succeeded. joinOrNotMeetingRequest also updates its join choice in
     * place.
     */
    public ObservableField<GetMeetingDetailResponse> meetingDetailResponse = new ObservableField<>();

    public ObservableField<String> meetingLevelName = new ObservableField<>();//会议级别的名称
    public ObservableField<String> joinPeopleNames = new ObservableField<>();//与会人信息
    /**
     * Note text sent as-is by saveMeetingRecord.
     */
    public ObservableField<String> meetingRecord = new ObservableField<>();//会议记录
    public ObservableField<String> annexNames = new ObservableField<>();//附件信息
    public ObservableBoolean hasAnnex = new ObservableBoolean();//有附件
    public ObservableField<String> meetingTime = new ObservableField<>();//会议用时

    /**
     * True only when the current user id equals the meeting's sender id.
     */
    public ObservableBoolean isShowMoreActionHeader = new ObservableBoolean();

    public ObservableBoolean isShowRecordEdit = new ObservableBoolean();//是否显示可输入的会议记录(编辑)
    public ObservableBoolean isShowRecordText = new ObservableBoolean();//是否显示不能输入的会议记录
    public ObservableBoolean isShowPassOrNotBtn = new ObservableBoolean();//是否显示 通过/不通过按钮
    public ObservableBoolean isShowJoinOrNotBtn = new ObservableBoolean();//是否显示 确认参加 确定不参加 按钮
    public ObservableBoolean isShowModifyBtn = new ObservableBoolean();//是否显示 修改 按钮
    public ObservableBoolean isShowJoinOrNotState = new ObservableBoolean();//是否显示 参加/不参加 状态
    public ObservableBoolean isShowApprovalMessage = new ObservableBoolean();//是否显示审批信息
    public ObservableBoolean isCanEditApprovalMessage = new ObservableBoolean();//是否可编辑审批信息

    public ObservableField<String> meetingStartState = new ObservableField<>();//会议状态文字

    public ObservableField<String> joinOrNotStateStr = new ObservableField<>();//参加/不参加 状态字符串
    public ObservableField<String> confirmJoinOrNotStr = new ObservableField<>();//确认参加 确定不参加字符串
    /**
     * Holds the inverse of the stored join choice; it is set to !isAgreedJoin.
     */
    public ObservableBoolean isSelectedJoinedTextColor = new ObservableBoolean();//修改 按钮是否为之前选中确认参加的字体颜色

    /**
     * Sent with both the pass and the reject approval requests.
     */
    public ObservableField<String> approvalMessage = new ObservableField<>();//审批信息

    public ObservableField<String> meetingStartTime = new ObservableField<>();//会议开始时间 星期
    public ObservableField<String> meetingFinishTime = new ObservableField<>();//会议结束时间 星期

    /**
     * Holds approval cards with arrows between them, filled by showApprovalFlow.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();//审批流Items
    /**
     * Maps each item's type tag to its layout. An item with any other tag gets no set call here.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String itemType = (String) item.getItemType();
            if (TextUtils.equals(MultiRecycleType_Approval,itemType)){
                itemBinding.set(2, R.layout.item_approval_flow_layout);
            }else if (TextUtils.equals(MultiRecycleType_Arrow,itemType)){
                itemBinding.set(2, R.layout.item_approval_flow_arrow_layout);
            }
        }
    });

    /**
     * One-shot events the screen observes for the loading dialog, the more-actions dialog and the
     * picture preview.
     */
    public UIChangeObservable uc = new UIChangeObservable();


    //点击与会人 查看邀请人详情
    public BindingCommand clickJoinPeopleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMeeting",true);
            bundle.putString("id",meetingDetailResponse.get().getId());
            startActivity(InvitationActivity.class,bundle);
        }
    });
    //点击保存会议记录
    public BindingCommand clickSaveRecordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveMeetingRecord();
        }
    });

    //点击 确认参加
    public BindingCommand clickJoinCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            joinOrNotMeetingRequest(true);
        }
    });
    //点击 确认不参加
    public BindingCommand clickUnJoinCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            joinOrNotMeetingRequest(false);
        }
    });

    //点击 打开附件详情
    public BindingCommand clickOpenAnnex = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            List<GetMeetingDetailResponse.Files> files = meetingDetailResponse.get().getFile();
            if (CollectionUtil.isEmpty(files))
                return;
            List<ImageItem> itemList = new ArrayList<>();
            for (GetMeetingDetailResponse.Files file : files) {
                String completePictureUrl = getCompletePictureUrl(file.getId());
                itemList.add(new ImageItem(completePictureUrl, completePictureUrl));
            }
            uc.openPicturePreview.setValue(itemList);
        }
    });

    //点击 修改
    public BindingCommand clickModifyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            boolean isJoin = !meetingDetailResponse.get().isAgreedJoin();
            joinOrNotMeetingRequest(isJoin);
        }
    });

    //点击 通过
    public BindingCommand clickPassCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            approvalMeetingRequest(true);
        }
    });
    //点击 不通过
    public BindingCommand clickUnPassCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            approvalMeetingRequest(false);
        }
    });
    //点击 弹出更多操作对话框
    public BindingCommand clickMoreCommand = new BindingCommand(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            uc.showMoreDialog.postValue(view);
        }
    });


    public MeetingDetailViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Must run before requestNetWork or any action request, since each one reads mMeetingId.
     */
    public void setMeetingId(String meetingId) {
        this.mMeetingId = meetingId;
    }

    /**
     * Shows the loading text, then fetches the detail. On success the steps run in a fixed order.
     * The response is stored first because setMeetingTime reads it back from meetingDetailResponse
     * rather than taking it as an argument.
     */
    public void requestNetWork() {
        uc.startRequesting.setValue(getApplication().getString(R.string.loading));
        GetMeetingDetailRequest request = new GetMeetingDetailRequest(getApplication(), mMeetingId);
        NetWorks.getInstance().commonSendRequest(MeetingApiServerManager.getMeetingDetail(request)).subscribe(new SafetyObserver<Result<BaseResponse<GetMeetingDetailResponse>>>() {
            @Override
            protected void onSuccess(@Nullable Result<BaseResponse<GetMeetingDetailResponse>> responseResult) {
                // The result is marked Nullable but is dereferenced all the way to data, so a
                // success call always needs a body here.
                GetMeetingDetailResponse response = responseResult.response().body().data;
                meetingDetailResponse.set(response);

                Application app = getApplication();

                showHeaderByIsMySend(response);

                showMeetingStateText(app, response);

                // Any level that is not common is shown as important.
                meetingLevelName.set(app.getString(response.levelIsCommon() ? R.string.label_common : R.string.label_important));

                setMeetingTime();

                showJoinPeople(app, response);

                showAnnex(app, response);

                showApprovalFlow(response);

                // Called with no message, which tells observers the load succeeded; onError passes
                // a message instead.
                uc.finishRequesting.call();
            }

            @Override
            protected void onDone() {
                // Runs after the request completes, whichever way it ended, as the SafetyObserver
                // onDone hook.
                RxBus.getDefault().post(new MessageBean(7));
            }

            @Override
            public void onError(ApiException e) {
                String message = e.getDisplayMessage();
                // Falls back to the generic load-failure text when the server gives no readable
                // message.
                if (TextUtils.isEmpty(message))
                    message = getApplication().getString(R.string.load_fail);
                uc.finishRequesting.setValue(message);
            }
        });
    }

    private void showHeaderByIsMySend(GetMeetingDetailResponse response) {
        isShowMoreActionHeader.set(isMySend(response.getUser_id()));
    }

    /**
     * Compares the given id with the logged-in user's id. Both the header and the record-edit
     * rules use it.
     */
    private boolean isMySend(String user_id) {
        String currentUserId = UserInfoManager.getInstance().getCurrentUserId(getApplication());
        return TextUtils.equals(currentUserId, user_id);
    }

    /**
     * Only the first flow entry whose isWait is true counts as the current approver; any later
     * waiting entries are ignored.
     */
    private boolean isCurrentMyApproval(List<GetMeetingDetailResponse.AuditFlow> auditFlowList) {
        if (CollectionUtil.isEmpty(auditFlowList))
            return false;
        String userId = "";
        for (GetMeetingDetailResponse.AuditFlow auditFlow : auditFlowList) {
            if (auditFlow.isWait()) {
                userId = auditFlow.getUser_id();
                break;
            }
        }
        String currentUserId = UserInfoManager.getInstance().getCurrentUserId(getApplication());
        return TextUtils.equals(currentUserId, userId);
    }

    /**
     * True when any invitation belongs to the current user. An empty list gives false.
     */
    private boolean isJoiner(List<GetMeetingDetailResponse.Invitation> invitations) {
        if (CollectionUtil.isEmpty(invitations))
            return false;
        String currentUserId = UserInfoManager.getInstance().getCurrentUserId(getApplication());
        for (GetMeetingDetailResponse.Invitation invitation : invitations) {
            if (TextUtils.equals(invitation.getUser_id(), currentUserId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks only at the final entry of the flow, whatever its state, and checks whether it is the
     * current user.
     */
    private boolean isLastApproval(List<GetMeetingDetailResponse.AuditFlow> auditFlowList) {
        int size = CollectionUtil.size(auditFlowList);
        if (size == 0)
            return false;
        String currentUserId = UserInfoManager.getInstance().getCurrentUserId(getApplication());
        return TextUtils.equals(currentUserId, auditFlowList.get(size - 1).getUser_id());
    }

    /**
     * Times are parsed with the class pattern, and "now" comes from the server's now_time rather
     * than the device clock. Cancelled wins over rejected, and both win over any time-based state.
     * Example: start 10:00, now 9:40 gives 9:40 + 30 min = 10:10 ≥ 10:00, so "start soon". Now
     * 9:20 gives 9:50 < 10:00, so "not started".
     */
    private void showMeetingStateText(Context context, GetMeetingDetailResponse response) {
        long startTime = TimeUtil.string2Millis(response.getBegin_time(), format);
        long now = TimeUtil.string2Millis(response.getNow_time(), format);
        long endTime = TimeUtil.string2Millis(response.getEnd_time(), format);
        int stateId;
        if (response.isCancel()) {
            stateId = R.string.meeting_cancel;
        } else if (response.isUnPass()) {
            stateId = R.string.meeting_backed;
        } else {
            if (now > endTime) {
                stateId = R.string.meeting_finished;
            } else if (now >= startTime && now <= endTime) {
                stateId = R.string.meeting_started;
            } else if (now + 30 * 60 * 1000L >= startTime) {
                stateId = R.string.meeting_start_soon;
            } else {
                stateId = R.string.meeting_un_start;
            }
        }
        meetingStartState.set(context.getString(stateId));
        // Reuses the same parsed times, so the state text and the bottom controls always agree on
        // the time window.
        showBottomView(context, startTime, now, endTime, response);
    }

    /**
     * Splits time into after-end, before-start and in-progress windows. In the after-end and
     * in-progress windows, flags change only for passed meetings. Otherwise they keep their
     * earlier values, which are false on the first load.
     */
    private void showBottomView(Context context, long startTime, long now, long endTime, GetMeetingDetailResponse response) {
        if (now > endTime) {
            if (response.isPassed()) {
                String note = response.getNote();
                boolean isMySend = isMySend(response.getUser_id());
                boolean hasNote = !TextUtils.isEmpty(note);
                // Only the sender can type a record, and only while no note exists. Once a note is
                // saved, it is shown as read-only text instead.
                isShowRecordEdit.set(isMySend && !hasNote);
                isShowRecordText.set(hasNote);
                isShowJoinOrNotState.set(true);
                int nameId = response.isAgreedJoin() ? R.string.meeting_joined : R.string.meeting_refused;
                isShowJoinOrNotBtn.set(false);
                isShowModifyBtn.set(false);
                isShowApprovalMessage.set(false);
                isShowPassOrNotBtn.set(false);
                joinOrNotStateStr.set(context.getString(nameId));
                // The join or refuse outcome is fixed after the meeting ends, so no join buttons
                // or labels are offered.
                confirmJoinOrNotStr.set("");
            }
        } else if (now < startTime) {
            if (response.isPassed()) {
                isShowRecordEdit.set(false);
                isShowRecordText.set(false);
                isShowJoinOrNotState.set(false);
                boolean isUnActionJoinOrNot = response.isUnActionJoinOrNot();
                boolean isSelectedJoin = response.isAgreedJoin();
                // The join and refuse buttons appear until the user has answered; after that, only
                // the modify button shows.
                isShowJoinOrNotBtn.set(isUnActionJoinOrNot);
                isShowModifyBtn.set(!isUnActionJoinOrNot);
                isShowApprovalMessage.set(false);
                isShowPassOrNotBtn.set(false);
                joinOrNotStateStr.set("");
                confirmJoinOrNotStr.set(context.getString(isSelectedJoin ? R.string.label_confirm_join : R.string.label_confirm_un_join));
                // The modify button's colour tracks the inverse of the current choice.
                isSelectedJoinedTextColor.set(!isSelectedJoin);
            } else {
                // A meeting that is not yet passed shows approval controls before start only to
                // the user who is the first waiting approver.
                boolean isCurrentMyApproval = isCurrentMyApproval(response.getAudit_flow());
                if (isCurrentMyApproval) {
                    isShowRecordEdit.set(false);
                    isShowRecordText.set(false);
                    isShowJoinOrNotState.set(false);
                    isShowJoinOrNotBtn.set(false);
                    isShowModifyBtn.set(false);
                    isShowApprovalMessage.set(true);
                    isCanEditApprovalMessage.set(true);
                    isShowPassOrNotBtn.set(true);
                    joinOrNotStateStr.set("");
                    confirmJoinOrNotStr.set("");
                } else {
                    isShowRecordEdit.set(false);
                    isShowRecordText.set(false);
                    isShowJoinOrNotState.set(false);
                    isShowJoinOrNotBtn.set(false);
                    isShowModifyBtn.set(false);
                    isShowApprovalMessage.set(false);
                    isShowPassOrNotBtn.set(false);
                    joinOrNotStateStr.set("");
                    confirmJoinOrNotStr.set("");
                }
            }
        } else {
            if (response.isPassed()) {
                String note = response.getNote();
                boolean isMySend = isMySend(response.getUser_id());
                boolean hasNote = !TextUtils.isEmpty(note);
                int nameId = response.isAgreedJoin() ? R.string.meeting_joined : R.string.meeting_refused;
                isShowRecordEdit.set(isMySend && !hasNote);
                isShowRecordText.set(hasNote);
                // Unlike the after-end window, the join state shows here only once a note exists.
                isShowJoinOrNotState.set(hasNote);
                isShowJoinOrNotBtn.set(false);
                isShowModifyBtn.set(false);
                isShowApprovalMessage.set(false);
                isShowPassOrNotBtn.set(false);
                joinOrNotStateStr.set(context.getString(nameId));
                confirmJoinOrNotStr.set("");
            }
        }
    }

    /**
     * Shows start and end with weekdays, plus the duration in hours. Multiplying by 1.0F forces
     * float division. Example: 10:00 to 11:30 is 5,400,000 ms / 3,600,000 = 1.5, shown as "1.5".
     * Two hours shows as "2" because of the "0.#" pattern.
     */
    private void setMeetingTime() {
        GetMeetingDetailResponse response = meetingDetailResponse.get();
        String begin_time = response.getBegin_time();
        String end_time = response.getEnd_time();
        meetingStartTime.set(TimeUtil.getTimeStrWithWeekByStrFormat(begin_time));
        meetingFinishTime.set(TimeUtil.getTimeStrWithWeekByStrFormat(end_time));

        // These calls still use the class-level pattern; the local format string declared below
        // only shadows it from its own line onward.
        long startTime = TimeUtil.string2Millis(begin_time, format);
        long endTime = TimeUtil.string2Millis(end_time, format);

        float interval = 1.0F * (endTime - startTime) / (1000 * 60 * 60);

        DecimalFormat decimalFormat = new DecimalFormat("0.#");
        String format = decimalFormat.format(interval);

        meetingTime.set(getApplication().getString(R.string.time_str, format));
    }

    /**
     * Picks one of four strings by which counts are zero. Example: invite 5, accept 3, refuse 0
     * picks the agree-only text with 5 and 3.
     */
    private void showJoinPeople(Context context, GetMeetingDetailResponse response) {
        int accept_count = response.getAccept_count();
        int refuse_count = response.getRefuse_count();
        int invite_count = response.getInvite_count();
        if (accept_count == 0 && refuse_count == 0) {
            joinPeopleNames.set(context.getString(R.string.invite_people, invite_count));
        } else if (accept_count == 0) {
            joinPeopleNames.set(context.getString(R.string.invite_refuse_people, invite_count, refuse_count));
        } else if (refuse_count == 0) {
            joinPeopleNames.set(context.getString(R.string.invite_agree_people, invite_count, accept_count));
        } else {
            joinPeopleNames.set(context.getString(R.string.invite_agree_refuse_people, invite_count, accept_count, refuse_count));
        }
    }

    private void showAnnex(Context context, GetMeetingDetailResponse response) {
        int annexCount = CollectionUtil.size(response.getFile());
        // The flag and the count text both come from the same attachment count.
        hasAnnex.set(annexCount > 0);
        annexNames.set(context.getString(R.string.annex_count, annexCount));
    }

    /**
     * An empty or missing flow returns before clearing, so the list keeps any earlier items.
     * Otherwise a flow of n entries gives 2n−1 items: with 3 entries, the list is card, arrow,
     * card, arrow, card.
     */
    private void showApprovalFlow(GetMeetingDetailResponse response) {
        List<GetMeetingDetailResponse.AuditFlow> auditFlowList = response.getAudit_flow();
        int size = CollectionUtil.size(auditFlowList);
        if (size == 0)
            return;
        observableList.clear();
        for (int i = 0; i < size; i++) {
            GetMeetingDetailResponse.AuditFlow auditFlow = auditFlowList.get(i);
            if (i == 0) {
                // The first entry is marked as the sender, and its handle time is set to the
                // meeting's creation time. This changes the response object itself.
                auditFlow.setSender(true);
                auditFlow.setHadle_time(response.getCreate_time());
            }
            ApprovalFlowItemViewModel itemViewModel = new ApprovalFlowItemViewModel(this, auditFlow);
            itemViewModel.multiItemType(MultiRecycleType_Approval);
            observableList.add(itemViewModel);
            if (i != size - 1) {
                ApprovalFlowArrowViewModel arrowViewModel = new ApprovalFlowArrowViewModel(this);
                arrowViewModel.multiItemType(MultiRecycleType_Arrow);
                observableList.add(arrowViewModel);
            }
        }
    }

    /**
     * Sends the current meetingRecord text. On success it shows a toast, announces the change and
     * closes the screen.
     */
    private void saveMeetingRecord() {
        uc.startRequesting.setValue(getApplication().getString(R.string.action_ing));
        SavaMeetingRecordRequest request = new SavaMeetingRecordRequest(getApplication(), mMeetingId, meetingRecord.get());
        NetWorks.getInstance().commonSendRequest(MeetingApiServerManager.saveMeetingRecord(request)).subscribe(new SafetyObserver<Result<BaseResponse>>() {
            @Override
            protected void onSuccess(@Nullable Result<BaseResponse> baseResponseResult) {
                uc.finishRequesting.call();
                ToastUtil.show(R.string.action_suc);
                RxBus.getDefault().post(new AddEditMeetingSuccessEvent());
                finish();
            }

            @Override
            protected void onDone() {

            }

            @Override
            public void onError(ApiException e) {
                showError(e.getDisplayMessage());
            }
        });
    }

    /**
     * On success it updates the screen in place instead of reloading. It hides the join buttons,
     * shows modify and stores the new choice in the response, so the next modify click toggles
     * from the right value.
     */
    private void joinOrNotMeetingRequest(boolean isJoin) {
        uc.startRequesting.setValue(getApplication().getString(R.string.action_ing));
        JoinOrNotMeetingRequest request = new JoinOrNotMeetingRequest(getApplication(), mMeetingId, isJoin);
        NetWorks.getInstance().commonSendRequest(MeetingApiServerManager.joinOrNotMeeting(request)).subscribe(new SafetyObserver<Result<BaseResponse>>() {
            @Override
            protected void onSuccess(@Nullable Result<BaseResponse> baseResponseResult) {
                uc.finishRequesting.call();
                isShowJoinOrNotBtn.set(false);
                isShowModifyBtn.set(true);
                isShowApprovalMessage.set(false);
                meetingDetailResponse.get().setIsAgreedJoin(isJoin);
                confirmJoinOrNotStr.set(getApplication().getString(isJoin ? R.string.label_confirm_join : R.string.label_confirm_un_join));
                isSelectedJoinedTextColor.set(!isJoin);

                RxBus.getDefault().post(new AddEditMeetingSuccessEvent());
            }

            @Override
            protected void onDone() {

            }

            @Override
            public void onError(ApiException e) {
                showError(e.getDisplayMessage());
            }
        });
    }

    /**
     * Uses the generic action-failure text when the server message is empty. All action requests
     * route their errors through here.
     */
    private void showError(String displayMessage) {
        if (TextUtils.isEmpty(displayMessage))
            displayMessage = getApplication().getString(R.string.action_fail);
        uc.finishRequesting.setValue(displayMessage);
    }

    /**
     * Sends the typed approval message with a pass or reject flag.
     */
    private void approvalMeetingRequest(boolean passed) {
        uc.startRequesting.setValue(getApplication().getString(R.string.action_ing));
        ApprovalMeetingRequest request = new ApprovalMeetingRequest(getApplication(), mMeetingId, approvalMessage.get(), passed);
        NetWorks.getInstance().commonSendRequest(MeetingApiServerManager.approvalMeeting(request)).subscribe(new SafetyObserver<Result<BaseResponse>>() {
            @Override
            protected void onSuccess(@Nullable Result<BaseResponse> baseResponseResult) {
                uc.finishRequesting.call();
                ToastUtil.show(R.string.action_suc);

                RxBus.getDefault().post(new AddEditMeetingSuccessEvent());

                GetMeetingDetailResponse meetingDetailResponse = MeetingDetailViewModel.this.meetingDetailResponse.get();
                // The screen stays and reloads only when the approval passed, the current user is
                // the last approver and is also an invitee, so the join buttons can appear. Every
                // other case closes the screen.
                if(!passed||!isLastApproval(meetingDetailResponse.getAudit_flow())||!isJoiner(meetingDetailResponse.getInvitation())){
                    finish();
                }else {
                    requestNetWork();
                }
            }

            @Override
            protected void onDone() {

            }

            @Override
            public void onError(ApiException e) {
                showError(e.getDisplayMessage());
            }
        });
    }


    /**
     * startRequesting carries the loading text. finishRequesting carries null on success or a
     * message on failure.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<String> startRequesting = new SingleLiveEvent<>();
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<>();
        public SingleLiveEvent<View> showMoreDialog = new SingleLiveEvent<>();
        public SingleLiveEvent<List<ImageItem>> openPicturePreview = new SingleLiveEvent<>();
    }

    /**
     * Pattern that every server time string here is parsed with.
     */
    private static final String format = "yyyy-MM-dd HH:mm:ss";

    /**
     * Cancels the meeting by mMeetingId. On success it toasts, announces the change and closes the
     * screen.
     */
    public void cancelMeetingRequest() {
        uc.startRequesting.setValue(getApplication().getString(R.string.action_ing));
        CancelMeetingRequest request = new CancelMeetingRequest(getApplication(), mMeetingId);
        NetWorks.getInstance().commonSendRequest(MeetingApiServerManager.cancelMeeting(request)).subscribe(new SafetyObserver<Result<BaseResponse>>() {
            @Override
            protected void onSuccess(@Nullable Result<BaseResponse> baseResponseResult) {
                uc.finishRequesting.call();

                ToastUtil.show(R.string.action_suc);

                RxBus.getDefault().post(new AddEditMeetingSuccessEvent());
                finish();
            }

            @Override
            protected void onDone() {

            }

            @Override
            public void onError(ApiException e) {
                showError(e.getDisplayMessage());
            }
        });
    }

    /**
     * Opens the apply screen with the id under the "meetId" key, then closes this detail screen.
     */
    public void editMeetingRequest() {
        Bundle bundle=new Bundle();
        bundle.putString("meetId",mMeetingId);
        startActivity(ApplyMeetingActivity.class,bundle);
        finish();
    }
}
