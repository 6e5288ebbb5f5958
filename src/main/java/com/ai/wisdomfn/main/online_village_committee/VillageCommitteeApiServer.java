/*
 * Retrofit declarations for the neighborhood circle endpoints. Each method posts a form-encoded
 * body, one field per map entry, to a path relative to the Retrofit base URL. Responses are
 * wrapped in Retrofit's Result, so HTTP and network failures arrive as a Result value rather than
 * as an Observable error. BaseResponse carries the typed payload wherever one is declared.
 */
package com.ai.wisdomfn.main.online_village_committee;

import com.ai.wisdomfn.main.online_village_committee.model.response.DynamicsDetailModel;
import com.ai.wisdomfn.main.online_village_committee.model.response.GetAllMembersResponse;
import com.ai.wisdomfn.main.online_village_committee.model.response.GetCommentsResponse;
import com.ai.wisdomfn.main.online_village_committee.model.response.GetGroupCircleDetailResponse;
import com.ai.wisdomfn.main.online_village_committee.model.response.GetMyDynamicsResponse;
import com.ai.wisdomfn.main.online_village_committee.model.response.NeighborhoodDynamicsListResponse;
import com.ai.wisdomfn.main.online_village_committee.model.response.SetLikeResponse;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.model.BaseResponse;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * addDynamics, sendComment and deleteDynamic declare a raw BaseResponse with no payload type, so
 * only the envelope is parsed for them.
 */
public interface VillageCommitteeApiServer {

    /**
     * 邻里动态 获取列表
     */
    @FormUrlEncoded
    @POST("app/lldt/hub/list")
    Observable<Result<BaseResponse<NeighborhoodDynamicsListResponse>>> getUpdateInfo(@FieldMap Map<String, String> request);

    /**
     * 添加动态
     */
    @FormUrlEncoded
    @POST("app/lldt/hub/action/save")
    Observable<Result<BaseResponse>> addDynamics(@FieldMap Map<String, String> map);

    /**
     * 获取圈子详情
     */
    @FormUrlEncoded
    @POST("app/lldt/hub/view")
    Observable<Result<BaseResponse<GetGroupCircleDetailResponse>>> getGroupCircleDetail(@FieldMap Map<String, String> map);

    /**
     * 加入或者退出圈子
     */
    @FormUrlEncoded
    @POST("app/lldt/hub/join")
    Observable<Result<BaseResponse<String>>> joinInOrOutGroupCircle(@FieldMap Map<String, String> map);

    /**
     * Posts to the members path and parses GetAllMembersResponse;
     * VillageCommitteeApiServerManager.getAllMembers builds its map from a GetAllMembersRequest.
     */
    @FormUrlEncoded
    @POST("app/lldt/hub/members")
    Observable<Result<BaseResponse<GetAllMembersResponse>>> getAllMembers(@FieldMap Map<String, String> map);

    /**
     * 具体动态的点赞
     */
    @FormUrlEncoded
    @POST("app/lldt/hub/action/like")
    Observable<Result<BaseResponse<SetLikeResponse>>> setLikeAction(@FieldMap Map<String, String> map);

    /**
     * 获取评论列表
     */
    @FormUrlEncoded
    @POST("app/lldt/hub/action/comment/list")
    Observable<Result<BaseResponse<GetCommentsResponse>>> getComments(@FieldMap Map<String, String> map);


    /**
     * 发表评论
     */
    @FormUrlEncoded
    @POST("app/lldt/hub/action/comment/save")
    Observable<Result<BaseResponse>> sendComment(@FieldMap Map<String, String> map);

    /**
     * 获取我的动态列表
     */
    @FormUrlEncoded
    @POST("app/lldt/hub/personal")
    Observable<Result<BaseResponse<GetMyDynamicsResponse>>> getMyDynamics(@FieldMap Map<String, String> map);


    /**
     * 删除动态
     */
    @FormUrlEncoded
    @POST("app/lldt/hub/action/del")
    Observable<Result<BaseResponse>> deleteDynamic(@FieldMap Map<String, String> map);

    /**
     * 获取某个具体动态详情
     */
    @FormUrlEncoded
    @POST("app/lldt/hub/action/view")
    Observable<Result<BaseResponse<DynamicsDetailModel>>> getSingleDynamicDetail(@FieldMap Map<String, String> map);


}
