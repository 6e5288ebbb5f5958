/*
 * List item view model for the add-approver button; its one behavior is a binding command that
 * forwards a tap to the parent ApplyMeetingViewModel.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model;

import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ApplyMeetingAddApproverBtnViewModel extends MultiItemViewModel<ApplyMeetingViewModel> {

    //点击显示选择人员对话框
    public BindingCommand addApproverCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The parent does the selection work; this item keeps no state, so nothing here
            // changes afterwards.
            viewModel.selectPeople(true);
        }
    });

    public ApplyMeetingAddApproverBtnViewModel(@NonNull ApplyMeetingViewModel viewModel) {
        super(viewModel);
    }

}
