/*
 * Backs a form for creating a new schedule entry or editing an existing one. The plain constructor
 * prefills the start and end times, and the constructor that takes an id also loads the saved
 * entry into the bound fields. On submit, the fields are validated and attachments without a
 * server id are uploaded one at a time, each success re-entering the upload loop. Once every
 * attachment has an id, the add/edit request is sent with comma-joined attachment ids and invitee
 * ids. Invitees come back from the contact picker as an RxBus MessageBean with tag 1, and saving
 * posts a MessageBean with tag 5.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.ai.wisdomfn.main.manager.FileUploadApiServerManager;
import com.ai.wisdomfn.main.office.fragments.contacts.ContactsBean;
import com.ai.wisdomfn.main.office.fragments.workbench.MessageBean;
import com.ai.wisdomfn.main.office.fragments.workbench.item.FileModel;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.InvitContactsActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail.ScheduleDetailApiServerManager;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail.ScheduleDetailRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail.ScheduleDetailResp;
import com.ai.wisdomfn.main.online_village_committee.model.response.UploadSingleFileResponse;
import com.ai.wisdomfn.main.utils.CollectionUtil;
import com.ai.wisdomfn.main.utils.TimeUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;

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
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;
import me.goldze.mvvmhabit.utils.ToastUtils;

import retrofit2.adapter.rxjava2.Result;

public class AddScheduleViewModel extends BaseViewModel {
    /**
     * Single-shot events the view observes to open dialogs, pickers and upload progress, so that
     * the ViewModel never touches views.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Posts 1 on doAction, and the view decides what that action shows.
     */
    public BindingCommand showLevel = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            uc.doAction.postValue(1);
        }
    });

    /**
     * The start and end commands share the showStartTime event: 1 means the start time and 2
     * (below) means the end time, so one observer serves both.
     */
    public BindingCommand showStartTime = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            uc.showStartTime.postValue(1);
        }
    });

    public BindingCommand showEndTime = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            uc.showStartTime.postValue(2);
        }
    });

    /**
     * User ids of the current invitees. They are filled from the loaded detail in
     * getScheduleDetail and replaced wholesale when the picker posts tag 1 on RxBus.
     */
    private ArrayList<String> invitaionIds = new ArrayList<>();

    public BindingCommand selectContacts = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The current ids go to the picker so it starts from the existing selection; the
            // result returns through registerRxBus, not as an activity result.
            bundle.putStringArrayList("selected_contacts", invitaionIds);
            bundle.putInt("tag", 1);
            startActivity(InvitContactsActivity.class, bundle);
        }
    });

    public BindingCommand selectFile = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Checks the same five fields, in the same order, as uploadMeetingData. With no attachments it
     * submits at once with a null id list; otherwise it raises startUpload and begins the upload
     * chain, which submits on its own when finished.
     */
    public BindingCommand addScheduleCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(titleOB.get())) {
                ToastUtils.showShort("请输入主题");
                return;
            }
            if (TextUtils.isEmpty(workDescOB.get())) {
                ToastUtils.showShort("请输入描述");
                return;
            }
            if (TextUtils.isEmpty(beginTime.get())) {
                ToastUtils.showShort("请设置日程开始时间");
                return;
            }

            if (TextUtils.isEmpty(endTime.get())) {
                ToastUtils.showShort("请设置日程结束时间");
                return;
            }

            if (TextUtils.isEmpty(addressOB.get())) {
                ToastUtils.showShort("请输入日程地址");
                return;
            }
            if (CollectionUtil.isEmpty(mAnnexModels)) {
                uploadMeetingData(null);
            }else {
                uc.startUpload.call();
                uploadAnnexs();
            }

        }
    });

    public BindingCommand submit = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public ObservableField<String> titleOB = new ObservableField<>();

    public ObservableField<String> workDescOB = new ObservableField<>();

    /**
     * Grade 2 is shown as the ordinary level (see the mapping in getScheduleDetail), and any other
     * grade is shown as the important label, so the default label below matches this default
     * grade.
     */
    public int grade = 2;

    public ObservableField<String> level = new ObservableField<>("一般");

    /**
     * Each time has two forms: beginTime/endTime hold the yyyy-MM-dd HH:mm:ss text sent to the
     * server, while the Str fields hold the display text from TimeUtil.getDateWithDay.
     */
    public ObservableField<String> beginTime = new ObservableField<>();
    public ObservableField<String> beginTimeStr = new ObservableField<>();

    public ObservableField<String> endTime = new ObservableField<>();
    public ObservableField<String> endTimeStr = new ObservableField<>();

    public ObservableField<String> addressOB = new ObservableField<>();

    /**
     * invitationOB is only the "invite N people" label; invitation is the comma-joined user ids
     * actually sent with the request.
     */
    public ObservableField<String> invitationOB = new ObservableField<>();

    public String invitation;

    /**
     * An empty id means a new entry. After loading, it is replaced by the id from the response,
     * and the submit callback checks it to choose between the added and saved messages.
     */
    private String id = "";

    /**
     * The same pattern both formats the default times and parses the times returned by the server,
     * so the server is expected to use this exact layout.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Taken from the loaded detail, pushed to the view through isPublish, and sent back unchanged
     * in the request.
     */
    public int isPublic;
    public ObservableField<String> annexNames = new ObservableField<>();

    public ObservableBoolean hasAnnex = new ObservableBoolean();

    /**
     * Attachments in submission order. A model with an id is already on the server; one without an
     * id still needs its local path uploaded. The list index is sent as the upload order number
     * and used to find the model again in the response.
     */
    private List<FileModel> mAnnexModels;

    public List<FileModel> getAnnexModels() {
        return mAnnexModels;
    }

    public void setAnnexModels(List<FileModel> mAnnexModels) {
        this.mAnnexModels = mAnnexModels;
    }

    private ScheduleDetailResp resp;

    public AddScheduleViewModel(@NonNull Application application) {
        super(application);
        // Example: at 14:37 the minutes and seconds are zeroed to 14:00:00, then one hour is
        // added, so the start is 15:00:00 and, below, the end is 16:00:00. At 23:20, Calendar.add
        // rolls the start over to 00:00:00 of the next day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        beginTime.set(simpleDateFormat.format(calendar.getTime()));
        beginTimeStr.set(TimeUtil.getDateWithDay(calendar.getTime()));

        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.add(Calendar.HOUR_OF_DAY, 2);
        endTime.set(simpleDateFormat.format(calendar1.getTime()));
        endTimeStr.set(TimeUtil.getDateWithDay(calendar1.getTime()));
    }

    public class UIChangeObservable {
        public SingleLiveEvent<Integer> doAction = new SingleLiveEvent<>();

        public SingleLiveEvent<Integer> showStartTime = new SingleLiveEvent<>();

        public SingleLiveEvent<Integer> isPublish = new SingleLiveEvent<>();
        public SingleLiveEvent openPictureSelectDialog = new SingleLiveEvent();
        public SingleLiveEvent startUpload = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> finishUpload = new SingleLiveEvent<>();
    }

    /**
     * Runs the default constructor first, so the prefilled times stay in place if the loaded entry
     * has no times or they fail to parse.
     */
    public AddScheduleViewModel(@NonNull Application application, String id) {
        this(application);
        this.id = id;
        getScheduleDetail();
    }

    public void getScheduleDetail() {
        ScheduleDetailRequest request = new ScheduleDetailRequest(getApplication(), id);
        NetWorks.getInstance().commonSendRequest(ScheduleDetailApiServerManager.getScheduleDetail(request)).subscribe(new SafetyObserver<Result<BaseResponse<ScheduleDetailResp>>>() {
            @Override
            protected void onSuccess(Result<BaseResponse<ScheduleDetailResp>> result) {
                // Every field below is overwritten from this response, including the id, which
                // becomes the server's value.
                resp = result.response().body().data;

                titleOB.set(resp.getTitle());
                workDescOB.set(resp.getWork_desc());

                grade = resp.getGrade();

                // The raw time is stored even when it is empty, but the display text changes only
                // on a successful parse; otherwise it keeps the constructor's default.
                beginTime.set(resp.getBegin_time());
                if (!TextUtils.isEmpty(resp.getBegin_time())) {
                    try {
                        Date date = simpleDateFormat.parse(resp.getBegin_time());
                        beginTimeStr.set(TimeUtil.getDateWithDay(date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                endTime.set(resp.getEnd_time());
                if (!TextUtils.isEmpty(resp.getEnd_time())) {
                    try {
                        Date date = simpleDateFormat.parse(resp.getEnd_time());
                        endTimeStr.set(TimeUtil.getDateWithDay(date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                addressOB.set(resp.getAddress());
                level.set(resp.getGrade() == 2 ? "一般" : "重要");
                isPublic = resp.getIs_public();
                AddScheduleViewModel.this.id = resp.getId();
                uc.isPublish.postValue(isPublic);
                // The label counts every invitation, and each invitee's user id is added to the
                // picker's preselection and to the comma-joined invitation string.
                if (!CollectionUtil.isEmpty(resp.getInvitations())) {
                    invitationOB.set(String.format("邀请%d人", resp.getInvitations().size()));
                    StringBuilder builder = new StringBuilder();
                    for (ScheduleDetailResp.InvitationsBean bean : resp.getInvitations()) {
                        invitaionIds.add(bean.getUser_id());
                        if (builder.length() != 0) {
                            builder.append(",");
                        }
                        builder.append(bean.getUser_id());
                    }
                    invitation = builder.toString();
                }

                // Saved attachments become FileModels with an empty local path and their existing
                // server id, so uploadAnnexs skips uploading them and only resubmits their ids.
                if (!CollectionUtil.isEmpty(resp.getAttach())) {
                    annexNames.set(resp.getAttach().size()+"个附件");
                    List<FileModel> fileModels = new ArrayList<>();
                    for (ScheduleDetailResp.FileBean file : resp.getAttach()){
                        String filePath = file.getFile_name();
                        FileModel f = new FileModel("",filePath);
                        f.setId(file.getId());
                        fileModels.add(f);
                    }
                    hasAnnex.set(true);
                    setAnnexModels(fileModels);
                }
            }

            @Override
            public void onError(ApiException e) {
                Logger.d("");
                ToastUtils.showShort("日程详情加载失败");
                finish();
            }

            @Override
            protected void onDone() {

            }
        });
    }


    public BindingCommand addAnnexCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.openPictureSelectDialog.call();
        }
    });


    /**
     * Drops every attachment at once, not a single one, and hides the attachment row.
     */
    public BindingCommand deleteAnnexCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            annexNames.set("");
            hasAnnex.set(false);
            setAnnexModels(null);
        }
    });


    // Uploads the first annex without an id; once every annex has one, submits the schedule.
    private void uploadAnnexs(){
        // Example with three models whose ids are [a, none, none]: the loop collects a, uploads
        // index 1 and stops, and since 1 id is not 3 nothing is submitted. That upload's success
        // re-enters here and uploads index 2, and the third pass collects all three ids and
        // submits.
        int size = CollectionUtil.size(mAnnexModels);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            FileModel model = mAnnexModels.get(i);
            if (!TextUtils.isEmpty(model.getId())) {
                ids.add(model.getId());
            }else {
                uploadSingleAnnex(model.getLocalPath(), i);
                break;
            }
        }
        int size1 = CollectionUtil.size(ids);
        if (size1 == size) {
            uploadMeetingData(ids);
        }
    }

      private void uploadSingleAnnex(String path, int order) {
          // The index is sent as the order number and echoed back by the server, which is how the
          // callback finds the model that was just uploaded.
          NetWorks.getInstance().commonSendRequest(FileUploadApiServerManager.uploadSinglePicture(new File(path), String.valueOf(order),"1")).subscribe(new SafetyObserver<Result<BaseResponse<UploadSingleFileResponse>>>() {
              @Override
              protected void onSuccess(Result<BaseResponse<UploadSingleFileResponse>> result) {
                  UploadSingleFileResponse response = result.response().body().data;
                  // Storing the id is what makes the next pass through uploadAnnexs skip this
                  // model and move on to the next one.
                  mAnnexModels.get(Integer.parseInt(response.getOrderNo())).setId(response.getId());
                  uploadAnnexs();
              }

              @Override
              public void onError(ApiException e) {
                  // A failure ends the chain, but models that already got an id keep it, so
                  // submitting again only uploads the remaining ones.
                  uc.finishUpload.setValue(false);
              }

              @Override
              protected void onDone() {

              }
          });
      }

     private void uploadMeetingData(List<String> list) {
         // Example: ids ["7","9"] build "7,9," and the trailing comma is cut to give "7,9"; a null
         // or empty list leaves an empty string.
         String attachment = "";
         if (!CollectionUtil.isEmpty(list)) {
             for (String id : list) {
                 attachment = attachment.concat(id).concat(",");
             }
             attachment = attachment.substring(0, attachment.length() - 1);
         }
         AddScheduleRequest request;
         request = new AddScheduleRequest(getApplication());

         // The checks are repeated here because this method also runs at the end of the
         // asynchronous upload chain, after the user may have edited the form.
         String title = titleOB.get();
         if (TextUtils.isEmpty(title)) {
             ToastUtils.showShort("请输入主题");
             return;
         }
         request.setTitle(title);

         String workDesc = workDescOB.get();
         if (TextUtils.isEmpty(workDesc)) {
             ToastUtils.showShort("请输入描述");
             return;
         }
         request.setWorkDesc(workDesc);

         request.setGrade(grade);

         if (TextUtils.isEmpty(beginTime.get())) {
             ToastUtils.showShort("请设置日程开始时间");
             return;
         }
         request.setBeginTime(beginTime.get());

         if (TextUtils.isEmpty(endTime.get())) {
             ToastUtils.showShort("请设置日程结束时间");
             return;
         }
         request.setEndTime(endTime.get());

         String address = addressOB.get();
         if (TextUtils.isEmpty(address)) {
             ToastUtils.showShort("请输入日程地址");
             return;
         }

         request.setAddress(address);

         request.setAttachment(attachment);
         request.setInvitation(invitation);
         // An empty id makes this a new entry and a non-empty one an edit; the same endpoint
         // handles both.
         request.setId(id);

         request.setIsPublic(isPublic);
         NetWorks.getInstance().commonSendRequest(AddScheduleApiServerManager.addEditDayWork(request)).subscribe(new SafetyObserver<Result<BaseResponse>>() {
             @Override
             protected void onDone() {
                 RxBus.getDefault().post(new MessageBean(5));
                 if (id.isEmpty()){
                     ToastUtils.showShort("日程添加成功");
                 }else {
                     ToastUtils.showShort("日程保存成功");
                 }
                 finish();
             }

             @Override
             protected void onSuccess(Result<BaseResponse> result) {
                 Logger.d("");
                 // finishUpload reports the outcome to the view: true here, and false for any
                 // failed upload or submit.
                 uc.finishUpload.setValue(true);
             }

             @Override
             public void onError(ApiException e) {
                 Logger.d("");
                 uc.finishUpload.setValue(false);
             }
         });
     }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MessageBean.class).subscribe(new Consumer<MessageBean>() {
            @Override
            public void accept(MessageBean messageBean) throws Exception {
                // Only tag 1, the contact picker's selection, is handled. Its message carries a
                // List of ContactsBean, and the previous invitees are cleared so the selection
                // replaces them rather than adding to them.
                switch (messageBean.getTag()) {
                    case 1:
                        invitaionIds.clear();
                        List<ContactsBean> beans = (List<ContactsBean>) messageBean.getMsg();
                        invitationOB.set(String.format("邀请%d人", beans.size()));
                        StringBuilder builder = new StringBuilder();
                        StringBuilder builder1 = new StringBuilder();
                        for (ContactsBean bean : beans) {
                            invitaionIds.add(bean.getId());
                            if (builder.length() != 0) {
                                builder.append(",");
                            }
                            builder.append(bean.getName());

                            if (builder1.length() != 0) {
                                builder1.append(",");
                            }
                            builder1.append(bean.getId());
                        }
                        // Only the ids are sent to the server; the label shows just the number of
                        // people chosen.
                        invitation = builder1.toString();
                        break;
                    default:
                }
            }
        });
        RxSubscriptions.add(mSubscription);
    }
}
