/*
 * Lazily creates one Retrofit proxy for the invitation API on first use and reuses it for later
 * calls. getMobileList turns a BaseRequest into the form fields the endpoint expects, using the
 * request's getParams map, and returns the resulting Observable.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts;

import com.ai.wisdomfn.main.office.fragments.contacts.ContactsResponse;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.model.BaseRequest;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.RetrofitUtils;

import retrofit2.adapter.rxjava2.Result;

public class InvitContactsApiServerManager {
    private static InvitContactsApiServer mContactsApiServer;

    private static InvitContactsApiServer getContactsApiServer() {
        if (mContactsApiServer == null) {
            mContactsApiServer = RetrofitUtils.getRetrofit().create(InvitContactsApiServer.class);
        }
        return mContactsApiServer;
    }

    public static Observable<Result<BaseResponse<ContactsResponse>>> getMobileList(BaseRequest request){
        return getContactsApiServer().getMobileList(request.getParams());
    }
}
