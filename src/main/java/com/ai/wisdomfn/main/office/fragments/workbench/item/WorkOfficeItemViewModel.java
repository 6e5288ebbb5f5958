/*
 * Backs each entry on the workbench grid. It holds the entry's bean and a flag for showing a badge
 * point when the bean's count is positive. A click switches on the bean's type and asks the owning
 * view model to open the matching activity. Some targets get extras: both schedule types reuse
 * ScheduleActivity with the type ordinal under "type", and both "my meetings" types reuse
 * MySendActivity with an "isMySend" flag. Types not matched by the switch do nothing on click.
 * Count changes after construction are not reflected here.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.office.fragments.workbench.events.EventActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.add.ApplyMeetingActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.MeetingActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.MySendActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.WorkLogActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 *  工作台功能项的ItemViewModel
 */
public class WorkOfficeItemViewModel extends ItemViewModel {
    /**
     *   每个子item代表的数据
     */
    public ObservableField<WorkOfficeBean> workOfficeBeanOF = new ObservableField<>();
    /**
     * Starts false and is only ever set to true in the constructor, so a zero or negative count
     * leaves the point hidden.
     */
    public ObservableBoolean isShowPoint = new ObservableBoolean();

    /**
     * workOfficeBean must not be null, because its count is read at once.
     */
    public WorkOfficeItemViewModel(@NonNull BaseViewModel viewModel , WorkOfficeBean workOfficeBean) {
        super(viewModel);
        workOfficeBeanOF.set(workOfficeBean);
        if(workOfficeBean.getCount() > 0)
        {
            isShowPoint.set(true);
        }
    }

    /**
     * Navigation goes through the parent view model passed to the constructor, not through this
     * item.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            switch (workOfficeBeanOF.get().getType())
            {
                case SCHEDULE:
                    // Passing the ordinal lets one ScheduleActivity tell a personal schedule from
                    // an open one; reordering the enum changes the value sent.
                    bundle.putInt("type", WorkOfficeBean.WorkOfficeType.SCHEDULE.ordinal());
                    viewModel.startActivity(ScheduleActivity.class, bundle);
                    break;
                case JOBLOG:
                    viewModel.startActivity(WorkLogActivity.class);
                    break;
                case OPEN_SCHEDULE:
                    bundle.putInt("type", WorkOfficeBean.WorkOfficeType.OPEN_SCHEDULE.ordinal());
                    viewModel.startActivity(ScheduleActivity.class, bundle);
                    break;
                case MEMORABILIA:
                    viewModel.startActivity(EventActivity.class);
                    break;
                case MEETING_MANAGEMENT:    //会议管理
                    // The bundle sent here is still empty; no extras are set for this case.
                    viewModel.startActivity(MeetingActivity.class,bundle);
                    break;
                case MEETING_APPLY:        //申请会议
                    viewModel.startActivity(ApplyMeetingActivity.class);
                    break;
                case MEETING_MY_SEND://我发起的会议
                    toMySendOrApprovalActivity(true);
                    break;
                case MEETING_MY_APPROVAL://我审批的的会议
                    toMySendOrApprovalActivity(false);
                    break;
            }
        }
    });

    /**
     * 跳转到我申请的会议或者我审批的列表
     * @param isMySend  true:表示跳转到我的申请  false:表示跳转到我的审批
     */
    private void toMySendOrApprovalActivity(boolean isMySend) {
        // The boolean under "isMySend" picks which list MySendActivity shows, so one activity
        // serves both cases.
        Bundle bundle=new Bundle();
        bundle.putBoolean("isMySend",isMySend);
        viewModel.startActivity(MySendActivity.class,bundle);
    }
}
