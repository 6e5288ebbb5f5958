/*
 * Declares the Retrofit calls for listing, viewing and deleting events. Each sends its arguments
 * as form-encoded POST fields and returns an RxJava Observable of a Result, which carries either
 * the response or the network error instead of failing the stream.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events;

import com.ai.wisdomfn.main.office.fragments.workbench.events.detail.EventDetailResp;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.model.BaseResponse;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EventListApiServer {

    @FormUrlEncoded
    @POST("app/zwbg/daywork/bigEventList")
    Observable<Result<BaseResponse<EventListResp>>> getEventList(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("app/zwbg/daywork/events/view")
    Observable<Result<BaseResponse<EventDetailResp>>> getEventDetail(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("app/zwbg/daywork/events/del")
    Observable<Result<BaseResponse>> deleteEvent(@FieldMap Map<String, String> fields);

}
