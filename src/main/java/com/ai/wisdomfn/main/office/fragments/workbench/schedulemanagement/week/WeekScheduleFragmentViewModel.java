/*
 * Narrows the inherited day-schedule view model to a Monday-to-Sunday week: the constructor moves
 * currentDate back to its Monday, the start and end strings are that Monday and the day six later,
 * and preDate/nextDate shift by seven days.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.week;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.day.DayScheduleFragmentViewModel;

import java.util.Calendar;

public class WeekScheduleFragmentViewModel extends DayScheduleFragmentViewModel {

    public WeekScheduleFragmentViewModel(@NonNull Application application) {
        super(application);
        this.isShowDay.set(false);
        int week = currentDate.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday 1 through Saturday 7, so week - 1 gives Monday 1 up to Saturday
        // 6; for example, Wednesday 4 gives 3, and moving back 2 days reaches Monday.
        int day2Sunday = week - 1;
        // Weeks start on Monday, so Sunday is the seventh day of its week
        if (day2Sunday == 0) {
            day2Sunday = 7;
        }
        currentDate.add(Calendar.DAY_OF_YEAR, -(day2Sunday - 1));
        startTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
        setEndtime();
    }

    private void setEndtime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate.getTime());
        calendar.add(Calendar.DAY_OF_YEAR, 6);
        endTimeOBF.set(simpleDateFormat.format(calendar.getTime()));
    }

    @Override
    protected void preDate() {
        currentDate.add(Calendar.DAY_OF_YEAR, -7);
        startTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
        setEndtime();
    }

    @Override
    protected void nextDate() {
        currentDate.add(Calendar.DAY_OF_YEAR, 7);
        startTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
        setEndtime();
    }
}
