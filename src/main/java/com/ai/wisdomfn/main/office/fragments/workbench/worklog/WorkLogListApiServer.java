/*
 * Retrofit declaration of two form-encoded POST calls: fetching the work-log list and liking one
 * log. Each takes its fields as a flat string map. Result wraps the outcome so that network
 * failures arrive as values rather than as stream errors.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.model.BaseResponse;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WorkLogListApiServer {
    /**
     * 获取日志列表
     */
    @FormUrlEncoded
    @POST("app/zwbg/daywork/jobJournalList")
    Observable<Result<BaseResponse<WorkLogListResp>>> getWorkLogList(@FieldMap Map<String, String> params);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("app/zwbg/daywork/joblog/like")
    Observable<Result<BaseResponse>> likeWorkLog(@FieldMap Map<String, String> params);
}
