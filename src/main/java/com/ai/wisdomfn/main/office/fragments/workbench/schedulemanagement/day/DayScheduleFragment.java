/*
 * Day-view schedule fragment that builds its view model directly from the activity's Application
 * and offers a factory storing the publish flag in the fragment arguments under the key
 * "isPublish".
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.day;

import android.os.Bundle;

import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleFragment;

public class DayScheduleFragment extends ScheduleFragment<DayScheduleFragmentViewModel> {

    @Override
    public DayScheduleFragmentViewModel initViewModel() {
        return new DayScheduleFragmentViewModel(getActivity().getApplication());
    }

    public static DayScheduleFragment getInstance(boolean isPublish) {
        DayScheduleFragment day_fragment = new DayScheduleFragment();
        Bundle extra = new Bundle();
        extra.putBoolean("isPublish", isPublish);
        day_fragment.setArguments(extra);
        return day_fragment;
    }
}
