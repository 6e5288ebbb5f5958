/*
 * Turns one audit-flow entry from the meeting detail response into bindable fields for a row of
 * the approval flow list. The constructor stores the entry, picks a status label from its flags,
 * decides whether a message line is shown, and derives a short display name.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.detail.MeetingDetailViewModel;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.response.GetMeetingDetailResponse;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ApprovalFlowItemViewModel extends MultiItemViewModel<MeetingDetailViewModel> {
    public ObservableField<GetMeetingDetailResponse.AuditFlow> itemDetail = new ObservableField<>();
    public ObservableField<String> stateStr = new ObservableField<>();
    public ObservableBoolean isShowMessage = new ObservableBoolean();
    public ObservableField<String> userName = new ObservableField<>();
    public ApprovalFlowItemViewModel(@NonNull MeetingDetailViewModel viewModel, GetMeetingDetailResponse.AuditFlow auditFlow) {
        super(viewModel);
        itemDetail.set(auditFlow);
        Context application = viewModel.getApplication();
        String name = auditFlow.getUser_name();
        // The flags are checked in the order sender, wait, agree, refuse, and the first true one
        // wins. Each label is a string resource formatted with the user's name. If no flag is set,
        // stateStr stays null.
        if(auditFlow.isSender()){
            stateStr.set(application.getString(R.string.label_meeting_send,name));
        }else if(auditFlow.isWait()){
            stateStr.set(application.getString(R.string.label_meeting_wait,name));
        }else if(auditFlow.isAgree()){
            stateStr.set(application.getString(R.string.label_meeting_agree,name));
        }else if(auditFlow.isRefuse()){
            stateStr.set(application.getString(R.string.label_meeting_refuse,name));
        }
        // The message line is shown only when the message is neither null nor empty.
        isShowMessage.set(!TextUtils.isEmpty(auditFlow.getMessage()));
        // The display name comes from StringUtils.getLastStr with a count of 2 and the full user
        // name.
        userName.set(StringUtils.getLastStr(2,auditFlow.getUser_name()));
    }
}
