/*
 * Narrows the inherited day-schedule view model to one calendar month: currentDate is kept on the
 * 1st, the start and end strings show the first and last day, and preDate/nextDate step one month
 * and then recompute both.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.month;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.day.DayScheduleFragmentViewModel;

import java.util.Calendar;

public class MonthScheduleFragmentViewModel extends DayScheduleFragmentViewModel {

    public MonthScheduleFragmentViewModel(@NonNull Application application) {
        super(application);
        this.isShowDay.set(false);
        setStarttime();
        setEndtime();
    }

    private void setStarttime() {
        int month = currentDate.get(Calendar.DAY_OF_MONTH);
        // month holds the day of the month, so going back that many minus one lands on the 1st:
        // the 17th goes back 16 days.
        currentDate.add(Calendar.DAY_OF_YEAR, -(month - 1));
        startTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
    }

    private void setEndtime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate.getTime());
        // Starting from the 1st, a 30-day month adds 29 days to reach its last day.
        calendar.add(Calendar.DAY_OF_YEAR, currentDate.getActualMaximum(Calendar.DAY_OF_MONTH) - 1);
        endTimeOBF.set(simpleDateFormat.format(calendar.getTime()));
    }

    @Override
    protected void preDate() {
        currentDate.add(Calendar.MONTH, -1);
        setStarttime();
        setEndtime();
    }

    @Override
    protected void nextDate() {
        currentDate.add(Calendar.MONTH, 1);
        setStarttime();
        setEndtime();
    }


}
