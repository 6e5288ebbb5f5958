/*
 * Hosts the day view of the event list by building a DayEventFragmentViewModel from the activity's
 * Application; initData only runs the shared EventFragment setup, and getInstance returns a new
 * fragment with no arguments.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events.day;

import com.ai.wisdomfn.main.office.fragments.workbench.events.EventFragment;

public class DayEventFragment extends EventFragment<DayEventFragmentViewModel> {

    @Override
    public DayEventFragmentViewModel initViewModel() {
        DayEventFragmentViewModel dayEventFragmentViewModel = new DayEventFragmentViewModel(getActivity().getApplication());

        return dayEventFragmentViewModel;
    }

    @Override
    public void initData() {
        super.initData();
    }

    public static DayEventFragment getInstance(){
        DayEventFragment dayEventFragment = new DayEventFragment();
        return dayEventFragment;
    }
}
