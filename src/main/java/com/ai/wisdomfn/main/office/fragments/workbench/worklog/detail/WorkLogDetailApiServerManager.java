/*
 * Static access point for the detail endpoints. The first call builds the Retrofit proxy from
 * RetrofitUtils' shared Retrofit instance and keeps it in a static field, and later calls reuse
 * it. Each method turns a BaseRequest into its parameter map and returns the call's Observable,
 * leaving subscription to the caller.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail;

import com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment.CommentListResp;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.model.BaseRequest;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.RetrofitUtils;

import retrofit2.adapter.rxjava2.Result;

public class WorkLogDetailApiServerManager {
    private static WorkLogDetailApiServer mContactsApiServer;

    /**
     * Creates the proxy only while the field is null. Later calls return the stored instance.
     */
    private static WorkLogDetailApiServer getAddWorkLogApiServer() {
        if (mContactsApiServer == null) {
            mContactsApiServer = RetrofitUtils.getRetrofit().create(WorkLogDetailApiServer.class);
        }
        return mContactsApiServer;
    }

    public static Observable<Result<BaseResponse<WorkLogDetailResp>>> getWorkLogDetail(BaseRequest request) {
        return getAddWorkLogApiServer().getWorkLogDetail(request.getParams());
    }

    public static Observable<Result<BaseResponse<CommentListResp>>> getWorkLogCommentList(BaseRequest request) {
        return getAddWorkLogApiServer().getWorkLogCommentList(request.getParams());
    }

    public static Observable<Result<BaseResponse>> addComment(BaseRequest request) {
        return getAddWorkLogApiServer().addComment(request.getParams());
    }
}
