/*
 * Static entry point for saving a work log. It builds the Retrofit service on first use, reuses it
 * afterwards, and turns the request into its parameter map for each call.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog.add;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.model.BaseRequest;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.RetrofitUtils;

import retrofit2.adapter.rxjava2.Result;

public class AddWorkLogApiServerManager {
    private static AddWorkLogApiServer mContactsApiServer;

    private static AddWorkLogApiServer getAddWorkLogApiServer() {
        if (mContactsApiServer == null) {
            mContactsApiServer = RetrofitUtils.getRetrofit().create(AddWorkLogApiServer.class);
        }
        return mContactsApiServer;
    }

    public static Observable<Result<BaseResponse>> addWorkLog(BaseRequest request) {
        return getAddWorkLogApiServer().addWorkLog(request.getParams());
    }
}
