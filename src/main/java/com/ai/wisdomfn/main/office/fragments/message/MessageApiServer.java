/*
 * Retrofit declarations for the message endpoints. Both send their parameters as a URL-encoded
 * form body by POST and return the Result wrapper, so callers can read the HTTP response as well
 * as the parsed BaseResponse.
 */
package com.ai.wisdomfn.main.office.fragments.message;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.model.BaseResponse;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MessageApiServer {


    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("app/zwbg/msg/list")
    Observable<Result<BaseResponse<MessageListResp>>> getMsgList(@FieldMap Map<String, String> form);

    /**
     * 标记消息已读
     */
    @FormUrlEncoded
    @POST("app/zwbg/msg/read")
    Observable<Result<BaseResponse>> readMessage(@FieldMap Map<String, String> form);


}
