/*
 * Turns the day-based event view model into one week at a time, running Monday to Sunday. The
 * constructor hides the day display, moves the inherited current date back to that week's Monday,
 * and publishes the start date. Then setEndtime derives Sunday from it. preDate and nextDate step
 * the current date a whole week, and each step republishes both bounds, so the current date always
 * stays on a Monday.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events.week;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.office.fragments.workbench.events.day.DayEventFragmentViewModel;

import java.util.Calendar;

/**
 *  周事件
 */

public class WeekEventFragmentViewModel extends DayEventFragmentViewModel {


    public WeekEventFragmentViewModel(@NonNull Application application) {
        super(application);
        isShowDay.set(false);
        // This is the same inherited Calendar, not a copy, so the shift below moves currentDate
        // itself to Monday.
        Calendar calendar = currentDate;
        int temDay = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); subtracting one makes Monday 1, with
        // Sunday handled below.
        temDay = temDay -1;
        // 周日算作一周的第七天
        if (temDay == 0) {
            temDay = 7;
        }
        // Goes back to Monday; e.g. Wednesday gives 4, then 3, so it goes back 2 days, while
        // Sunday gives 7, so it goes back 6.
        calendar.add(Calendar.DAY_OF_YEAR,-(temDay - 1));
        startTimeOBF.set(simpleDateFormat.format(calendar.getTime()));
        setEndtime();
    }

    private void setEndtime()
    {
        //获得当前时间
        Calendar calendar = Calendar.getInstance();
        //设置当前时间为起始时间
        calendar.setTime(currentDate.getTime());
        // Monday plus six days is the Sunday that ends the week.
        calendar.add(Calendar.DAY_OF_YEAR, 6);
        endTimeOBF.set(simpleDateFormat.format(calendar.getTime()));
    }

    @Override
    protected void preDate() {
        currentDate.add(Calendar.DAY_OF_YEAR,-7);
        startTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
        setEndtime();
    }

    @Override
    protected void nextDate() {
        currentDate.add(Calendar.DAY_OF_YEAR,7);
        startTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
        setEndtime();
    }
}
