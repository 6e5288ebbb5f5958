/*
 * Builds one row of the schedule list from a ScheduleBean. It sets a status label from the state
 * code and a date line from the begin time. Its click command opens the schedule detail with the
 * bean's id under the key id.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail.ScheduleDetailActivity;
import com.ai.wisdomfn.main.utils.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ScheduleItemViewModel extends ItemViewModel {

    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private SimpleDateFormat simpleDateFormatHead = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat simpleDateFormatEnd = new SimpleDateFormat("HH:mm:ss");
    public ObservableField<String> dateStr = new ObservableField<>();
    public ObservableField<ScheduleBean> logManagementBeanObservableField = new ObservableField<>();
    public ObservableField<String> state = new ObservableField<>();

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("id", logManagementBeanObservableField.get().getId());
            viewModel.startActivity(ScheduleDetailActivity.class, bundle);
        }
    });


    public ScheduleItemViewModel(@NonNull BaseViewModel viewModel, ScheduleBean bean) {
        super(viewModel);
        logManagementBeanObservableField.set(bean);
        // State 0 is labelled cancelled, and every other value is labelled normal.
        state.set(bean.getState() == 0 ? "已取消" : "正常");
        try {
            // The begin time is parsed once. It is then rendered as the date, the weekday from
            // TimeUtil.millis2Week, and the time of day, joined by single spaces.
            Date beginDate = simpleDateFormat.parse(bean.getBegin_time());
            String yearMouthDay = simpleDateFormatHead.format(beginDate);
            String weekStr = TimeUtil.millis2Week(beginDate.getTime());
            String time = simpleDateFormatEnd.format(beginDate);
            dateStr.set(yearMouthDay + " " + weekStr + " " + time);
        } catch (ParseException e) {
            // If the begin time does not match yyyy-MM-dd HH:mm:ss, dateStr stays unset and the
            // row shows no date.
            e.printStackTrace();
        }
    }

}
