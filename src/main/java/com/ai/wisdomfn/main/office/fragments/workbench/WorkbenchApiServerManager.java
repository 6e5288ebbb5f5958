/*
 * Static gateway to WorkbenchApiServer. It creates the Retrofit implementation on first use,
 * reuses it afterwards, and turns each BaseRequest into the field map the interface posts.
 */
package com.ai.wisdomfn.main.office.fragments.workbench;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.model.BaseRequest;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.RetrofitUtils;

import retrofit2.adapter.rxjava2.Result;

/**
 * 介绍：工作台请求类
 */

public class WorkbenchApiServerManager {
    private static WorkbenchApiServer mWorkbenchApiServer;

    private static WorkbenchApiServer getWorkbenchApiServer() {
        // The service is built only on the first call; later calls return the cached instance.
        if (mWorkbenchApiServer == null) {
            mWorkbenchApiServer = RetrofitUtils.getRetrofit().create(WorkbenchApiServer.class);
        }
        return mWorkbenchApiServer;
    }

    /**
     * 工作台接口-数据
     *
     * @param request
     * @return
     */
    public static Observable<Result<BaseResponse<WorkbenchResp>>> getWorkbench(BaseRequest request) {
        // The request's getParams map becomes the form fields of the POST.
        return getWorkbenchApiServer().getWorkbench(request.getParams());
    }



}
