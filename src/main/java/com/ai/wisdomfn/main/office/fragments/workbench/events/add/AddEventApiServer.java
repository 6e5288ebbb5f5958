/*
 * Declares the single form-encoded POST for saving an event, returning an Observable of a Result
 * that wraps the untyped base response.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events.add;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.model.BaseResponse;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddEventApiServer {

    @FormUrlEncoded
    @POST("app/zwbg/daywork/events/add")
    Observable<Result<BaseResponse>> addEditEvent(@FieldMap Map<String, String> fields);
}
