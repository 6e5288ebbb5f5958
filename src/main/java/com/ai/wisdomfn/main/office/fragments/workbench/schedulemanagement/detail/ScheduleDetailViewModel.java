package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.bean.ImageItem;
import com.ai.wisdomfn.main.global.UserInfoManager;
import com.ai.wisdomfn.main.image.preview.ImagePreviewActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.MessageBean;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation.InvitationActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.AddScheduleActivity;
import com.ai.wisdomfn.main.utils.CollectionUtil;
import com.ai.wisdomfn.main.utils.TimeUtil;
import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;
import me.goldze.mvvmhabit.utils.ToastUtils;

import retrofit2.adapter.rxjava2.Result;

public class ScheduleDetailViewModel extends BaseViewModel {

    public ObservableField<ScheduleDetailResp> respObservableField = new ObservableField<>();
    //重要 一般

    public ObservableField<String> gradeOF = new ObservableField<>();
    //公开 私密
    public ObservableField<String> publisOF = new ObservableField<>();

    public ObservableBoolean enableInvitation = new ObservableBoolean(true);
    public ObservableBoolean enableFile = new ObservableBoolean(true);

    public ObservableField<String> beginTimeStr = new ObservableField<>();
    public ObservableField<String> endTimeStr = new ObservableField<>();

    public ObservableField<String> invitationOF = new ObservableField<>();
    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand doMoreCommand = new BindingCommand<View>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            uc.toMore.postValue(view);
        }
    });

    public ObservableBoolean isAccepted = new ObservableBoolean();
    public BindingCommand acceptRefused = new BindingCommand<View>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            switch (view.getId()){
                case R.id.btn_accept:{
                    acceptRefused(1);
                    break;
                }
                case R.id.btn_refused:{
                    acceptRefused(2);
                    break;
                }
            }
        }
    });

    public ObservableBoolean isShowFileIcon = new ObservableBoolean(false);
    public ObservableField<String> fileNames = new ObservableField<>();
    /**
     * 数据解析、编码用
     */
    protected SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public BindingCommand toInvitation = new BindingCommand(new BindingAction() {


        @Override
        public void call() {
            if(CollectionUtil.isEmpty(respObservableField.get().getInvitations())){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMeeting", false);
            bundle.putString("id", id);
            startActivity(InvitationActivity.class, bundle);
        }
    });

    public BindingCommand loadPic= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(CollectionUtil.isEmpty(respObservableField.get().getAttach())){
                return;
            }
            ImagePreviewActivity.actionStartImageItem(getApplication(),0,getPreviewImages());
        }
    });

    public ObservableField<String> state = new ObservableField<>();
    public ObservableField<String> ShowMyState = new ObservableField<>();
    public ObservableBoolean isShowMyState = new ObservableBoolean(false);
    private String id;

    public ScheduleDetailViewModel( @NonNull Application application, String id) {
        super(application);
        this.id = id;
    }

    public void toEdit() {
        Bundle bundle = new Bundle();
        bundle.putString("id",respObservableField.get().getId());
        startActivity(AddScheduleActivity.class, bundle);
    }

    public void getScheduleDetail() {
        ScheduleDetailRequest request = new ScheduleDetailRequest(getApplication(), id);

        NetWorks.getInstance().
                commonSendRequest(ScheduleDetailApiServerManager.getScheduleDetail(request)).
                subscribe(new SafetyObserver<Result<BaseResponse<ScheduleDetailResp>>>() {
                    @Override
                    protected void onDone() {
                        RxBus.getDefault().post(new MessageBean(7));
                    }

                    @Override
                    protected void onSuccess(Result<BaseResponse<ScheduleDetailResp>> result) {
                        respObservableField.set(result.response().body().data);

                        if (!TextUtils.isEmpty(respObservableField.get().getBegin_time())) {
                            try {
                                Date beginTime = simpleDateFormat.parse(respObservableField.get().getBegin_time());
                                beginTimeStr.set(TimeUtil.getDateWithDay(beginTime));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        if (!TextUtils.isEmpty(respObservableField.get().getEnd_time())) {
                            try {
                                Date endTime = simpleDateFormat.parse(respObservableField.get().getEnd_time());
                                endTimeStr.set(TimeUtil.getDateWithDay(endTime));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        gradeOF.set(respObservableField.get().getGrade() == 2 ? "一般" : "重要");
                        publisOF.set(respObservableField.get().getIs_public() == 1 ? "公开" : "私密");
                        ShowMyState.set(respObservableField.get().getAccept_state() == 1 ? "已参与" : "不参与");
                        isAccepted.set(respObservableField.get().getAccept_state()==1);

                        if(UserInfoManager.getInstance().getCurrentUserInfo(getApplication()).
                                getId().equals(respObservableField.get().getUser_id())){
                            uc.isShowEdit.postValue(true);
                            uc.isShowHandle.postValue(false);
                        }else {
                            uc.isShowHandle.postValue(true);
                            uc.isShowEdit.postValue(false);
                        }
                        if (CollectionUtil.isEmpty(respObservableField.get().getAttach())) {
                            isShowFileIcon.set(false);
                            fileNames.set("");
                            enableFile.set(false);
                        } else {
                            isShowFileIcon.set(true);
                            fileNames.set(respObservableField.get().getAttach().size() + "个附件");
                        }
                        if (!CollectionUtil.isEmpty(respObservableField.get().getInvitations())) {
                            int total = respObservableField.get().getInvitations().size();

                            int accpet = 0;
                            int refuse = 0;

                            for (ScheduleDetailResp.InvitationsBean invitationsBean : respObservableField.get().getInvitations()) {
                                if (invitationsBean.getState() == 1) {
                                    accpet++;
                                }
                                if (invitationsBean.getState() == 2) {
                                    refuse++;
                                }

                            }
                            invitationOF.set(String.format("邀请%d人，%d人接受，%d人拒绝", total, accpet, refuse));
                        } else {
                            enableInvitation.set(false);
                        }

                        String now = respObservableField.get().getNow_time();
                        String begin = respObservableField.get().getBegin_time();
                        String end = respObservableField.get().getEnd_time();
                        // 根据当前时间判断日程状态，0 表示已取消
                        if (respObservableField.get().getState() == 0) {
                            state.set("已取消");

                        } else {
                            try {
                                Date nowTime = simpleDateFormat.parse(now);
                                Date beginTime = simpleDateFormat.parse(begin);
                                Date endTime = simpleDateFormat.parse(end);

                                long nTime = nowTime.getTime();
                                if (nTime > endTime.getTime()) {
                                    state.set("已结束");
                                    uc.isShowEdit.postValue(false);
                                    uc.isShowHandle.postValue(false);
                                    if(!UserInfoManager.getInstance().getCurrentUserInfo(getApplication()).
                                            getId().equals(respObservableField.get().getUser_id())){
                                        isShowMyState.set(true);
                                    }
                                } else if (nTime >= beginTime.getTime() && nTime <= endTime.getTime()) {
                                    state.set("已开始");
                                    uc.isShowEdit.postValue(false);
                                    uc.isShowHandle.postValue(true);
                                } else if(nTime<beginTime.getTime()&&beginTime.getTime()-nTime<=1000*60*30){
                                    state.set("即将开始");
                                }else{
                                    state.set("未开始");
                                }
                            } catch (Exception e) {

                            }
                        }


                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.d("");
                    }
                });


    }


    public void acceptRefused(int accept){
        ScheduleAcceptRefuseRequest request = new ScheduleAcceptRefuseRequest(getApplication(),id,accept);
        NetWorks.getInstance().
                commonSendRequest(ScheduleDetailApiServerManager.acceptRefused(request)).
                subscribe(new SafetyObserver<Result<BaseResponse>>() {

                    @Override
                    protected void onDone() {

                    }

                    @Override
                    protected void onSuccess(Result<BaseResponse> result) {
                        isAccepted.set(accept==1);
                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.d("");
                    }
                });


    }
    public void cancelSchedule() {
        ScheduleDetailRequest request = new ScheduleDetailRequest(getApplication(), id);
        NetWorks.getInstance().
                commonSendRequest(ScheduleDetailApiServerManager.cancelSchedule(request)).
                subscribe(new SafetyObserver<Result<BaseResponse>>() {

                    @Override
                    protected void onDone() {
                        finish();
                    }

                    @Override
                    protected void onSuccess(Result<BaseResponse> result) {

                        Logger.d("");
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(e.getDisplayMessage());

                    }
                });
    }

    public class UIChangeObservable {
        public SingleLiveEvent<View> toMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isShowEdit = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isShowHandle = new SingleLiveEvent<>();
    }


    private List<ImageItem> getPreviewImages(){
        List<ImageItem> list = new ArrayList<>();
        for (ScheduleDetailResp.FileBean fileBean : respObservableField.get().getAttach()) {
            String url = getCompletePictureUrl(fileBean.getId());
            list.add(new ImageItem(url, url));
        }
        return list;
    }
}
