/*
 * Declares three form-encoded POST endpoints for one schedule: load its detail, cancel it, and
 * accept or refuse it.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.model.BaseResponse;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each call sends a string map as form fields, and Result wraps the outcome so failures reach
 * subscribers as values.
 */
public interface ScheduleDetailApiServer {

    /**
     * 获取日程数据
     *
     * -id 日程id
     */
    @FormUrlEncoded
    @POST("app/zwbg/daywork/view")
    Observable<Result<BaseResponse<ScheduleDetailResp>>> getScheduleDetail(@FieldMap Map<String, String> options);


    /**
     * 取消日程
     *
     * -id 日程id
     */
    @FormUrlEncoded
    @POST("app/zwbg/daywork/agenda/cancel")
    Observable<Result<BaseResponse>> cancelSchedule(@FieldMap Map<String, String> options);

    /**
     * 接受或拒绝日程
     *
     * -id 日程id
     */
    @FormUrlEncoded
    @POST("app/zwbg/daywork/agenda/accept")
    Observable<Result<BaseResponse>> acceptRefused(@FieldMap Map<String, String> options);

}
