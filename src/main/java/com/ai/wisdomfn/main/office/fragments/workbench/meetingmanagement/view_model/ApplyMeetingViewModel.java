/*
 * Backs the screen for applying for a new meeting or editing an existing one. Form fields are
 * observable values for data binding, while the values sent to the server (level code, time
 * strings, approver list, attendee ids, attachments) sit in private fields, and the view is driven
 * through the one-shot events in UIChangeObservable. When a meeting id is set, the detail request
 * fills every field and rebuilds the approver row; otherwise the constructor's defaults stand.
 * Contacts picked on another screen come back over RxBus as MessageBean tag 1 (attendees) or 2
 * (approvers). Submitting validates the form, uploads each attachment that lacks a server id one
 * at a time, then sends one add/edit request with comma-joined id lists and posts a success event.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.global.UserInfoManager;
import com.ai.wisdomfn.main.manager.FileUploadApiServerManager;
import com.ai.wisdomfn.main.office.fragments.contacts.ContactsBean;
import com.ai.wisdomfn.main.office.fragments.workbench.MessageBean;
import com.ai.wisdomfn.main.office.fragments.workbench.item.FileModel;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.MeetingApiServerManager;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.event.AddEditMeetingSuccessEvent;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request.AddEditMeetingRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request.GetMeetingDetailRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.response.GetMeetingDetailResponse;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.InvitContactsActivity;
import com.ai.wisdomfn.main.online_village_committee.model.response.UploadSingleFileResponse;
import com.ai.wisdomfn.main.utils.CollectionUtil;
import com.ai.wisdomfn.main.utils.TimeUtil;
import com.ai.wisdomfn.main.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import retrofit2.adapter.rxjava2.Result;

/**
 * Contact picks reach this model only while the subscription made in registerRxBus is live, and
 * the view learns of dialogs, progress and results only by observing uc.
 */
public class ApplyMeetingViewModel extends BaseViewModel {
    public ObservableField<String> meetingTheme = new ObservableField<>();
    public ObservableField<String> meetingDescribe = new ObservableField<>();
    /**
     * Display text for the level; the code actually sent is mMeetingLevel, so the two are always
     * set together. Submit validates this text, not the code.
     */
    public ObservableField<String> meetingLevelName = new ObservableField<>();
    /**
     * Start and finish hold display strings built by TimeUtil. The server strings live in
     * mStartTime and mFinishTime, and the pairs must be kept in step.
     */
    public ObservableField<String> meetingStartTime = new ObservableField<>();
    public ObservableField<String> meetingFinishTime = new ObservableField<>();
    /**
     * Duration label only; its value lives in mMeetingTimeMills. Nothing in this class derives
     * either one from the start or finish time.
     */
    public ObservableField<String> meetingTime = new ObservableField<>();
    public ObservableField<String> meetingPlace = new ObservableField<>();
    /**
     * Holds a count label built from R.string.invite_people, not a list of names.
     */
    public ObservableField<String> meetingJoinPeopleNames = new ObservableField<>();
    /**
     * Holds a count label built from R.string.annex_count. deleteAnnexCommand resets it to empty.
     */
    public ObservableField<String> annexNames = new ObservableField<>();
    //是否有附件
    public ObservableBoolean hasAnnex = new ObservableBoolean();

    //审批人布局
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Picks the row layout from each item's type string. An item whose type matches none of the
     * three constants leaves the binding unset.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The cast holds because every item added in this class gets a String type through
            // multiItemType.
            String type = (String)item.getItemType();
            //2为布局中绑定的变量id
            if(TextUtils.equals(MultiRecycleType_Approval,type)){
                itemBinding.set(2, R.layout.item_add_meeting_approver_layout);
            }else if(TextUtils.equals(MultiRecycleType_Button,type)){
                itemBinding.set(2, R.layout.item_add_meeting_approver_add_button_layout);
            }else if(TextUtils.equals(MultiRecycleType_Arrow,type)){
                itemBinding.set(2, R.layout.item_add_meeting_approver_arrow_layout);
            }
        }
    });

    /**
     * Each approver-row item is tagged with one of these strings, and itemBinding maps the same
     * strings back to layouts, so both sides must use these constants.
     */
    private static final String MultiRecycleType_Approval = "approval";//审批人
    private static final String MultiRecycleType_Button = "button";//添加审批人按钮类型
    private static final String MultiRecycleType_Arrow = "arrow";//审批人的指示图

    /**
     * The add button stays visible only while there are fewer approvers than this.
     * deleteApprovalPeople adds it back when the count drops from five to four.
     */
    private static final int APPROVAL_MAX_COUNT = 5;//能够添加的最大审批人数

    /**
     * Codes sent to the server: 1 for important, 2 for common. setMeetingLevel maps a flag onto
     * them.
     */
    private static final int LEVEL_COMMON = 2;//常规
    private static final int LEVEL_IMPORTANT = 1;//重要

    /**
     * Empty or null means a new meeting. The value is passed unchanged in AddEditMeetingRequest,
     * so a loaded id makes the submit an edit.
     */
    private String mMeetId;
    private int mMeetingLevel;//会议的重要程度
    private String mStartTime;//会议开始时间，传给后台的字符串，已经具体到分
    private String mFinishTime;//会议结束时间
    /**
     * Starts at one hour and is changed only through setMeetingTimeMills.
     */
    private long mMeetingTimeMills;//会议时长，毫秒

    /**
     * Order matters: it is the approval order shown in the row and joined into the request.
     */
    private List<ContactsBean> mApprovalList;//审批人列表
    /**
     * When filled from the server this excludes the current user. When filled from a pick it is
     * replaced wholesale.
     */
    private List<String> mMeetingJoinPeopleIds;//参会人id列表
    /**
     * An entry with an empty id still needs uploading. uploadSingleAnnex writes the server id into
     * the entry in place.
     */
    private List<FileModel> mAnnexModels;//附件

    /**
     * Produces the second-precision strings stored in mStartTime and mFinishTime.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Starts the approver row with only the add button, sets the level to common, and proposes a
     * start at the next whole hour and a finish one hour later.
     */
    public ApplyMeetingViewModel(@NonNull Application application) {
        super(application);
        MultiItemViewModel itemViewModel = new ApplyMeetingAddApproverBtnViewModel(this);
        itemViewModel.multiItemType(MultiRecycleType_Button);
        observableList.add(itemViewModel);
        //默认的会议重要程度
        setMeetingLevel(false);
        meetingLevelName.set(getApplication().getString(R.string.label_common));
        //默认的开始时间，一个小时以后
        Calendar calendar = Calendar.getInstance();
        // Example: created at 14:37:12, minutes and seconds are zeroed to 14:00:00, and adding one
        // hour gives 15:00:00. Near midnight the add rolls the date, so 23:20 becomes 00:00:00 the
        // next day. Milliseconds are left as they are, but the pattern drops them.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        Date time = calendar.getTime();
        mStartTime = simpleDateFormat.format(time);
        meetingStartTime.set(TimeUtil.getDateWithDay(time));
        //默认的结束时间，两个小时以后
        calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.HOUR_OF_DAY, 2);
        time = calendar.getTime();
        mFinishTime = simpleDateFormat.format(time);
        meetingFinishTime.set(TimeUtil.getDateWithDay(time));
        //默认的会议时长
        meetingTime.set(getApplication().getString(R.string.time_10));
        // 60 * 60 * 1000 = 3,600,000 ms, one hour. The int product fits before it widens to long.
        mMeetingTimeMills = 60 * 60 * 1000;
    }

    /**
     * Activity根据是否有meetId来判断当前界面的用途
     * 存在：更新会议
     * 不存在：添加会议
     *
     * @param meetId
     */
    public void setMeetId(String meetId) {
        // The id is stored before the request because requestNetWork reads mMeetId. An empty id
        // keeps the constructor's defaults, and a non-empty id overwrites them when the response
        // arrives.
        mMeetId = meetId;
        if (!TextUtils.isEmpty(meetId)) {
            requestNetWork();
        }
    }

    /**
     * 设置会议重要程度
     *
     * @param isImportant
     */
    public void setMeetingLevel(boolean isImportant) {
        // true gives LEVEL_IMPORTANT (1), false gives LEVEL_COMMON (2). meetingLevelName is not
        // touched here.
        this.mMeetingLevel = isImportant ? LEVEL_IMPORTANT : LEVEL_COMMON;
    }

    /**
     * Stores the value only; the meetingTime label is set separately.
     */
    public void setMeetingTimeMills(long meetingTimeMills) {
        mMeetingTimeMills = meetingTimeMills;
    }

    public long getMeetingTimeMills() {
        return mMeetingTimeMills;
    }

    /**
     * Returns the live list, not a copy, so callers that add entries change what submit uploads.
     */
    public List<FileModel> getAnnexModels() {
        return mAnnexModels;
    }

    public void setAnnexModels(List<FileModel> annexModels) {
        this.mAnnexModels = annexModels;
    }

    /**
     * Expects the "yyyy-MM-dd HH:mm:ss" server form. meetingStartTime is not updated here.
     */
    public void setStartTime(String time) {
        this.mStartTime = time;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public String getFinishTime() {
        return mFinishTime;
    }

    public void setFinishTime(String time) {
        this.mFinishTime = time;
    }

    private void requestNetWork() {
        // Shows a loading message. Both the success and the error path end it through
        // finishRequesting.
        uc.startRequesting.setValue(getApplication().getString(R.string.loading));
        GetMeetingDetailRequest request = new GetMeetingDetailRequest(getApplication(), mMeetId);
        NetWorks.getInstance().commonSendRequest(MeetingApiServerManager.getMeetingDetail(request))
                .subscribe(new SafetyObserver<Result<BaseResponse<GetMeetingDetailResponse>>>() {
                    @Override
                    protected void onSuccess(@Nullable Result<BaseResponse<GetMeetingDetailResponse>> response) {
                        // Unwraps the Retrofit result to the server's data object and copies each
                        // part into the form.
                        BaseResponse<GetMeetingDetailResponse> baseResponse = response.response().body();
                        GetMeetingDetailResponse data = baseResponse.data;
                        //会议主题
                        meetingTheme.set(data.getTitle());
                        //会议描述
                        meetingDescribe.set(data.getMeet_desc());
                        //会议重要程度
                        boolean levelIsCommon = data.levelIsCommon();
                        setMeetingLevel(!levelIsCommon);
                        meetingLevelName.set(getApplication().getString(levelIsCommon ? R.string.label_common : R.string.label_important));
                        //会议时间
                        mStartTime = data.getBegin_time();
                        mFinishTime = data.getEnd_time();
                        meetingStartTime.set(TimeUtil.getTimeStrWithWeekByStrFormat(mStartTime));
                        meetingFinishTime.set(TimeUtil.getTimeStrWithWeekByStrFormat(mFinishTime));
                        //会议地点
                        meetingPlace.set(data.getAddress());
                        //参会人员
                        initJoinPeople(data.getInvitation());
                        //附件
                        initAnnexes(data.getFile());
                        //审批人
                        initApproval(data.getAudit_flow());
                        // On success the event fires with no message; on error it carries the
                        // error text.
                        uc.finishRequesting.call();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Falls back to the generic load_fail text when the server gives none,
                        // then finish() closes the screen, since there is nothing to edit.
                        String displayMessage = e.getDisplayMessage();
                        if (TextUtils.isEmpty(displayMessage)) {
                            displayMessage = getApplication().getString(R.string.load_fail);
                        }
                        uc.finishRequesting.setValue(displayMessage);
                        finish();
                    }

                    @Override
                    protected void onDone() {

                    }
                });
    }

    /**
     * An empty or null list returns early and leaves earlier attendee state as it was. Example:
     * invitations for [current user, A, B] give ids [A, B] and a label count of 2.
     */
    private void initJoinPeople(List<GetMeetingDetailResponse.Invitation> data) {
        int size = CollectionUtil.size(data);
        if (size == 0) {
            return;
        }
        mMeetingJoinPeopleIds = new ArrayList<>();
        // The current user is skipped below, so the label counts only the other attendees.
        String userId = UserInfoManager.getInstance().getCurrentUserId(getApplication());
        for (int i = 0; i < size; i++) {
            GetMeetingDetailResponse.Invitation invitation = data.get(i);
            //排除掉自己
            if(TextUtils.equals(userId,invitation.getUser_id())){
                continue;
            }
            mMeetingJoinPeopleIds.add(invitation.getUser_id());
        }
        meetingJoinPeopleNames.set(getApplication().getString(R.string.invite_people, CollectionUtil.size(mMeetingJoinPeopleIds)));
    }

    /**
     * Attachments already on the server get an empty local path but keep their server id, so
     * uploadAnnexs sends them again by id without re-uploading. The label count is the size of the
     * server list.
     */
    private void initAnnexes(List<GetMeetingDetailResponse.Files> data) {
        int size = CollectionUtil.size(data);
        if (size == 0) {
            return;
        }
        mAnnexModels = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            GetMeetingDetailResponse.Files files = data.get(i);
            FileModel model = new FileModel("", files.getFile_name(), files.getId());
            mAnnexModels.add(model);
        }
        annexNames.set(getApplication().getString(R.string.annex_count, size));
        hasAnnex.set(true);
    }

    private void initApproval(List<GetMeetingDetailResponse.AuditFlow> data) {
        // With no audit flow, the constructor's button-only row is kept.
        if (CollectionUtil.isEmpty(data)) {
            return;
        }
        mApprovalList = new ArrayList<>();
        // Rebuilds the row in server order, with an arrow between approvers and the button last.
        // Three approvers give A, arrow, B, arrow, C, button. The button is left out once the
        // count reaches the maximum.
        observableList.clear();
        int size = CollectionUtil.size(data);
        ContactsBean contactsBean;
        for (int i = 0; i < size; i++) {
            GetMeetingDetailResponse.AuditFlow auditFlow = data.get(i);
            // Each approver is rebuilt from only the id and name the server returns.
            contactsBean = new ContactsBean(auditFlow.getUser_id(), auditFlow.getUser_name());
            mApprovalList.add(contactsBean);

            // An arrow goes before every approver except the first, so arrows only ever sit
            // between approvers.
            if (i != 0) {
                ApplyMeetingAddApproverArrowViewModel arrowViewModel = new ApplyMeetingAddApproverArrowViewModel(ApplyMeetingViewModel.this);
                arrowViewModel.multiItemType(MultiRecycleType_Arrow);
                observableList.add(arrowViewModel);
            }
            ApplyMeetingAddApproverViewModel approverViewModel = new ApplyMeetingAddApproverViewModel(ApplyMeetingViewModel.this, contactsBean);
            approverViewModel.multiItemType(MultiRecycleType_Approval);
            observableList.add(approverViewModel);
        }

        // Example: five approvers from the server fill the limit, so no button is added.
        if (CollectionUtil.size(mApprovalList) < APPROVAL_MAX_COUNT) {
            addApprovalBtnView();
        }
    }

    /**
     * 会议重要程度组件点击
     */
    public BindingCommand showLevelCommand = new BindingCommand(new BindingAction() {
        // Only raises the event; nothing here changes the level.
        @Override
        public void call() {
            uc.showLevelDialog.call();
        }
    });

    /**
     * 开始时间点击
     */
    public BindingCommand startTimeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Raises the time dialog with a true payload.
            uc.showTimeDialog.setValue(true);
        }
    });

    /**
     * 会议时长点击
     */
    public BindingCommand timeSelectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.showActionDialog.call();
        }
    });

    /**
     * 邀请人组件点击
     */
    public BindingCommand joinPeopleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the contact picker in attendee mode, preselecting the current attendee ids.
            selectPeople(false);
        }
    });

    /**
     * 添加附件组件点击
     */
    public BindingCommand addAnnexCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Asks the view to show the photo or gallery chooser.
            uc.openPictureSelectDialog.call();
        }
    });

    /**
     * 删除附件图标点击
     */
    public BindingCommand deleteAnnexCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears every attachment at once. A null list makes submit skip the upload step.
            annexNames.set("");
            hasAnnex.set(false);
            setAnnexModels(null);
        }
    });

    /**
     * 提交会议按钮点击
     */
    public BindingCommand addMeetingCommand = new BindingCommand(new BindingAction() {
        // Checks the theme, then the level label, then both time strings; the first failure shows
        // a toast and stops. A theme of only whitespace is rejected. Description and place are
        // optional.
        @Override
        public void call() {
            //会议主题
            String theme = meetingTheme.get();
            if (theme == null || TextUtils.isEmpty(theme.trim())) {
                ToastUtil.show(R.string.meeting_theme_empty_tip);
                return;
            }
            //会议重要程度
            String level = meetingLevelName.get();
            if (level == null || TextUtils.isEmpty(level.trim())) {
                ToastUtil.show(R.string.meeting_level_empty_tip);
                return;
            }
            //会议时间
            if (TextUtils.isEmpty(mStartTime) || TextUtils.isEmpty(mFinishTime)) {
                ToastUtil.show(R.string.meeting_time_empty_tip);
                return;
            }
            // Progress starts here and ends when finishUpload fires with true or false.
            uc.startUpload.call();
            // With no attachments the meeting is sent at once with no attachment ids. Otherwise
            // the upload chain ends by calling uploadMeetingData itself.
            if (CollectionUtil.isEmpty(mAnnexModels)) {
                uploadMeetingData(null);
            } else {
                uploadAnnexs();
            }
        }
    });

    /**
     * 显示邀请人页面
     */
    public void selectPeople(boolean isApproval) {
        // Bundle needs an ArrayList, so attendee ids are copied into one. Approvers are not
        // preselected; new picks are merged in handleSelectApprovalPeople. The same tag values are
        // what registerRxBus routes on.
        Bundle bundle = new Bundle();
        //tag：2为审批人，1为参会人
        if (isApproval) {
            bundle.putInt("tag", 2);
        } else {
            if (!CollectionUtil.isEmpty(mMeetingJoinPeopleIds)) {
                bundle.putStringArrayList("selected_contacts", new ArrayList<>(mMeetingJoinPeopleIds));
            }
            bundle.putInt("tag", 1);
        }
        ApplyMeetingViewModel.this.startActivity(InvitContactsActivity.class, bundle);
    }

    /**
     * Returns null rather than an empty list when there are no approvers;
     * handleSelectApprovalPeople checks for null.
     */
    private ArrayList<String> getApproverIds() {
        if (!CollectionUtil.isEmpty(mApprovalList)) {
            ArrayList<String> ids = new ArrayList<>();
            for (ContactsBean item : mApprovalList) {
                ids.add(item.getId());
            }
            return ids;
        }
        return null;
    }

    /**
     * 删除已添加的审批人
     *
     * @param id 被删除的审批人的id
     */
    public void deleteApprovalPeople(String id) {
        // An empty id or an empty approver list returns early.
        if (TextUtils.isEmpty(id) || CollectionUtil.isEmpty(mApprovalList)) {
            return;
        }
        //从列表中删除已经添加的审批人数据
        int size = CollectionUtil.size(mApprovalList);
        ContactsBean bean;
        for (int i = 0; i < size; i++) {
            // Only the first entry with this id is removed from the data list.
            bean = mApprovalList.get(i);
            if (TextUtils.equals(id, bean.getId())) {
                mApprovalList.remove(i);
                break;
            }
        }
        //清楚掉此审批人对应的视图
        size = CollectionUtil.size(observableList);
        int delIndex = -1;//视图列表中，要删除的审批人对应的position
        ApplyMeetingAddApproverViewModel addApproverViewModel;
        MultiItemViewModel multiItemViewModel;
        for (int i = 0; i < size; i++) {
            multiItemViewModel = observableList.get(i);
            // View items are matched by class and by the contact id they hold, since arrows and
            // the button carry no contact.
            if (multiItemViewModel instanceof ApplyMeetingAddApproverViewModel) {
                addApproverViewModel = (ApplyMeetingAddApproverViewModel) multiItemViewModel;
                bean = addApproverViewModel.contactsBean.get();
                if (bean != null && TextUtils.equals(id, bean.getId())) {
                    delIndex = i;
                    break;
                }
            }
        }
        // Removes the approver and the arrow just before it. Example: [A, →, B, →, C, btn] with B
        // at index 2 removes index 2, then index 1, leaving [A, →, C, btn]. Deleting A at index 0
        // removes only that item, which leaves a leading arrow for the later step.
        if (delIndex > -1) {
            observableList.remove(delIndex);
            delIndex = delIndex - 1;
            if (delIndex > -1) {
                observableList.remove(delIndex);
            }
        }
        //判断审批人数量，给最后一个填加一个“添加”按钮
        size = CollectionUtil.size(observableList);
        // At the limit there is no button, so the last item is an approver. Example: deleting E
        // from A→B→C→D→E leaves four approvers ending with D, so a button is appended. If a button
        // is already last, nothing is added.
        MultiItemViewModel lastViewModel = observableList.get(size - 1);
        String lastViewModelType = (String) lastViewModel.getItemType();
        if (CollectionUtil.size(mApprovalList) == (APPROVAL_MAX_COUNT - 1) && TextUtils.equals(MultiRecycleType_Approval, lastViewModelType)) {
            addApprovalBtnView();
        }
        // Drops the arrow left at the front when the first approver was deleted, so the row starts
        // with an approver.
        if (TextUtils.equals(MultiRecycleType_Arrow, (String) observableList.get(0).getItemType())) {
            observableList.remove(0);
        }
    }

    /**
     * 上传会议数据到服务器
     */
    private void uploadMeetingData(List<String> annexIds) {
        // Joins with a trailing comma, then strips the last character. Example: ["7","9"] gives
        // "7,9," and then "7,9". Null or empty gives "".
        String annexIdsStr = "";
        if (!CollectionUtil.isEmpty(annexIds)) {
            StringBuilder idsBuilder = new StringBuilder();
            for (String id : annexIds) {
                idsBuilder.append(id).append(",");
            }
            annexIdsStr = idsBuilder.toString();
            annexIdsStr = annexIdsStr.substring(0, annexIdsStr.length() - 1);
        }

        // Optional text is trimmed but may still be null. The theme is sent as typed; only the
        // check in addMeetingCommand trims it.
        String meetDesc = meetingDescribe.get();
        if (meetDesc != null) {
            meetDesc = meetDesc.trim();
        }
        String place = meetingPlace.get();
        if (place != null) {
            place = place.trim();
        }
        // mMeetId is null for a new meeting and the loaded id for an edit.
        AddEditMeetingRequest request = new AddEditMeetingRequest(getApplication(), meetingTheme.get(), meetDesc, mMeetingLevel, mStartTime, mFinishTime, place,
                annexIdsStr, getApprovalPeopleIdsStr(), getJoinPeopleIdsStr(), mMeetId);
        NetWorks.getInstance().commonSendRequest(MeetingApiServerManager.addEditMeeting(request)).subscribe(new SafetyObserver<Result<BaseResponse>>() {
            @Override
            protected void onSuccess(Result<BaseResponse> response) {
                // Reports success to the view, then posts an event so other subscribers can
                // refresh.
                uc.finishUpload.setValue(true);
                //通知会议添加或编辑成功
                RxBus.getDefault().post(new AddEditMeetingSuccessEvent());
            }

            @Override
            public void onError(ApiException e) {
                // Reports failure with no retry here. Attachments that were already uploaded keep
                // their ids, so submitting again skips them.
                uc.finishUpload.setValue(false);
            }

            @Override
            protected void onDone() {

            }
        });
    }

    /**
     * 获取参会人id字符串
     *
     * @return
     */
    private String getJoinPeopleIdsStr() {
        // Adds a comma before every id except the first. Example: [A, B, C] gives "A,B,C", and no
        // ids gives "".
        if (CollectionUtil.isEmpty(mMeetingJoinPeopleIds)) {
            return "";
        }
        StringBuilder idsSb = new StringBuilder();
        for (String id : mMeetingJoinPeopleIds) {
            if (idsSb.length() != 0) {
                idsSb.append(",");
            }
            idsSb.append(id);
        }
        return idsSb.toString();
    }

    /**
     * 获取审批人id字符串
     *
     * @return
     */
    private String getApprovalPeopleIdsStr() {
        // Joins in approval order with the same comma rule as getJoinPeopleIdsStr.
        if (CollectionUtil.isEmpty(mApprovalList)) {
            return "";
        }
        StringBuilder idsSb = new StringBuilder();
        for (ContactsBean bean : mApprovalList) {
            if (idsSb.length() != 0) {
                idsSb.append(",");
            }
            idsSb.append(bean.getId());
        }
        return idsSb.toString();
    }

    /**
     * 逐个上传附件
     */
    private void uploadAnnexs() {
        // Each call scans from the start, collecting ids until the first entry without one,
        // uploads that entry, and stops; the upload callback calls this again. Example: three
        // files with the second still local. The first pass collects id1 and uploads index 1, and
        // 1 ≠ 3 so nothing is sent. The next pass collects id1 and id2 and uploads index 2, and
        // the last pass reaches 3 = 3 and sends the meeting.
        FileModel model;
        int size = CollectionUtil.size(mAnnexModels);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            model = mAnnexModels.get(i);
            //根据id是否为空来判断附件未上传或者已上传
            if (TextUtils.isEmpty(model.getId())) {
                uploadSingleAnnex(model.getLocalPath(), i);
                // Stopping after one upload keeps only one upload request in flight.
                break;
            }
            ids.add(model.getId());
        }
        size = CollectionUtil.size(ids);
        // Any break leaves ids shorter than the list, so the meeting is sent only once every entry
        // has an id.
        if (size == CollectionUtil.size(mAnnexModels)) {
            uploadMeetingData(ids);
        }
    }

    /**
     * 上传单个附件
     *
     * @param path
     * @param index
     */
    private void uploadSingleAnnex(String path, final int index) {
        // The list index goes out as the order number, and the response echoes it back to find the
        // entry.
        NetWorks.getInstance().commonSendRequest(FileUploadApiServerManager.uploadSinglePicture(new File(path), String.valueOf(index), "1"))
                .subscribe(new SafetyObserver<Result<BaseResponse<UploadSingleFileResponse>>>() {
                    @Override
                    protected void onSuccess(Result<BaseResponse<UploadSingleFileResponse>> response) {
                        UploadSingleFileResponse data = response.response().body().data;
                        // The echoed order number is parsed back to the index, which ties this
                        // response to the FileModel it belongs to.
                        FileModel model = mAnnexModels.get(Integer.parseInt(data.getOrderNo()));
                        model.setId(data.getId());
                        // Continues the chain with the next entry that still lacks an id.
                        uploadAnnexs();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Ends the chain; the submit is reported as failed and no meeting request
                        // is sent.
                        uc.finishUpload.setValue(false);
                    }

                    @Override
                    protected void onDone() {

                    }
                });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Tag 1 carries attendee picks and tag 2 approver picks; other tags are ignored.
        mSubscription = RxBus.getDefault().toObservable(MessageBean.class)
                .subscribe(new Consumer<MessageBean>() {
                    @Override
                    public void accept(MessageBean bean) throws Exception {
                        if (bean.getTag() != 1 && bean.getTag() != 2) return;
                        // The raw List is filtered with instanceof in both handlers, so
                        // non-contact entries are skipped.
                        List list = (List) bean.getMsg();
                        boolean isApproval = bean.getTag() == 2;
                        if (isApproval) {
                            handleSelectApprovalPeople(list);
                        } else {
                            handleSelectJoinPeople(list);
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    /**
     * 处理审批人
     *
     * @param list
     */
    private void handleSelectApprovalPeople(List list) {
        // An empty pick leaves the approver row unchanged.
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        if (mApprovalList == null) {
            mApprovalList = new ArrayList<>();
        }
        // The view list is cleared and rebuilt in full, but the data list is kept and added to.
        observableList.clear();
        // Ids are read before adding, so picks already present are skipped. Example: existing [A,
        // B] with pick [B, C] gives [A, B, C].
        List<String> oldIds = getApproverIds();
        ContactsBean bean;
        int size = CollectionUtil.size(list);
        for (int i = 0; i < size; i++) {
            Object o = list.get(i);
            if (o instanceof ContactsBean) {
                bean = (ContactsBean) o;
                if (oldIds == null || !oldIds.contains(bean.getId())) {
                    mApprovalList.add(bean);
                }
            }
        }
        size = CollectionUtil.size(mApprovalList);
        // Same layout as initApproval: approvers with arrows between them, and the button last
        // when there is room.
        for (int i = 0; i < size; i++) {
            bean = mApprovalList.get(i);
            if (i != 0) {
                ApplyMeetingAddApproverArrowViewModel arrowViewModel = new ApplyMeetingAddApproverArrowViewModel(ApplyMeetingViewModel.this);
                arrowViewModel.multiItemType(MultiRecycleType_Arrow);
                observableList.add(arrowViewModel);
            }
            ApplyMeetingAddApproverViewModel approverViewModel = new ApplyMeetingAddApproverViewModel(ApplyMeetingViewModel.this, bean);
            approverViewModel.multiItemType(MultiRecycleType_Approval);
            observableList.add(approverViewModel);
        }

        //限制审批人数
        if (CollectionUtil.size(mApprovalList) < APPROVAL_MAX_COUNT) {
            addApprovalBtnView();
        }
    }

    /**
     * Appends at the end, so callers add it only after the approvers are in place to keep the
     * button last.
     */
    private void addApprovalBtnView() {
        ApplyMeetingAddApproverBtnViewModel btnViewModel = new ApplyMeetingAddApproverBtnViewModel(ApplyMeetingViewModel.this);
        btnViewModel.multiItemType(MultiRecycleType_Button);
        observableList.add(btnViewModel);
    }

    /**
     * 处理参会人刷新显示
     *
     * @param list
     */
    private void handleSelectJoinPeople(List list) {
        // Replaces the attendees rather than merging. An empty pick clears them and shows a count
        // of 0.
        meetingJoinPeopleNames.set("");
        if (mMeetingJoinPeopleIds == null) {
            mMeetingJoinPeopleIds = new ArrayList<>();
        } else {
            mMeetingJoinPeopleIds.clear();
        }
        ContactsBean bean;
        for (Object o : list) {
            if (o instanceof ContactsBean) {
                bean = (ContactsBean) o;
                mMeetingJoinPeopleIds.add(bean.getId());
            }
        }
        // The count comes from the size of the picked list.
        meetingJoinPeopleNames.set(getApplication().getString(R.string.invite_people, CollectionUtil.size(list)));
    }

    /**
     * One-shot events the view observes for dialogs, progress and results. startRequesting carries
     * the loading text, finishRequesting an error message or nothing, and finishUpload the submit
     * result.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<String> startRequesting = new SingleLiveEvent<>();
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<>();
        public SingleLiveEvent showLevelDialog = new SingleLiveEvent();
        public SingleLiveEvent showTimeDialog = new SingleLiveEvent<>();
        //弹出拍照或者去相册选择图片的dialog
        public SingleLiveEvent openPictureSelectDialog = new SingleLiveEvent<>();
        public SingleLiveEvent startUpload = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishUpload = new SingleLiveEvent<>();
        //选择会议时长
        public SingleLiveEvent showActionDialog = new SingleLiveEvent<>();
    }
}
