/*
 * Backs the screen that adds or edits an event: title, description, begin and end time and
 * attachments are held in observable fields bound to the view. Built with an id, it loads that
 * event and fills those fields; without one, the times default to the current hour and the hour
 * after. Submitting validates the fields, then, if there are attachments, uploads each one that
 * lacks a server id, one at a time, with each success re-entering uploadAnnexs until all have ids.
 * It then sends the event with those ids joined by commas. The id field decides whether the result
 * is reported as added or saved.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events.add;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.ai.wisdomfn.main.manager.FileUploadApiServerManager;
import com.ai.wisdomfn.main.office.fragments.workbench.events.EventListApiServerManager;
import com.ai.wisdomfn.main.office.fragments.workbench.events.detail.EventDetailRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.events.detail.EventDetailResp;
import com.ai.wisdomfn.main.office.fragments.workbench.item.FileModel;
import com.ai.wisdomfn.main.online_village_committee.model.response.UploadSingleFileResponse;
import com.ai.wisdomfn.main.utils.CollectionUtil;
import com.ai.wisdomfn.main.utils.TimeUtil;
import com.ai.wisdomfn.main.utils.ToastUtil;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;
import me.goldze.mvvmhabit.utils.ToastUtils;

import retrofit2.adapter.rxjava2.Result;

public class AddEventViewModel extends BaseViewModel {


    /**
     * Events the view observes: showStartTime carries 1 to open the begin-time picker and 2 for
     * the end-time picker, and finishUpload receives false when an attachment upload fails.
     */
    public class UIChangeObservable {
        /**
         * 显示开始时间
         */
        public SingleLiveEvent<Integer> showStartTime = new SingleLiveEvent<>();
        /**
         * 打开图片选择框
         */
        public SingleLiveEvent openPictureSelectDialog = new SingleLiveEvent<>();
        //开始上传
        public SingleLiveEvent startUpload = new SingleLiveEvent<>();
        //结束上传
        public SingleLiveEvent<Boolean> finishUpload = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * These only drive what the view shows about attachments; the list that actually gets sent is
     * mAnnexModels, so the delete command and getEventDetail change both together.
     */
    public ObservableBoolean hasAnnex = new ObservableBoolean();
    public ObservableField<String> annexNames = new ObservableField<>();

    /**
     * 删除附件
     */
    public BindingCommand deleteAnnexCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            annexNames.set("");
            hasAnnex.set(false);

            // With the list dropped, addMeetingCommand goes straight to uploadMeetingData(null),
            // which sends an empty attachment string.
            setAnnexModels(null);
        }
    });

    public ObservableField<String> titleOB = new ObservableField<>();
    public ObservableField<String> descOB = new ObservableField<>();

    /**
     * Server id of the event being edited, null for a new one; it is sent as-is in the add/edit
     * request and picks the toast in onDone.
     */
    private String id;

    /**
     * beginTime and endTime hold the "yyyy-MM-dd HH:mm:ss" text sent to the server, while the *Str
     * fields hold TimeUtil's display text for the same instants.
     */
    public ObservableField<String> beginTime = new ObservableField<>();
    public ObservableField<String> beginTimeStr = new ObservableField<>();

    public ObservableField<String> endTime = new ObservableField<>();
    public ObservableField<String> endTimeStr = new ObservableField<>();

    public BindingCommand showStartTime = new BindingCommand(new BindingConsumer<View>() {
        @Override
        public void call(View o) {
            uc.showStartTime.postValue(1);
        }
    });

    /**
     * Shares the showStartTime event with the begin picker; the value 2 is what tells the view to
     * set the end time instead.
     */
    public BindingCommand showEndTime = new BindingCommand(new BindingConsumer<View>() {

        @Override
        public void call(View view) {
            uc.showStartTime.postValue(2);
        }
    });


    public BindingCommand addAnnexCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.openPictureSelectDialog.call();
        }
    });

    /**
     * Attachments in upload order. An entry with an empty id still has to be uploaded; one with an
     * id is already on the server. The list index is also the order number sent with each upload.
     */
    private List<FileModel> mAnnexModels;
    public BindingCommand addMeetingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            String temp = titleOB.get();
            // Trimmed first, so a title of only spaces is rejected too.
            if (temp == null || TextUtils.isEmpty(temp.trim())) {
                ToastUtil.show("大事记主题不可为空");
                return;
            }

            temp = beginTime.get();
            String temp1 = endTime.get();
            // Both times must be non-blank, and a missing end time shows the same start-time
            // message.
            if (temp == null || TextUtils.isEmpty(temp.trim()) || temp1 == null || TextUtils.isEmpty(temp1.trim())) {
                ToastUtils.showShort("请设置日程开始时间");
                return;
            }

            // With no attachments the event is sent at once; otherwise uploadAnnexs sends it after
            // the last upload succeeds.
            if (CollectionUtil.isEmpty(mAnnexModels)) {
                uploadMeetingData(null);
            } else {
                uploadAnnexs();
            }

        }
    });


    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public AddEventViewModel(@NonNull Application application) {
        super(application);

        // Default begin is the start of the current hour: at 14:37:20 the minutes and seconds are
        // zeroed, giving 14:00:00 today.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        //初始化开始时间
        beginTime.set(simpleDateFormat.format(calendar.getTime()));
        beginTimeStr.set(TimeUtil.getDateWithDay(calendar.getTime()));

        //初始化结束时间
        calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // End is one hour after that, e.g. 15:00:00; during 23:xx the add rolls over to 00:00:00
        // of the next day.
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        endTime.set(simpleDateFormat.format(calendar.getTime()));
        endTimeStr.set(TimeUtil.getDateWithDay(calendar.getTime()));
    }

    public AddEventViewModel(@NonNull Application application, String id) {
        // Defaults are set first, so the fields have values until the detail response replaces
        // them.
        this(application);

        this.id = id;
        // Runs after id is assigned because the detail request is built from it.
        getEventDetail();
    }

    public void getEventDetail() {
        EventDetailRequest request = new EventDetailRequest(getApplication(), id);
        NetWorks.getInstance().commonSendRequest(EventListApiServerManager.getEventDetail(request))
                .subscribe(new SafetyObserver<Result<BaseResponse<EventDetailResp>>>() {
                    @Override
                    protected void onSuccess(Result<BaseResponse<EventDetailResp>> basicResp) {
                        BaseResponse<EventDetailResp> result = basicResp.response().body();
                        EventDetailResp detailResp = result.data;
                        titleOB.set(detailResp.getTitle());
                        descOB.set(detailResp.getEvent_desc());

                        beginTime.set(detailResp.getBegin_time());
                        endTime.set(detailResp.getEnd_time());
                        // Later saves send the id returned by the server.
                        id = detailResp.getId();

                        // The display text is replaced only if the time parses with the same
                        // pattern; on a ParseException it keeps the constructor default while
                        // beginTime/endTime already hold the server text.
                        if (!TextUtils.isEmpty(detailResp.getBegin_time())) {
                            try {
                                Date date = simpleDateFormat.parse(detailResp.getBegin_time());
                                beginTimeStr.set(TimeUtil.getDateWithDay(date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        if (!TextUtils.isEmpty(detailResp.getEnd_time())) {
                            try {
                                Date date = simpleDateFormat.parse(detailResp.getEnd_time());
                                endTimeStr.set(TimeUtil.getDateWithDay(date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        //处理图片
                        List<EventDetailResp.FileBean> fileBeanList = detailResp.getFile();
                        // E.g. three server files give the label "3个附件" and three FileModels with
                        // empty local paths but server ids set, so uploadAnnexs passes their ids
                        // on without uploading them again.
                        if (!CollectionUtil.isEmpty(fileBeanList)) {
                            annexNames.set(fileBeanList.size() + "个附件");
                            List<FileModel> fileModelList = new ArrayList<>();
                            for (EventDetailResp.FileBean p : detailResp.getFile()) {
                                String fileName = p.getFile_name();
                                String localPath = "";
                                FileModel fileModel = new FileModel(localPath, fileName);
                                fileModel.setId(p.getId());
                                fileModelList.add(fileModel);
                            }
                            hasAnnex.set(true);
                            setAnnexModels(fileModelList);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.d("");
                        ToastUtils.showShort("获取大事记详情失败");
                        // A failed load closes the screen instead of leaving an edit form filled
                        // with defaults.
                        finish();
                    }

                    @Override
                    protected void onDone() {

                    }
                });
    }

    public List<FileModel> getAnnexModels() {
        return mAnnexModels;
    }

    public void setAnnexModels(List<FileModel> annexModels) {
        mAnnexModels = annexModels;
    }

    /**
     * Joins the ids with commas, e.g. ["12","15"] grows to "12,15," and the substring drops the
     * last comma to give "12,15"; a null or empty list leaves "". The fields are then checked
     * again without trimming before the add/edit request is sent.
     */
    private void uploadMeetingData(List<String> photoInfoList) {
        String photoInfos = "";
        if (!CollectionUtil.isEmpty(photoInfoList)) {
            for (String highLightPhoto : photoInfoList) {
                highLightPhoto = highLightPhoto.concat(",");
                photoInfos = photoInfos.concat(highLightPhoto);
            }
            photoInfos = photoInfos.substring(0, photoInfos.length() - 1);
        }

        AddEventRequest eventRequest = new AddEventRequest(getApplication());
        String temp = titleOB.get();
        if (TextUtils.isEmpty(temp)) {
            ToastUtils.showShort("请输入主题");
            return;
        }
        eventRequest.setTitle(temp);
        eventRequest.setEventDesc(descOB.get());
        eventRequest.setAttachment(photoInfos);
        temp = beginTime.get();
        if (TextUtils.isEmpty(temp)) {
            ToastUtils.showShort("请设置日程开始时间");
            return;
        }
        eventRequest.setBeginTime(beginTime.get());
        temp = endTime.get();
        if (TextUtils.isEmpty(temp)) {
            ToastUtils.showShort("请设置日程结束时间");
            return;
        }
        eventRequest.setEndTime(endTime.get());

        // Null for a new event.
        eventRequest.setId(id);

        NetWorks.getInstance().commonSendRequest(AddEventApiServerManager.addEditEvent(eventRequest))
                .subscribe(new SafetyObserver<Result<BaseResponse>>() {


                    @Override
                    protected void onDone() {
                        // The toast depends only on whether id is set, so an edited event reports
                        // saved and a new one added, and finish() then closes the screen.
                        if (id == null) {
                            ToastUtils.showShort("大事记添加成功");
                        } else {
                            ToastUtils.showShort("大事记保存成功");
                        }
                        finish();
                    }

                    @Override
                    protected void onSuccess(Result<BaseResponse> basicResp) {
                        Logger.d("");
                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.d("");
                        ToastUtils.showShort("大事记保存失败");
                    }
                });

    }

    /**
     * Scans from the start and stops at the first entry without an id, starting its upload; the
     * success callback stores the new id and calls this method again. With [A(id 5), B, C], pass
     * one collects 5 and uploads B, pass two collects 5 and B's id and uploads C, and pass three
     * finds 3 ids for 3 entries and sends the event. Uploads therefore run one at a time, in list
     * order.
     */
    private void uploadAnnexs() {
        int size = CollectionUtil.size(mAnnexModels);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            FileModel fileModel = mAnnexModels.get(i);
            if (TextUtils.isEmpty(fileModel.getId())) {
                uploadSingleAnnex(fileModel.getLocalPath(), i);
                break;
            } else {
                ids.add(fileModel.getId());
            }
        }

        // Equal only when no upload was started in this pass.
        if (CollectionUtil.size(ids) == size) {
            uploadMeetingData(ids);
        }
    }

    private void uploadSingleAnnex(String path, int index) {
        // The index goes out as a string so the response can be matched back to its list entry.
        NetWorks.getInstance().commonSendRequest(FileUploadApiServerManager.uploadSinglePicture(new File(path), String.valueOf(index), "1"))
                .subscribe(new SafetyObserver<Result<BaseResponse<UploadSingleFileResponse>>>() {
                    @Override
                    protected void onSuccess(Result<BaseResponse<UploadSingleFileResponse>> basicResp) {
                        BaseResponse<UploadSingleFileResponse> result = basicResp.response().body();
                        UploadSingleFileResponse uploadSingleFileResponse = result.data;
                        // orderNo is read back as the list index of the uploaded file; a
                        // non-numeric or out-of-range value makes parseInt or get throw.
                        int index = Integer.parseInt(uploadSingleFileResponse.getOrderNo());
                        mAnnexModels.get(index).setId(uploadSingleFileResponse.getId());
                        uploadAnnexs();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed upload stops the chain: the event is not sent and the view gets
                        // finishUpload(false).
                        uc.finishUpload.setValue(false);
                    }

                    @Override
                    protected void onDone() {

                    }
                });
    }
}
