/*
 * Static entry points that turn request objects into calls on VillageCommitteeApiServer. Each
 * method calls getParams() on its request to get the form field map, hands the map to the matching
 * interface method, and returns the Observable without subscribing to it. The interface proxy is
 * built on first use from RetrofitUtils.getRetrofit() and then kept in a static field, so every
 * call after the first shares one proxy. Subscribing, threading and error handling are left to the
 * callers.
 */
package com.ai.wisdomfn.main.online_village_committee;

import com.ai.wisdomfn.main.online_village_committee.model.request.AddDynamicsRequest;
import com.ai.wisdomfn.main.online_village_committee.model.request.DeleteDynamicRequest;
import com.ai.wisdomfn.main.online_village_committee.model.request.GetAllMembersRequest;
import com.ai.wisdomfn.main.online_village_committee.model.request.GetCommentsRequest;
import com.ai.wisdomfn.main.online_village_committee.model.request.GetGroupCircleDetailRequest;
import com.ai.wisdomfn.main.online_village_committee.model.request.GetMyDynamicsRequest;
import com.ai.wisdomfn.main.online_village_committee.model.request.GetSingleDynamicDetailRequest;
import com.ai.wisdomfn.main.online_village_committee.model.request.JoinInOrOutGroupCircleRequest;
import com.ai.wisdomfn.main.online_village_committee.model.request.NeighborhoodDynamicsListRequest;
import com.ai.wisdomfn.main.online_village_committee.model.request.SendCommentRequest;
import com.ai.wisdomfn.main.online_village_committee.model.request.SetLikeRequest;
import com.ai.wisdomfn.main.online_village_committee.model.response.DynamicsDetailModel;
import com.ai.wisdomfn.main.online_village_committee.model.response.GetAllMembersResponse;
import com.ai.wisdomfn.main.online_village_committee.model.response.GetCommentsResponse;
import com.ai.wisdomfn.main.online_village_committee.model.response.GetGroupCircleDetailResponse;
import com.ai.wisdomfn.main.online_village_committee.model.response.GetMyDynamicsResponse;
import com.ai.wisdomfn.main.online_village_committee.model.response.NeighborhoodDynamicsListResponse;
import com.ai.wisdomfn.main.online_village_committee.model.response.SetLikeResponse;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.RetrofitUtils;

import retrofit2.adapter.rxjava2.Result;

public class VillageCommitteeApiServerManager {

    /**
     * Null until the first request method runs, then reused for every later call.
     */
    private static VillageCommitteeApiServer mUpdateApiService;

    private static VillageCommitteeApiServer getVillageCommitteeApiServer() {
        // Built only on the first call, so later changes to what RetrofitUtils.getRetrofit()
        // returns do not reach this cached proxy.
        if (mUpdateApiService == null) {
            mUpdateApiService = RetrofitUtils.getRetrofit().create(VillageCommitteeApiServer.class);
        }
        return mUpdateApiService;
    }

    /**
     * 获取邻里动态列表
     */
    public static Observable<Result<BaseResponse<NeighborhoodDynamicsListResponse>>> getNeighborhoodDynamicsList(NeighborhoodDynamicsListRequest requestBody) {
        // Retrofit's RxJava2 adapter makes the HTTP call only when the returned Observable is
        // subscribed, so calling this method alone sends nothing, and each new subscription sends
        // the request again.
        return getVillageCommitteeApiServer().getUpdateInfo(requestBody.getParams());
    }

    /**
     * 添加动态
     */
    public static Observable<Result<BaseResponse>> addDynamics(AddDynamicsRequest requestBody) {
        // No field is checked or added here; whatever getParams() returns becomes the form body
        // unchanged.
        return getVillageCommitteeApiServer().addDynamics(requestBody.getParams());
    }

    /**
     * 获取圈子详情
     */
    public static Observable<Result<BaseResponse<GetGroupCircleDetailResponse>>> getGroupCircleDetail(GetGroupCircleDetailRequest requestBody) {
        return getVillageCommitteeApiServer().getGroupCircleDetail(requestBody.getParams());
    }

    /**
     * 加入或者退出圈子
     */
    public static Observable<Result<BaseResponse<String>>> joinInOrOutGroupCircle(JoinInOrOutGroupCircleRequest getGroupCircleDetailRequest) {
        // The parameter keeps the name getGroupCircleDetailRequest even though its type is
        // JoinInOrOutGroupCircleRequest. The payload is a plain String, so no structured data
        // comes back.
        return getVillageCommitteeApiServer().joinInOrOutGroupCircle(getGroupCircleDetailRequest.getParams());
    }

    /**
     * 获取所有群成员
     */
    public static Observable<Result<BaseResponse<GetAllMembersResponse>>> getAllMembers(GetAllMembersRequest getAllMembersRequest) {
        return getVillageCommitteeApiServer().getAllMembers(getAllMembersRequest.getParams());
    }

    /**
     * 设置点赞
     */
    public static Observable<Result<BaseResponse<SetLikeResponse>>> setLikeAction(SetLikeRequest likeRequest) {
        // The typed SetLikeResponse payload reaches the caller inside Result and BaseResponse, and
        // has to be unwrapped from both.
        return getVillageCommitteeApiServer().setLikeAction(likeRequest.getParams());
    }

    /**
     * 获取评论列表
     */
    public static Observable<Result<BaseResponse<GetCommentsResponse>>> getComments(GetCommentsRequest getCommentsRequest) {
        return getVillageCommitteeApiServer().getComments(getCommentsRequest.getParams());
    }

    /**
     * 发表评论
     */
    public static Observable<Result<BaseResponse>> sendComment(SendCommentRequest getCommentsRequest) {
        // Like addDynamics and deleteDynamic, this returns a raw BaseResponse, so the caller can
        // judge success only from the envelope.
        return getVillageCommitteeApiServer().sendComment(getCommentsRequest.getParams());
    }


    /**
     * 获取我的动态
     */
    public static Observable<Result<BaseResponse<GetMyDynamicsResponse>>> getMyDynamics(GetMyDynamicsRequest getMyDynamicsRequest) {
        return getVillageCommitteeApiServer().getMyDynamics(getMyDynamicsRequest.getParams());
    }

    /**
     * 删除动态
     */
    public static Observable<Result<BaseResponse>> deleteDynamic(DeleteDynamicRequest deleteRequest) {
        return getVillageCommitteeApiServer().deleteDynamic(deleteRequest.getParams());
    }

    /**
     * Fetches one dynamic; its payload is parsed as DynamicsDetailModel rather than a class named
     * as a response.
     */
    public static Observable<Result<BaseResponse<DynamicsDetailModel>>> getSingleDynamicDetail(GetSingleDynamicDetailRequest getSingleDynamicDetailRequest) {
        return getVillageCommitteeApiServer().getSingleDynamicDetail(getSingleDynamicDetailRequest.getParams());
    }

}
