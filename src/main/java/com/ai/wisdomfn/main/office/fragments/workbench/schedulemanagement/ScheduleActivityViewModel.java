/*
 * Holds the schedule screen's header commands. The hosting activity sets type, which decides how
 * search is launched.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.AddScheduleActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.search.SearchScheduleActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ScheduleActivityViewModel extends BaseViewModel {
    /**
     * Set by the hosting activity in initData, before either command can fire.
     */
    public int type;

    public ScheduleActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand doSearchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Type 0 opens search with no extras, and type 2 adds isPublic=1. Any other value
            // makes search do nothing.
            if (type == 0) {
                startActivity(SearchScheduleActivity.class);
            } else if (type == 2) {
                Bundle bundle = new Bundle();
                bundle.putInt("isPublic",1);
                startActivity(SearchScheduleActivity.class, bundle);
            }
        }
    });
    public BindingCommand doMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the add-schedule screen whatever the type. For type 2, the activity hides the
            // header's more view.
            startActivity(AddScheduleActivity.class);
        }
    });
}
