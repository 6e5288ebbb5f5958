/*
 * Base list fragment for the meeting pages. It inflates the shared meeting list layout and, each
 * time it resumes, runs the view model's refresh command so the list reloads from the first page;
 * the view model type is bounded to DayMeetingFragmentViewModel, which supplies that command.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.FragmentMeetingManagementBinding;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.day.DayMeetingFragmentViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MeetingFragment<T extends DayMeetingFragmentViewModel> extends BaseFragment<FragmentMeetingManagementBinding, T> {


    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, any extra pages already loaded are dropped and page
        // one is fetched again.
        viewModel.onRefreshCommand.execute();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_meeting_management;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
