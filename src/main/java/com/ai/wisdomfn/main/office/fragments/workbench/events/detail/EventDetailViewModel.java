/*
 * Loads one event by id and exposes it for data binding, together with derived display values:
 * whether an attachment icon shows, an attachment count label, and formatted begin and end times.
 * getEventDetail fills eventDetailRespObservableField. toEdit and loadPic do nothing until that
 * field is set. deleteEvent closes the screen from its request's onDone. doMoreCommand forwards
 * the clicked view through uc.toMore so the activity can anchor its popup there.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events.detail;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.ai.wisdomfn.main.bean.ImageItem;
import com.ai.wisdomfn.main.image.preview.ImagePreviewActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.MessageBean;
import com.ai.wisdomfn.main.office.fragments.workbench.events.EventListApiServerManager;
import com.ai.wisdomfn.main.office.fragments.workbench.events.add.AddEventActivity;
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

public class EventDetailViewModel extends BaseViewModel {
    public ObservableField<EventDetailResp> eventDetailRespObservableField = new ObservableField<>();
    /**
     * Begin and end times from the server must match this pattern; a string that does not parse
     * leaves the matching display field unchanged.
     */
    protected SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public ObservableField<String> beginTimeStr=new ObservableField<>();
    public ObservableField<String> endTimeStr=new ObservableField<>();

    private String id;
    public UIChangeObservable uc = new UIChangeObservable();
    public BindingCommand doMoreCommand = new BindingCommand<View>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            // postValue hands the view to uc.toMore; because it is a SingleLiveEvent, each click
            // is delivered to the activity's observer once.
            uc.toMore.postValue(view);
        }
    });
    public ObservableBoolean isShowFileIcon = new ObservableBoolean(false);
    public ObservableField<String> fileNames = new ObservableField<>();

    public class UIChangeObservable {
        public SingleLiveEvent<View> toMore = new SingleLiveEvent<>();
    }

    public EventDetailViewModel(@NonNull Application application,String id) {
        super(application);
        this.id = id;
    }

    public void getEventDetail(){
        // The request is built from the id passed in by the activity, not from any loaded
        // response.
        EventDetailRequest eventDetailRequest = new EventDetailRequest(getApplication(), id);
        NetWorks.getInstance().commonSendRequest(EventListApiServerManager.getEventDetail(eventDetailRequest))
                .subscribe(new SafetyObserver<Result<BaseResponse<EventDetailResp>>>() {
                    @Override
                    protected void onDone() {
                        // 消息通知
                        RxBus.getDefault().post(new MessageBean(7));
                    }

                    @Override
                    protected void onSuccess(Result<BaseResponse<EventDetailResp>> value) {
                        // Assumes the response body and its data are present; a null data would
                        // make the getFile() call below throw.
                        eventDetailRespObservableField.set(value.response().body().data);
                        // With three files the label becomes "3个附件" and the icon is shown; an
                        // empty file list hides the icon and blanks the label.
                        if(CollectionUtil.isEmpty(eventDetailRespObservableField.get().getFile())) {
                            isShowFileIcon.set(false);
                            fileNames.set("");
                        }else {
                            isShowFileIcon.set(true);
                            fileNames.set(eventDetailRespObservableField.get().getFile().size() + "个附件");
                        }
                        // Times are only formatted when present; an empty begin time keeps
                        // whatever beginTimeStr held before, null on first load.
                        if(!TextUtils.isEmpty(eventDetailRespObservableField.get().getBegin_time())){
                            Date date = null;
                            try {
                                // Parsed with the pattern above, then reformatted by
                                // TimeUtil.getDateWithDay for display.
                                date = simpleDateFormat.parse(eventDetailRespObservableField.get().getBegin_time());
                                beginTimeStr.set(TimeUtil.getDateWithDay(date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // Same handling as the begin time: an empty or unparsable end time leaves
                        // endTimeStr unchanged.
                        if(!TextUtils.isEmpty(eventDetailRespObservableField.get().getEnd_time())){
                            Date date = null;
                            try {
                                date = simpleDateFormat.parse(eventDetailRespObservableField.get().getEnd_time());
                                endTimeStr.set(TimeUtil.getDateWithDay(date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.d("");
                        // A failed load only shows a toast; the screen stays open with its
                        // previous fields.
                        ToastUtils.showShort("加载失败");
                    }
                });
    }

    public void toEdit(){
        // Guard for taps on edit before the detail has loaded.
        if (eventDetailRespObservableField.get() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Passes the id from the loaded response, not the constructor id, to the edit screen.
        bundle.putString("id",eventDetailRespObservableField.get().getId());
        startActivity(AddEventActivity.class,bundle);
    }

    public void deleteEvent(){
        EventDetailRequest eventDetailRequest = new EventDetailRequest(getApplication(), id);
        NetWorks.getInstance().commonSendRequest(EventListApiServerManager.deleteEvent(eventDetailRequest))
                .subscribe(new SafetyObserver<Result<BaseResponse>>() {

                    @Override
                    protected void onDone() {
                        // Closing happens from onDone rather than onSuccess; onError only adds a
                        // failure toast.
                        finish();
                    }

                    @Override
                    protected void onSuccess(Result<BaseResponse> value) {
                        Logger.d("");
                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.d("");
                        ToastUtils.showShort("删除失败");
                    }
                });
    }

    public BindingCommand loadPic = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Does nothing before the detail loads or when the event has no attachments.
            if (eventDetailRespObservableField.get() == null
                    || CollectionUtil.isEmpty(eventDetailRespObservableField.get().getFile())) {
                return;
            }
            // Opens the preview at the first attachment, using the application context.
            ImagePreviewActivity.actionStartImageItem(getApplication(),0,
                    getPreviewImages());
        }
    });


    /**
     * Builds one ImageItem per attachment in list order, using the same full URL for both of its
     * fields; the URL is derived from each file's id.
     */
    private List<ImageItem> getPreviewImages() {
        List<ImageItem> infos = new ArrayList<>();
        List<EventDetailResp.FileBean> picMaps = eventDetailRespObservableField.get().getFile();
        for (EventDetailResp.FileBean filebean : picMaps) {
            String realPath = getCompletePictureUrl(filebean.getId());
            infos.add(new ImageItem(realPath, realPath));
        }
        return infos;
    }
}
