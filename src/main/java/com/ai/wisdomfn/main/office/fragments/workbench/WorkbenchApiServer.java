/*
 * Retrofit interface for the workbench summary: a form-encoded POST whose field map becomes the
 * body and whose reply is a WorkbenchResp wrapped in BaseResponse and Result.
 */
package com.ai.wisdomfn.main.office.fragments.workbench;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.model.BaseResponse;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 网络请求接口
 */

public interface WorkbenchApiServer {


    @FormUrlEncoded
    @POST("app/zwbg/desktop/info")
    Observable<Result<BaseResponse<WorkbenchResp>>> getWorkbench(@FieldMap Map<String, String> parameters);

}
