/*
 * Static access to the schedule save call. The Retrofit proxy for `AddScheduleApiServer` is
 * created on first use and cached, and each request's parameter map is sent as the form fields.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.model.BaseRequest;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.RetrofitUtils;

import retrofit2.adapter.rxjava2.Result;

public class AddScheduleApiServerManager {

    private static AddScheduleApiServer mAddScheduleApiServer = null;

    /**
     * Creates the proxy only while the cached field is null, and returns the cached instance on
     * later calls.
     */
    private static AddScheduleApiServer getAddScheduleApiServer() {
        if (mAddScheduleApiServer == null) {
            mAddScheduleApiServer = RetrofitUtils.getRetrofit().create(AddScheduleApiServer.class);
        }
        return mAddScheduleApiServer;
    }

    //保存日程
    public static Observable<Result<BaseResponse>> addEditDayWork(BaseRequest request) {
        // The map returned by `request.getParams()` becomes the POST form fields.
        return getAddScheduleApiServer().addEditDayWork(request.getParams());
    }
}
