/*
 * Exposes two bindable commands for the event screen: one opens the search screen and the other
 * opens the add screen, each launched through the base view model's startActivity.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events;

import android.app.Application;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.office.fragments.workbench.events.add.AddEventActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.events.search.SearchEventActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class EventActivityViewModel extends BaseViewModel {
    public BindingCommand doSearchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SearchEventActivity.class);
        }
    });

    /**
     * Launches AddEventActivity with no bundle, so that activity starts with a null id and uses
     * its single-argument view model constructor.
     */
    public BindingCommand doMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AddEventActivity.class);
        }
    });

    public EventActivityViewModel(@NonNull Application application) {
        super(application);
    }
}
