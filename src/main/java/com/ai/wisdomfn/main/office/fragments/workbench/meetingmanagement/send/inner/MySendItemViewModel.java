/*
 * Turns one MeetingItemBean into the display values for a single list row and opens the meeting's
 * detail screen when the row is clicked. All values are computed once in the constructor from the
 * bean, and nothing updates them afterwards. The parent list view model supplies the Application
 * used for string and color lookups, and it also performs the activity start.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.inner;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.detail.MeetingDetailActivity;
import com.ai.wisdomfn.main.utils.TimeUtil;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class MySendItemViewModel extends ItemViewModel<MySendInnerFragmentViewModel> {
    public ObservableField<MeetingItemBean> workLogBeanObservableField = new ObservableField<MeetingItemBean>();
    public ObservableField<String> approvalStateStr = new ObservableField<String>();
    public ObservableField<Integer> approvalStateColor = new ObservableField<Integer>();
    public ObservableField<String> approvalName = new ObservableField<String>();
    public ObservableField<String> startTime = new ObservableField<String>();

    public MySendItemViewModel(@NonNull MySendInnerFragmentViewModel viewModel, MeetingItemBean workLogBean) {
        super(viewModel);
        workLogBeanObservableField.set(workLogBean);
        Context application = viewModel.getApplication();
        // Three-way choice with not-passed tested first, then passed. Any other audit_state,
        // including null, shows the in-progress label, and the color below uses the same order so
        // the two always agree.
        approvalStateStr.set(application.getString(workLogBean.isUnPass() ? R.string.approval_un_pass : workLogBean.isPassed() ? R.string.approval_passed : R.string.approval_ing));
        approvalStateColor.set(application.getResources().getColor(workLogBean.isUnPass() ? R.color.approval_un_pass : workLogBean.isPassed() ? R.color.approval_passed : R.color.approval_ing));
        // Uses StringUtils.getLastStr with 2 on the user name to produce the short name shown on
        // the row.
        approvalName.set(StringUtils.getLastStr(2, workLogBean.getUser_name()));
        // Parses the full timestamp and re-emits it without seconds, so a begin time ending in
        // 09:30:15 is displayed ending in 09:30.
        long time = TimeUtil.string2Millis(workLogBean.getBegin_time(), "yyyy-MM-dd HH:mm:ss");
        startTime.set(TimeUtil.millis2String(time, "yyyy-MM-dd HH:mm"));
    }


    //点击
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The detail screen receives only the meeting id, under the key "meetingId", and no
            // other bean fields are passed along.
            bundle.putString("meetingId", workLogBeanObservableField.get().getId());
            viewModel.startActivity(MeetingDetailActivity.class, bundle);
        }
    });
}
