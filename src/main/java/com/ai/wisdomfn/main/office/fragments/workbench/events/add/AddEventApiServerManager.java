/*
 * Offers one static call that sends a request's parameter map to the event save endpoint. The
 * AddEventApiServer proxy is built from the shared Retrofit instance on the first call and cached
 * in a static field for every later call.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events.add;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.model.BaseRequest;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.RetrofitUtils;

import retrofit2.adapter.rxjava2.Result;

public class AddEventApiServerManager {

    private static AddEventApiServer mAddScheduleApiServer = null;

    private static AddEventApiServer getAddScheduleApiServer() {
        if (mAddScheduleApiServer == null) {
            mAddScheduleApiServer = RetrofitUtils.getRetrofit().create(AddEventApiServer.class);
        }
        return mAddScheduleApiServer;
    }

    //新增或编辑事件
    public static Observable<Result<BaseResponse>> addEditEvent(BaseRequest request) {
        return getAddScheduleApiServer().addEditEvent(request.getParams());
    }
}
