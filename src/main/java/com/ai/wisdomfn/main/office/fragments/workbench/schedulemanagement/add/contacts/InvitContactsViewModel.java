/*
 * Backs the invitation picker. requestNetWork sends the contacts request through NetWorks and
 * posts the response data to uc.contactsResponse, which the activity observes to build its tree.
 * doSearch opens the search screen with the same tag. registerRxBus listens for MessageBean events
 * and republishes tag-10 payloads through uc.selectedList, which the activity uses to check more
 * nodes. The SingleLiveEvent fields are the only channel from this class back to the view.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.office.fragments.contacts.ContactsResponse;
import com.ai.wisdomfn.main.office.fragments.workbench.MessageBean;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.search.InvitSearchContactsActivity;
import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseRequest;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;

import retrofit2.adapter.rxjava2.Result;

public class InvitContactsViewModel extends BaseViewModel {

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Set by the activity from its intent before any search is opened.
     */
    public int tag;

    public class UIChangeObservable{
        public SingleLiveEvent<ContactsResponse> contactsResponse = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> sure = new SingleLiveEvent<>();
        public SingleLiveEvent<ArrayList> selectedList = new SingleLiveEvent<>();
    }

    public BindingCommand onSure = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Posts the constant 1 as a one-shot signal through uc.sure.
            uc.sure.postValue(1);
        }
    });

    public BindingCommand doSearch = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            Bundle bundle = new Bundle();
            // Uses the activity's extra key, so the search screen reads the tag the same way the
            // picker does.
            bundle.putInt(InvitContactsActivity.EXTRA_TAG,tag);
            startActivity(InvitSearchContactsActivity.class,bundle);
        }
    });

    public InvitContactsViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestNetWork(){
        NetWorks.getInstance()
                .commonSendRequest(InvitContactsApiServerManager
                        .getMobileList(new BaseRequest(getApplication())))
                .subscribe(new SafetyObserver<Result<BaseResponse<ContactsResponse>>>() {
                    @Override
                    protected void onDone() {
                        Logger.d("");
                    }

                    @Override
                    protected void onSuccess(Result<BaseResponse<ContactsResponse>> response) {
                        // Only the body's data field is passed on; postValue lets the value be
                        // delivered to observers on the main thread.
                        ContactsResponse data = response.response().body().data;
                        uc.contactsResponse.postValue(data);
                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.d("");
                    }
                });
    }

    @Override
    public void registerRxBus() {
        // Every MessageBean on the bus reaches this consumer, so the tag check below decides which
        // ones matter.
        mSubscription = RxBus.getDefault().toObservable(MessageBean.class)
                .subscribe(new Consumer<MessageBean>() {
                    @Override
                    public void accept(MessageBean val) throws Exception {
                        // tag 10 carries the ids picked on the search screen
                        if (val.getTag() == 10){
                            // The payload is a raw list of ids that the activity compares with
                            // each node's bean id.
                            ArrayList arrayList = (ArrayList) val.getMsg();
                            uc.selectedList.postValue(arrayList);
                        }
                    }
                });
        // The subscription is also registered with RxSubscriptions.
        RxSubscriptions.add(mSubscription);
    }
}
