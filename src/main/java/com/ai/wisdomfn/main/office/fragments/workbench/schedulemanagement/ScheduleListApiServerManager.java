/*
 * A static entry point for the schedule list request. It lazily creates the Retrofit proxy once
 * and then reuses it for later calls.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.model.BaseRequest;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.RetrofitUtils;

import retrofit2.adapter.rxjava2.Result;

public class ScheduleListApiServerManager {
    private static ScheduleListApiServer mContactsApiServer;

    private static ScheduleListApiServer getContactsApiServer() {
        if (mContactsApiServer == null) {
            mContactsApiServer = RetrofitUtils.getRetrofit().create(ScheduleListApiServer.class);
        }
        return mContactsApiServer;
    }

    public static Observable<Result<BaseResponse<ScheduleListResp>>> getScheduleList(BaseRequest request){
        // The request's getParams map becomes the POST form fields.
        return getContactsApiServer().getScheduleList(request.getParams());
    }
}
