/*
 * Loads the contacts list and hands it to the fragment. requestNetWork sends the list request
 * through NetWorks and subscribes with a SafetyObserver. On success it posts the decoded
 * ContactsResponse to the event in uc, which the fragment observes to build its tree. Errors and
 * completion are only logged.
 */
package com.ai.wisdomfn.main.office.fragments.contacts;

import android.app.Application;
import android.support.annotation.NonNull;

import com.orhanobut.logger.Logger;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseRequest;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;

import retrofit2.adapter.rxjava2.Result;

public class ContactsViewModel extends BaseViewModel {

    /**
     * Holds the events the fragment observes. contactsResponse carries each successfully loaded
     * list.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<ContactsResponse> contactsResponse = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public ContactsViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestNetWork(){
        // The BaseRequest built from the application supplies the form fields, and
        // commonSendRequest wraps the Observable before subscription starts the call.
        NetWorks.getInstance().commonSendRequest(ContactsApiServerManager.getMobileList(new BaseRequest(getApplication())))
                .subscribe(new SafetyObserver<Result<BaseResponse<ContactsResponse>>>(){

                    @Override
                    protected void onDone() {
                        Logger.d("");
                    }

                    @Override
                    protected void onSuccess(Result<BaseResponse<ContactsResponse>> baseResponseResult) {
                        // Takes the data payload from the Retrofit response body inside the
                        // Result.
                        ContactsResponse contactsResponse = baseResponseResult.response().body().data;
                        // postValue can be called from a background thread; observers get the
                        // value on the main thread.
                        uc.contactsResponse.postValue(contactsResponse);
                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.d("");
                    }

                });
    }
}
