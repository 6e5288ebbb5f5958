/*
 * Static entry point for the work-log list and like calls. It builds the Retrofit service on first
 * use and reuses it afterwards. Each method flattens the request into its parameter map and
 * returns the cold Observable unchanged, so callers choose schedulers and subscribe.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.model.BaseRequest;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.RetrofitUtils;

import retrofit2.adapter.rxjava2.Result;

public class WorkLogListApiServerManager {
    private static WorkLogListApiServer mContactsApiServer;

    /**
     * The service is created on the first call, and the same instance is returned from then on.
     */
    private static WorkLogListApiServer getAddWorkLogApiServer() {
        if (mContactsApiServer == null) {
            mContactsApiServer = RetrofitUtils.getRetrofit().create(WorkLogListApiServer.class);
        }
        return mContactsApiServer;
    }

    public static Observable<Result<BaseResponse<WorkLogListResp>>> getWorkLogList(BaseRequest request) {
        return getAddWorkLogApiServer().getWorkLogList(request.getParams());
    }

    public static Observable<Result<BaseResponse>> likeWorkLog(BaseRequest request) {
        return getAddWorkLogApiServer().likeWorkLog(request.getParams());
    }
}
