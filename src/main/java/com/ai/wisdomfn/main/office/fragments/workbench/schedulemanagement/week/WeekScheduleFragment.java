/*
 * Supplies the week view of the schedule screen: the static factory stores the publish flag under
 * "isPublish" in the fragment arguments, and the shared schedule fragment base receives a view
 * model spanning Monday to Sunday.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.week;

import android.os.Bundle;

import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleFragment;

public class WeekScheduleFragment extends ScheduleFragment<WeekScheduleFragmentViewModel> {

    @Override
    public WeekScheduleFragmentViewModel initViewModel() {
        WeekScheduleFragmentViewModel viewModel = new WeekScheduleFragmentViewModel(getActivity().getApplication());
        return viewModel;
    }

    public static WeekScheduleFragment getInstance(boolean isPublish) {
        WeekScheduleFragment weekScheduleFragment = new WeekScheduleFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isPublish", isPublish);
        weekScheduleFragment.setArguments(bundle);

        return weekScheduleFragment;
    }
}
