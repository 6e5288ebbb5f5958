/*
 * Gives static entry points for the event list, detail and delete requests. A single
 * EventListApiServer proxy is created from the shared Retrofit instance on first use and then
 * reused. Each method passes the request's parameter map as the form fields.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events;

import com.ai.wisdomfn.main.office.fragments.workbench.events.detail.EventDetailResp;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.model.BaseRequest;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.RetrofitUtils;

import retrofit2.adapter.rxjava2.Result;

public class EventListApiServerManager {

    private static EventListApiServer mContactsApiServer = null;

    /**
     * The first caller builds the proxy, and every later caller gets the cached instance from the
     * static field.
     */
    private static EventListApiServer getContactsApiServer() {
        if (mContactsApiServer == null) {
            mContactsApiServer = RetrofitUtils.getRetrofit().create(EventListApiServer.class);
        }
        return mContactsApiServer;
    }

    //获取事件列表
    public static Observable<Result<BaseResponse<EventListResp>>> getEventList(BaseRequest request) {
        // The map from getParams becomes the form body field by field, through the @FieldMap
        // parameter.
        return getContactsApiServer().getEventList(request.getParams());
    }

    public static Observable<Result<BaseResponse<EventDetailResp>>> getEventDetail(BaseRequest request) {
        return getContactsApiServer().getEventDetail(request.getParams());
    }

    public static Observable<Result<BaseResponse>> deleteEvent(BaseRequest request) {
        return getContactsApiServer().deleteEvent(request.getParams());
    }
}
