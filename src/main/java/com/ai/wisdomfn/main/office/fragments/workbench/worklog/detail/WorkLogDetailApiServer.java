/*
 * Retrofit interface for the work-log detail endpoints: view a log, list its comments, add a
 * comment. Each is a form-encoded POST whose fields come from a map. Results come back wrapped in
 * Result, so HTTP failures reach subscribers as values.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail;

import com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment.CommentListResp;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.model.BaseResponse;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WorkLogDetailApiServer {
    @POST("app/zwbg/daywork/joblog/view")
    @FormUrlEncoded
    Observable<Result<BaseResponse<WorkLogDetailResp>>> getWorkLogDetail(@FieldMap Map<String, String> map);

    @POST("app/zwbg/daywork/jobCommentList")
    @FormUrlEncoded
    Observable<Result<BaseResponse<CommentListResp>>> getWorkLogCommentList(@FieldMap Map<String, String> map);

    @POST("app/zwbg/daywork/joblog/comment")
    @FormUrlEncoded
    Observable<Result<BaseResponse>> addComment(@FieldMap Map<String, String> map);

}
