/*
 * Declares the two form-encoded POST endpoints for the contacts module. The list call returns a
 * ContactsResponse tree and the search call returns a flat bean list. Both are wrapped in Result,
 * so HTTP and network failures arrive as values rather than as stream errors.
 */
package com.ai.wisdomfn.main.office.fragments.contacts;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.model.BaseResponse;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ContactsApiServer {

    @FormUrlEncoded
    @POST("app/zwbg/mobile/list")
    Observable<Result<BaseResponse<ContactsResponse>>> getMobileList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/zwbg/mobile/search")
    Observable<Result<BaseResponse<List<ContactsBean>>>> searchMobile(@FieldMap Map<String, String> map);
}
