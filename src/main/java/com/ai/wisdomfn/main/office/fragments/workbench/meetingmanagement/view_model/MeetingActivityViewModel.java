/*
 * Backs the meeting management screen's header actions with two binding commands that the layout
 * can wire to its search and more buttons.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.add.ApplyMeetingActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MeetingActivityViewModel extends BaseViewModel {

    public BindingCommand doSearchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The search command shows a short toast and does not navigate anywhere.
            ToastUtils.showShort("search");
        }
    });
    public BindingCommand doMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The more command opens the meeting application screen with no extras.
            startActivity(ApplyMeetingActivity.class);
        }
    });

    public MeetingActivityViewModel(@NonNull Application application) {
        super(application);
    }

}
