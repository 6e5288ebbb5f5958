/*
 * Supplies the month view of the schedule screen: the static factory stores the publish flag under
 * "isPublish" in the fragment arguments, and the shared schedule fragment base receives a view
 * model spanning one calendar month.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.month;

import android.os.Bundle;

import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleFragment;

public class MonthScheduleFragment extends ScheduleFragment<MonthScheduleFragmentViewModel> {

    @Override
    public MonthScheduleFragmentViewModel initViewModel() {
        MonthScheduleFragmentViewModel viewModel = new MonthScheduleFragmentViewModel(getActivity().getApplication());
        return viewModel;
    }

    public static MonthScheduleFragment getInstance(boolean isPublish) {
        MonthScheduleFragment monthScheduleFragment = new MonthScheduleFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isPublish", isPublish);
        monthScheduleFragment.setArguments(bundle);
        return monthScheduleFragment;
    }
}
