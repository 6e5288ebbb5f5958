/*
 * Narrows the inherited day view model to one calendar month and hides the day display.
 * currentDate is the shared cursor: it is kept on the first of the month, and each range change
 * recomputes startTimeOBF and endTimeOBF from it.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.month;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.day.DayMeetingFragmentViewModel;

import java.util.Calendar;

public class MonthMeetingFragmentViewModel extends DayMeetingFragmentViewModel {
    public MonthMeetingFragmentViewModel(@NonNull Application application) {
        super(application);
        isShowDay.set(false);
        setStarttime();
        setEndtime();
    }

    private void setStarttime() {
        // Moving back DAY_OF_MONTH-1 days lands on the 1st; on the 17th, d is 17 and the date
        // moves back 16 days.
        int d = currentDate.get(Calendar.DAY_OF_MONTH);
        currentDate.add(Calendar.DAY_OF_YEAR,-(d-1));
        startTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
    }

    private void setEndtime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate.getTime());
        // A copy is used so currentDate stays on the 1st; adding the month's actual length minus
        // one reaches the last day, so 1 February in a leap year plus 28 days gives 29 February.
        calendar.add(Calendar.DAY_OF_YEAR,currentDate.getActualMaximum(Calendar.DAY_OF_MONTH)-1);
        endTimeOBF.set(simpleDateFormat.format(calendar.getTime()));
    }

    @Override
    protected void preDate() {
        // currentDate is already on the 1st, so a one-month step lands on the 1st of the previous
        // month.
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
