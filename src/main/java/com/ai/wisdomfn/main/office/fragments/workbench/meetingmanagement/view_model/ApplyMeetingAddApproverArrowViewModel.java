/*
 * List item view model with no state or commands of its own; it only passes the parent
 * ApplyMeetingViewModel to MultiItemViewModel.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model;

import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ApplyMeetingAddApproverArrowViewModel extends MultiItemViewModel<ApplyMeetingViewModel> {

    public ApplyMeetingAddApproverArrowViewModel(@NonNull ApplyMeetingViewModel viewModel) {
        super(viewModel);
    }

}
