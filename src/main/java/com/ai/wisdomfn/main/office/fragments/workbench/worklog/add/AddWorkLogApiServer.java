/*
 * Retrofit declaration of the form-encoded POST that saves a new work log. The fields come from a
 * flat string map, and the result is wrapped so failures arrive as values.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog.add;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.model.BaseResponse;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddWorkLogApiServer {
    /**
     * 新增工作日志
     */
    @FormUrlEncoded
    @POST("app/zwbg/daywork/joblog/save")
    Observable<Result<BaseResponse>> addWorkLog(@FieldMap Map<String, String> params);
}
