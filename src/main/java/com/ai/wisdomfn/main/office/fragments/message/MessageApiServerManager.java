/*
 * Static entry point for message API calls: each method turns a BaseRequest into its parameter map
 * and calls the matching MessageApiServer method.
 */
package com.ai.wisdomfn.main.office.fragments.message;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.model.BaseRequest;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.RetrofitUtils;

import retrofit2.adapter.rxjava2.Result;

public class MessageApiServerManager {

    private static MessageApiServer mContactsApiServer;

    /**
     * Creates the Retrofit service on first use and caches it in the static field, so later calls
     * reuse one instance.
     */
    private static MessageApiServer getMsgApiServer() {
        if (mContactsApiServer == null) {
            mContactsApiServer = RetrofitUtils.getRetrofit().create(MessageApiServer.class);
        }
        return mContactsApiServer;
    }

    public static Observable<Result<BaseResponse<MessageListResp>>> getMsgList(BaseRequest request) {
        return getMsgApiServer().getMsgList(request.getParams());
    }

    public static Observable<Result<BaseResponse>> readMessage(BaseRequest request) {
        return getMsgApiServer().readMessage(request.getParams());
    }
}
