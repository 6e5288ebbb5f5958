/*
 * Month view of the event list: creates a MonthEventFragmentViewModel bound to the activity's
 * Application, and getInstance returns a fresh instance without arguments.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events.month;

import com.ai.wisdomfn.main.office.fragments.workbench.events.EventFragment;

public class MonthEventFragment extends EventFragment<MonthEventFragmentViewModel> {

    @Override
    public MonthEventFragmentViewModel initViewModel() {
        // getActivity() must be non-null here, so the fragment has to be attached when this runs.
        MonthEventFragmentViewModel viewModel = new MonthEventFragmentViewModel(getActivity().getApplication());
        return viewModel;
    }

    public static MonthEventFragment getInstance() {
        MonthEventFragment defaultFragment = new MonthEventFragment();
        return defaultFragment;
    }

}
