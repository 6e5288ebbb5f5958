/*
 * Loads the invitation list for a meeting or a schedule entry and hands it to the tabs through
 * RxBus instead of holding it. getInvitationList signals start, sends the request to the endpoint
 * chosen by the flag, then on success posts the payload and signals finish. On error it signals
 * finish with a message. The activity observes uc to show and hide its dialog.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.MeetingApiServerManager;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;

import retrofit2.adapter.rxjava2.Result;

public class InvitationActivityViewModel extends BaseViewModel {
    public UIChangeObservable uc=new UIChangeObservable();
    public InvitationActivityViewModel(@NonNull Application application) {
        super(application);
    }
    public void getInvitationList(boolean meeting,String id){
        // Fired before the request so the loading dialog appears first.
        uc.startRequesting.call();
        InvitationRequest invitationRequest=new InvitationRequest(getApplication(),id);
        NetWorks.getInstance().commonSendRequest(meeting? MeetingApiServerManager.getInvitationList(invitationRequest):MeetingApiServerManager.getScheduleInvitationList(invitationRequest))
                .subscribe(new SafetyObserver<Result<BaseResponse<InvitationListResp>>>() {
                    @Override
                    protected void onDone() {

                    }

                    @Override
                    protected void onSuccess(@Nullable Result<BaseResponse<InvitationListResp>> infoResp) {
                        // Posting before finishRequesting lets subscribed tabs fill their lists
                        // before the dialog closes; the payload goes to every InvitationListResp
                        // subscriber.
                        RxBus.getDefault().post(infoResp.response().body().data);
                        // Success finishes with a null value, unlike the error path.
                        uc.finishRequesting.call();
                    }

                    @Override
                    public void onError(ApiException e) {
                        String errMsg=e.getDisplayMessage();
                        if(TextUtils.isEmpty(errMsg)){
                            // Falls back to the generic load-failure text when the exception has
                            // no display message.
                            errMsg=getApplication().getString(R.string.load_fail);
                        }
                        uc.finishRequesting.setValue(errMsg);
                    }
                });
    }
    /**
     * One-shot events, so each start or finish reaches observers once.
     */
    public class UIChangeObservable{
        public SingleLiveEvent startRequesting=new SingleLiveEvent();
        public SingleLiveEvent<String> finishRequesting=new SingleLiveEvent();

    }
}
