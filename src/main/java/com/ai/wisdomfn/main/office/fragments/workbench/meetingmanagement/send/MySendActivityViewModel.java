/*
 * ViewModel for MySendActivity. It exposes the uc.toMore event, which the activity observes to
 * show its popup, and doMoreCommand, which opens ApplyMeetingActivity directly instead of posting
 * to toMore.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;

import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.add.ApplyMeetingActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MySendActivityViewModel extends BaseViewModel {

    public int position;

    public MySendActivityViewModel(@NonNull Application application) {
        super(application);
    }

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        /**
         * SingleLiveEvent delivers each value once, so an observer that re-attaches does not get
         * the last anchor view again.
         */
        public SingleLiveEvent<View> toMore = new SingleLiveEvent();
    }

    public BindingCommand doMoreCommand = new BindingCommand(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            startActivity(ApplyMeetingActivity.class);
        }
    });

}
