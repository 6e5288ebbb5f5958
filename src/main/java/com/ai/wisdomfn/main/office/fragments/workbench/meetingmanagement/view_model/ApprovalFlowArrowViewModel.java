/*
 * A list item model for the arrow drawn between approval flow steps on the meeting detail screen;
 * it holds nothing beyond its parent view model.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model;

import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.detail.MeetingDetailViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * 审批流程指示箭头
 */
public class ApprovalFlowArrowViewModel extends MultiItemViewModel<MeetingDetailViewModel> {
    public ApprovalFlowArrowViewModel(@NonNull MeetingDetailViewModel viewModel) {
        super(viewModel);
    }

}
