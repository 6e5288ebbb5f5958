/*
 * Turns a tap on the "more" control into a one-shot UI event: doMoreCommand posts the tapped view
 * to uc.toMore, and WorkLogActivity observes that event to anchor its add-log popup.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class WorkLogActivityViewModel extends BaseViewModel {
    public WorkLogActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public int position;

    public BindingCommand doMoreCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            // postValue delivers the value on the main thread, so the command may fire from any
            // thread.
            uc.toMore.postValue(view);
        }
    });

    public class UIChangeObservable {
        public SingleLiveEvent<View> toMore = new SingleLiveEvent<>();
    }

}
