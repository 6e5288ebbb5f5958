/*
 * Reuses the day view model's list logic but covers a whole month. It hides the day display and
 * moves currentDate to the first of its month. Start and end strings are then set to the month's
 * first and last days. preDate and nextDate step one month and recompute. setStarttime must run
 * before setEndtime, because the end date is counted from the already moved currentDate.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events.month;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.office.fragments.workbench.events.day.DayEventFragmentViewModel;

import java.util.Calendar;

public class MonthEventFragmentViewModel extends DayEventFragmentViewModel {

    public MonthEventFragmentViewModel(@NonNull Application application) {
        super(application);
        isShowDay.set(false);
        setStarttime();
        setEndtime();
    }

    private void setStarttime() {
        int currentDay = currentDate.get(Calendar.DAY_OF_MONTH);
        // Mutates currentDate to day 1; for example, on day 17 it subtracts 16 days.
        currentDate.add(Calendar.DAY_OF_YEAR, -(currentDay-1));
        startTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
    }

    private void setEndtime() {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(currentDate.getTime());
        // Works on a copy so currentDate stays on day 1; in a 30-day month it adds 29 days to
        // reach day 30.
        calendar1.add(Calendar.DAY_OF_YEAR,currentDate.getActualMaximum(Calendar.DAY_OF_MONTH)-1);
        endTimeOBF.set(simpleDateFormat.format(calendar1.getTime()));
    }

    @Override
    protected void preDate() {
        // currentDate is already on day 1, so stepping a month back or forward always lands on
        // another first day and never clamps.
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
