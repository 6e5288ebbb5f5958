/*
 * Declares the meeting HTTP endpoints that Retrofit turns into a working service when
 * MeetingApiServerManager calls create on it. Every method is a form-encoded POST. It takes all
 * its fields from one string map, and its path is resolved against the shared Retrofit base URL.
 * Read calls return a typed BaseResponse payload, while write calls return an untyped
 * BaseResponse. Each result is wrapped in Retrofit's Result, so transport errors arrive as values.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement;

import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation.InvitationListResp;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.MeetingListResp;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.response.GetMeetingDetailResponse;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.response.GetMySendMeetingListResponse;

import io.reactivex.Observable;

import java.util.Map;

import me.goldze.mvvmhabit.model.BaseResponse;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 *  会议管理接口
 */

public interface MeetingApiSever {

    /**
     * Serves both adding and editing, so the params must say which one applies.
     */
    @FormUrlEncoded
    @POST("app/zwbg/daywork/meet/apply")
    Observable<Result<BaseResponse>> addEditMeeting(@FieldMap Map<String, String> params);

    /**
     * 会议列表
     */
    @FormUrlEncoded
    @POST("app/zwbg/daywork/meet/list")
    Observable<Result<BaseResponse<MeetingListResp>>> getMeetingList(@FieldMap Map<String, String> params);


    /**
     * Uses the audit list endpoint for the user's sent meetings.
     */
    @FormUrlEncoded
    @POST("app/zwbg/daywork/meet/auditList")
    Observable<Result<BaseResponse<GetMySendMeetingListResponse>>> getMySendMeeting(@FieldMap Map<String, String> params);


    /**
     * 会议详情
     */
    @FormUrlEncoded
    @POST("app/zwbg/daywork/meet/view")
    Observable<Result<BaseResponse<GetMeetingDetailResponse>>> getMeetingDetail(@FieldMap Map<String, String> params);

    /**
     * 会议邀请函列表
     */
    @FormUrlEncoded
    @POST("app/zwbg/daywork/meet/invitationList")
    Observable<Result<BaseResponse<InvitationListResp>>> getInvitationList(@FieldMap Map<String, String> params);

    /**
     * 日程状态会议邀请函列表
     */
    @FormUrlEncoded
    @POST("app/zwbg/daywork/invitationList")
    Observable<Result<BaseResponse<InvitationListResp>>> getScheduleInvitationList(@FieldMap Map<String, String> params);

    /**
     * Posts the user's accept or decline answer for a meeting invitation.
     */
    @FormUrlEncoded
    @POST("app/zwbg/daywork/meet/accept")
    Observable<Result<BaseResponse>> joinOrNotMeeting(@FieldMap Map<String, String> params);

    /**
     * Saves the meeting record.
     */
    @FormUrlEncoded
    @POST("app/zwbg/daywork/meet/applyRecord")
    Observable<Result<BaseResponse>> saveMeetingRecord(@FieldMap Map<String, String> params);


    /**
     * Posts an approval decision on a meeting.
     */
    @FormUrlEncoded
    @POST("app/zwbg/daywork/meet/audit")
    Observable<Result<BaseResponse>> approvalMeeting(@FieldMap Map<String, String> params);

    /**
     * With FieldMap, Retrofit rejects a null key or value in the map, so request builders must
     * leave such entries out.
     */
    @FormUrlEncoded
    @POST("app/zwbg/daywork/meet/cancel")
    Observable<Result<BaseResponse>> cancelMeeting(@FieldMap Map<String, String> params);
}
