/*
 * Narrows the inherited day view model to a Monday-to-Sunday week and hides the day display. The
 * constructor moves the shared currentDate back to Monday. preDate and nextDate step it by seven
 * days and recompute startTimeOBF and endTimeOBF from it.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.week;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.day.DayMeetingFragmentViewModel;

import java.util.Calendar;

public class WeekMeetingFragmentViewModel extends DayMeetingFragmentViewModel {
    public WeekMeetingFragmentViewModel(@NonNull Application application) {
        super(application);
        isShowDay.set(false);

        // Calendar gives 1 for Sunday through 7 for Saturday. On a Wednesday the value is 4 and
        // dif is 3, so the date moves back 2 days. On a Sunday, dif becomes 7 and the date moves
        // back 6 days to the Monday before.
        int day = currentDate.get(Calendar.DAY_OF_WEEK);
        int dif = day -1; // 取*天到周一
        if (dif == 0) dif = 7; // 周日算作一周的第七天
        currentDate.add(Calendar.DAY_OF_YEAR, -(dif - 1));
        startTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
        setEndtime();
    }

    private void setEndtime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate.getTime());
        // The week ends on Sunday, six days after Monday, and a copy is used so currentDate itself
        // stays on Monday.
        calendar.add(Calendar.DAY_OF_YEAR, 6);
        endTimeOBF.set(simpleDateFormat.format(calendar.getTime()));
    }

    @Override
    protected void preDate() {
        // Stepping a whole week keeps currentDate on a Monday, so the start needs no realignment.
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
