/*
 * Gives static access to the contacts endpoints through one lazily created Retrofit proxy. Each
 * public method turns a BaseRequest into the form field map that its endpoint expects. Callers
 * subscribe to the returned Observable to run the request.
 */
package com.ai.wisdomfn.main.office.fragments.contacts;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.model.BaseRequest;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.RetrofitUtils;

import retrofit2.adapter.rxjava2.Result;

public class ContactsApiServerManager {
    /**
     * Cached proxy, null until the first call to getContactsApiServer. Both endpoint methods share
     * it.
     */
    private static ContactsApiServer mContactsApiServer;

    /**
     * Builds the proxy from RetrofitUtils on first use and returns the same instance on later
     * calls.
     */
    private static ContactsApiServer getContactsApiServer() {
        if (null == mContactsApiServer) {
            mContactsApiServer = RetrofitUtils.getRetrofit().create(ContactsApiServer.class);
        }
        return mContactsApiServer;
    }

    public static Observable<Result<BaseResponse<ContactsResponse>>> getMobileList(BaseRequest request) {
        // request.getParams() becomes the @FieldMap, so every entry in it is sent as one form
        // field.
        return getContactsApiServer().getMobileList(request.getParams());
    }

    public static Observable<Result<BaseResponse<List<ContactsBean>>>> searchMobile(BaseRequest request) {
        return getContactsApiServer().searchMobile(request.getParams());
    }
}
