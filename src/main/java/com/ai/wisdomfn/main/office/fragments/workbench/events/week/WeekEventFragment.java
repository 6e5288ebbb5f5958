/*
 * Supplies the week-scoped view model to the shared event fragment and offers a factory for new
 * instances; the rest of the screen's behaviour comes from the base event fragment.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events.week;

import com.ai.wisdomfn.main.office.fragments.workbench.events.EventFragment;

/**
 * 周事件
 */

public class WeekEventFragment extends EventFragment<WeekEventFragmentViewModel> {

    @Override
    public WeekEventFragmentViewModel initViewModel() {
        // Takes the Application from the hosting activity, so this must run only while the
        // fragment is attached.
        WeekEventFragmentViewModel eventViewModel = new WeekEventFragmentViewModel(getActivity().getApplication());
        return eventViewModel;
    }

    public static WeekEventFragment getInstance()
    {

        return new WeekEventFragment();
    }
}
