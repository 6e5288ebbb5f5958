/*
 * Keeps a message counter, msgCount, driven by MessageBean events on RxBus. Tag 3 adds the event's
 * msg value, tag 4 subtracts one, tag 8 resets the count to zero, and every other tag is ignored.
 * The subscription is made after the base registration and is added to RxSubscriptions.
 */
package com.ai.wisdomfn.main.office;

import android.app.Application;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.office.fragments.workbench.MessageBean;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class OfficeViewModel extends BaseViewModel {
    public OfficeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts at 0, and tag 4 has no lower bound, so one decrement from 0 gives -1.
     */
    public ObservableInt msgCount = new ObservableInt(0);

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MessageBean.class)
                .subscribe(new Consumer<MessageBean>() {
                    @Override
                    public void accept(MessageBean messageBean) throws Exception {
                        if (messageBean.getTag() == 3) {
                            // The msg value is cast to int and added; for example, a count of 2
                            // plus msg 3 gives 5.
                            int i = (int) messageBean.getMsg();
                            msgCount.set(msgCount.get() + i);
                        }else if (messageBean.getTag() == 4) {
                            int i = msgCount.get();
                            msgCount.set(i-1);
                        }else if (messageBean.getTag() == 8) {
                            msgCount.set(0);
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);

    }
}
