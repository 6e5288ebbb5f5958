/*
 * Gives callers one static entry point for the meeting server calls. Each method takes a typed
 * request object and converts it to a form-field map with getParams. It then forwards the map to
 * the matching method of the Retrofit-generated MeetingApiSever proxy. The proxy is created on
 * first use from the shared Retrofit instance and then kept in a static field, so every call
 * reuses one service. Each method returns a cold RxJava Observable, so no request is sent until a
 * caller subscribes. Responses come wrapped in Retrofit's Result, which carries either the HTTP
 * response or the network error as a value instead of failing the stream. Callers therefore check
 * the Result and then the BaseResponse payload. Scheduling is left to the subscriber.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement;

import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation.InvitationListResp;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation.InvitationRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.MeetingListRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.MeetingListResp;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request.AddEditMeetingRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request.ApprovalMeetingRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request.CancelMeetingRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request.GetMeetingDetailRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request.GetMySendMeetingListRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request.JoinOrNotMeetingRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request.SavaMeetingRecordRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.response.GetMeetingDetailResponse;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.response.GetMySendMeetingListResponse;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.RetrofitUtils;

import retrofit2.adapter.rxjava2.Result;

public class MeetingApiServerManager {


    /**
     * Holds the lazily built proxy; it stays null until the first API call.
     */
    private static MeetingApiSever mMeetingApiSever;

    /**
     * Builds the proxy on first use and returns the cached one on later calls.
     */
    private static MeetingApiSever getMeetingApiSever() {
        if (mMeetingApiSever == null) {
            mMeetingApiSever = RetrofitUtils.getRetrofit().create(MeetingApiSever.class);
        }
        return mMeetingApiSever;
    }


    /**
     * Response carries no typed body, so callers can only inspect the BaseResponse fields.
     */
    public static Observable<Result<BaseResponse>> addEditMeeting(AddEditMeetingRequest request) {
        return getMeetingApiSever().addEditMeeting(request.getParams());
    }

    public static Observable<Result<BaseResponse<MeetingListResp>>> getMeetingList(MeetingListRequest request) {
        return getMeetingApiSever().getMeetingList(request.getParams());
    }

    /**
     * Hits the audit list endpoint and returns a list of meetings this user sent.
     */
    public static Observable<Result<BaseResponse<GetMySendMeetingListResponse>>> getMySendMeeting(GetMySendMeetingListRequest request) {
        return getMeetingApiSever().getMySendMeeting(request.getParams());
    }


    public static Observable<Result<BaseResponse<GetMeetingDetailResponse>>> getMeetingDetail(GetMeetingDetailRequest request) {
        return getMeetingApiSever().getMeetingDetail(request.getParams());
    }

    /**
     * 会议邀请函列表
     */
    public static Observable<Result<BaseResponse<InvitationListResp>>> getInvitationList(InvitationRequest request) {
        return getMeetingApiSever().getInvitationList(request.getParams());
    }


    /**
     * 日程的邀请列表
     */
    public static Observable<Result<BaseResponse<InvitationListResp>>> getScheduleInvitationList(InvitationRequest request) {
        // Same request and response types as getInvitationList but a different endpoint, so the
        // same InvitationRequest can feed either list.
        return getMeetingApiSever().getScheduleInvitationList(request.getParams());
    }
    /**
     * Accept or decline is decided by the fields the request puts in its params; this method only
     * forwards them.
     */
    public static Observable<Result<BaseResponse>> joinOrNotMeeting(JoinOrNotMeetingRequest request) {
        return getMeetingApiSever().joinOrNotMeeting(request.getParams());
    }

    public static Observable<Result<BaseResponse>> saveMeetingRecord(SavaMeetingRecordRequest request) {
        return getMeetingApiSever().saveMeetingRecord(request.getParams());
    }

    public static Observable<Result<BaseResponse>> approvalMeeting(ApprovalMeetingRequest request) {
        return getMeetingApiSever().approvalMeeting(request.getParams());
    }

    /**
     * Like the other write calls, it returns a BaseResponse with no typed data.
     */
    public static Observable<Result<BaseResponse>> cancelMeeting(CancelMeetingRequest request) {
        return getMeetingApiSever().cancelMeeting(request.getParams());
    }
}
