/*
 * Builds one row of the meeting list from a list response entry. It computes a status label from
 * the cancel flag and the current time against the begin and end times, formats the start time,
 * and prepares a note-upload line. Tapping the row opens the meeting detail screen with the
 * entry's id under the key meetingId.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.detail.MeetingDetailActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.MeetingListResp;
import com.ai.wisdomfn.main.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MeetingItemViewModel extends ItemViewModel {

    public ObservableField<MeetingListResp.MeetingsBean.ResultsBean> logManagementBeanObservableField = new ObservableField<>();
    public ObservableField<String> state = new ObservableField<>();
    /**
     * Both begin_time and end_time must match this pattern exactly, or the status is left unset.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public ObservableField<String> startTime = new ObservableField<>();
    public ObservableField<String> note = new ObservableField<>();

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("meetingId", logManagementBeanObservableField.get().getId());
            viewModel.startActivity(MeetingDetailActivity.class, bundle);
        }
    });

    public MeetingItemViewModel(@NonNull BaseViewModel viewModel, MeetingListResp.MeetingsBean.ResultsBean bean) {
        super(viewModel);
        logManagementBeanObservableField.set(bean);
        String beginTime = bean.getBegin_time();
        String endTime = bean.getEnd_time();
        // The clock is read once, so every comparison below uses the same instant.
        long nowTime = System.currentTimeMillis();
        // A parse failure or a missing time lands in the empty catch. The state then stays null,
        // while the start time and note are still filled.
        try {
            //计算状态
            Context application = viewModel.getApplication();
            Date beginDate = simpleDateFormat.parse(beginTime);
            Date endDate = simpleDateFormat.parse(endTime);
            // Cancellation takes priority over every time check. Otherwise, with begin 10:00 and
            // end 11:00: at 11:05 the meeting is finished and at 10:30 it is started. At 9:40 it
            // is 20 minutes ahead, inside the 1000*60*30 ms (30 minute) window, so it is starting
            // soon. At 9:00 it is not started.
            if (bean.isCancel()) {
                state.set(application.getString(R.string.meeting_cancel));
            } else if (nowTime > endDate.getTime()) {
                state.set(application.getString(R.string.meeting_finished));
            } else if (nowTime >= beginDate.getTime() && nowTime <= endDate.getTime()) {
                state.set(application.getString(R.string.meeting_started));
            } else if (nowTime < beginDate.getTime() && beginDate.getTime() - nowTime <= 1000 * 60 * 30) {
                state.set(application.getString(R.string.meeting_start_soon));
            } else {
                state.set(application.getString(R.string.meeting_un_start));
            }
        } catch (Exception e) {

        }
        startTime.set(TimeUtil.getTimeStrWithWeekByStrFormat(bean.getBegin_time()));
        // The note line appears only when a note exists, and it embeds the note's time.
        if (!TextUtils.isEmpty(bean.getNote())) {
            note.set(String.format("会议记录%s上传", bean.getNote_time()));
        }
    }

}
