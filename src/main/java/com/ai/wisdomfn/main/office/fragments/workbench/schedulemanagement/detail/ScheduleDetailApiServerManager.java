/*
 * Static entry points for the schedule detail calls. Each turns a request into its parameter map
 * via getParams and forwards it to the matching endpoint of one cached Retrofit service.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.model.BaseRequest;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.RetrofitUtils;

import retrofit2.adapter.rxjava2.Result;

public class ScheduleDetailApiServerManager {
    /**
     * Created on first use and then reused by every call below.
     */
    private static ScheduleDetailApiServer mAddScheduleApiServer;

    /**
     * Lazily asks the shared Retrofit instance for an implementation, only while the field is
     * still null.
     */
    private static ScheduleDetailApiServer getAddScheduleApiServer() {
        if (mAddScheduleApiServer == null) {
            mAddScheduleApiServer = RetrofitUtils.getRetrofit().create(ScheduleDetailApiServer.class);
        }
        return mAddScheduleApiServer;
    }

    /**
     * The returned observable is built by Retrofit's RxJava adapter, so the request is sent only
     * when it is subscribed.
     */
    public static Observable<Result<BaseResponse<ScheduleDetailResp>>> getScheduleDetail(BaseRequest request) {
        return ScheduleDetailApiServerManager.getAddScheduleApiServer().getScheduleDetail(request.getParams());
    }

    public static Observable<Result<BaseResponse>> cancelSchedule(BaseRequest request) {
        return ScheduleDetailApiServerManager.getAddScheduleApiServer().cancelSchedule(request.getParams());
    }

    public static Observable<Result<BaseResponse>> acceptRefused(BaseRequest request) {
        return ScheduleDetailApiServerManager.getAddScheduleApiServer().acceptRefused(request.getParams());
    }
}
