/*
 * Collects a daily, weekly or monthly work log from bound form fields, uploads any attached files,
 * and then submits the log. Submitting goes through addWorkLogCommand, which validates the form.
 * With no attachments it calls uploadMeetingData at once. Otherwise uploadAnnexs uploads one file
 * at a time and calls itself again after each success, until every FileModel has a server id.
 * Recipients arrive over RxBus from the contacts picker and are kept both as a comma-joined id
 * string and as the list handed back to the picker. The constructor's type chooses the section
 * labels and is sent with the request.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog.add;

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
import com.ai.wisdomfn.main.online_village_committee.model.response.UploadSingleFileResponse;
import com.ai.wisdomfn.main.utils.CollectionUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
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

public class AddWorkLogViewModel extends BaseViewModel {
    /**
     * Single-shot events that the screen observes to open the date picker or file picker and to
     * show or close upload progress.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Posts to showStartTime so the screen opens the time picker for doneTime.
     */
    public BindingCommand showDoneTime = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            uc.showStartTime.postValue(1);
        }
    });

    public ObservableField<String> typeCurrent = new ObservableField<>("");
    public ObservableField<String> typeNext = new ObservableField<>("");
    public ObservableField<String> doneTime = new ObservableField<>("");
    public ObservableField<String> done = new ObservableField<>("");
    public ObservableField<String> plan = new ObservableField<>("");
    public ObservableField<String> problem = new ObservableField<>("");
    public ObservableField<String> todo = new ObservableField<>("");
    public ObservableField<String> needhelp = new ObservableField<>("");

    /**
     * Holds the recipient summary text, which is filled in only when a tag-1 RxBus message
     * arrives.
     */
    public ObservableField<String> reciverOB = new ObservableField<>();


    /**
     * Requires both done and doneTime to be non-empty before anything is sent. Attachments only
     * change the route: none goes straight to submission, some start the sequential upload chain
     * first.
     */
    public BindingCommand addWorkLogCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (done.get().isEmpty()) {
                ToastUtils.showShort("请输入完整内容");
                return;
            }
            if (doneTime.get().isEmpty()) {
                ToastUtils.showShort("请选择日期时间");
                return;
            }
            // A null or empty attachment list means there is nothing to upload, so the log is
            // submitted with an empty attachment string.
            if (CollectionUtil.isEmpty(mAnnexModels)) {
                uploadMeetingData(null);
            } else {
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
    /**
     * Passes the ids picked so far to the picker, so it can open with that selection already
     * marked.
     */
    public BindingCommand selectContacts = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("selected_contacts", invitaionIds);
            bundle.putInt("tag", 1);
            startActivity(InvitContactsActivity.class, bundle);
        }
    });
    /**
     * Ids of the chosen recipients, rebuilt on each tag-1 RxBus message.
     */
    private ArrayList<String> invitaionIds = new ArrayList<>();
    /**
     * Comma-joined recipient ids sent as the log's receiver; it stays null until contacts are
     * picked.
     */
    private String reciver;
    public BindingCommand addAnnexCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.openPictureSelectDialog.call();
        }
    });
    public ObservableField<String> annexNames = new ObservableField<>();
    public ObservableBoolean hasAnnex = new ObservableBoolean();
    /**
     * Clears the attachment label and flag and drops the list, so the next submit skips the upload
     * step.
     */
    public BindingCommand deleteAnnexCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            annexNames.set("");
            hasAnnex.set(false);
            setAnnexModels(null);
        }
    });
    /**
     * Attachments chosen on screen. Each model's id stays empty until its upload succeeds, and
     * that empty id is how uploadAnnexs finds the files still to send.
     */
    private List<FileModel> mAnnexModels;


    /**
     * Scans the models in order and starts an upload for the first one without an id. Example:
     * with three files where only index 0 has an id, it uploads index 1 and stops, leaving ids at
     * size 1, which is not 3. The success callback then runs this method again, and it submits
     * only once all three have ids.
     */
    private void uploadAnnexs() {
        int num = CollectionUtil.size(mAnnexModels);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            FileModel fileModel = mAnnexModels.get(i);
            if (TextUtils.isEmpty(fileModel.getId())) {
                uploadSingleAnnex(fileModel.getLocalPath(), i);
                // Only one upload is in flight at a time. The next one starts from the success
                // callback.
                break;
            } else {
                ids.add(fileModel.getId());
            }
        }
        // The sizes match only when no upload was started in this pass.
        if (CollectionUtil.size(ids) == num) {
            uploadMeetingData(ids);
        }
    }

    /**
     * The list position is sent as the upload's order number, so the response can be matched back
     * to the right model.
     */
    private void uploadSingleAnnex(String localPath, int position) {
        File file = new File(localPath);
        Observable observable = FileUploadApiServerManager.uploadSinglePicture(file, String.valueOf(position), "1");
        NetWorks.getInstance().commonSendRequest(observable).subscribe(new SafetyObserver<Result<BaseResponse<UploadSingleFileResponse>>>() {
            @Override
            protected void onSuccess(Result<BaseResponse<UploadSingleFileResponse>> result) {
                BaseResponse<UploadSingleFileResponse> baseResponse = result.response().body();
                UploadSingleFileResponse data = baseResponse.data;
                // Uses the order number echoed by the server, not a captured index, to find which
                // model gets the new id.
                mAnnexModels.get(Integer.parseInt(data.getOrderNo())).setId(data.getId());
                uploadAnnexs();
            }

            @Override
            public void onError(ApiException e) {
                // A failed upload ends the chain and signals the screen. Models uploaded earlier
                // keep their ids, so a later submit starts from the first one still missing an id.
                uc.finishUpload.setValue(false);
            }

            @Override
            protected void onDone() {

            }
        });
    }

    /**
     * Joins the uploaded ids into one string, for example ["a","b"] becomes "a,b". Null or empty
     * ids give "". It then fills the request from the form and sends it.
     */
    private void uploadMeetingData(List<String> ids) {
        String attachment = "";
        if (!CollectionUtil.isEmpty(ids)) {
            for (String id : ids) {
                attachment = attachment.concat(id).concat(",");
            }
            // Drops the trailing comma left by the loop.
            attachment = attachment.substring(0, attachment.length() - 1);
        }
        AddWorkLogRequest addWorkLogRequest = new AddWorkLogRequest(getApplication());
        addWorkLogRequest.setType(type);
        if (done.get().isEmpty()) {
            ToastUtils.showShort("请输入完整内容");
            return;
        }
        addWorkLogRequest.setDone(done.get());
        addWorkLogRequest.setAttachment(attachment);
        if (doneTime.get().isEmpty()) {
            ToastUtils.showShort("请选择日期时间");
            return;
        }
        addWorkLogRequest.setDoneTime(doneTime.get());
        addWorkLogRequest.setNeedhelp(needhelp.get());
        addWorkLogRequest.setPlan(plan.get());
        addWorkLogRequest.setProblem(problem.get());
        addWorkLogRequest.setTodo(todo.get());
        // reciver may still be null if no contacts were chosen.
        addWorkLogRequest.setReciver(reciver);

        NetWorks.getInstance().commonSendRequest(AddWorkLogApiServerManager.addWorkLog(addWorkLogRequest))
                .subscribe(new SafetyObserver<Result<BaseResponse>>() {
                    @Override
                    protected void onSuccess(Result<BaseResponse> result) {
                        Logger.d("");
                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.d("");
                        ToastUtils.showShort("工作日志添加失败");
                    }

                    // Runs after the request completes. It posts a MessageBean tagged 6 on the
                    // RxBus, shows a toast and closes the screen.
                    @Override
                    protected void onDone() {
                        RxBus.getDefault().post(new MessageBean(6));
                        ToastUtils.showShort("工作日志添加成功");
                        finish();
                    }
                });

    }

    /**
     * Log period from the constructor, sent as the request type.
     */
    private int type;

    public AddWorkLogViewModel(@NonNull Application application, int type) {
        super(application);
        this.type = type;
        // Sets the two section labels for types 1, 2 and 3. Any other value leaves both labels at
        // "".
        switch (type) {
            case 1:
                typeCurrent.set("今日完成工作");
                typeNext.set("明天工作计划");
                break;
            case 2:
                typeCurrent.set("本周完成工作");
                typeNext.set("下周工作计划");
                break;
            case 3:
                typeCurrent.set("本月完成工作");
                typeNext.set("下月工作计划");
                break;
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MessageBean.class).subscribe(new Consumer<MessageBean>() {
            @Override
            public void accept(MessageBean messageBean) throws Exception {
                // Tag 1 carries the chosen contacts as a List<ContactsBean>. reciver becomes their
                // ids joined by commas, e.g. "7,9". The ids also replace those in invitaionIds,
                // which the picker gets back as its selection.
                switch (messageBean.getTag()) {
                    case 1://收件人选择
                        invitaionIds.clear();
                        List<ContactsBean> invitationExternalBeans = (List) messageBean.getMsg();
                        reciverOB.set(String.format("邀请%d人", invitationExternalBeans.size()));
                        StringBuilder stringBuilder = new StringBuilder();
                        for (ContactsBean invitationExternalBean : invitationExternalBeans) {
                            invitaionIds.add(invitationExternalBean.getId());
                            if (stringBuilder.length() != 0) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(invitationExternalBean.getId());
                        }
                        reciver = stringBuilder.toString();
                        break;
                }
            }
        });
        // Registering the subscription with RxSubscriptions lets it be released together with the
        // others it tracks.
        RxSubscriptions.add(mSubscription);
    }

    /**
     * Each event has its own SingleLiveEvent, so observers on the screen react to each action
     * separately.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Integer> showStartTime = new SingleLiveEvent<>();
        public SingleLiveEvent openPictureSelectDialog = new SingleLiveEvent();
        public SingleLiveEvent startUpload = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> finishUpload = new SingleLiveEvent<>();
    }

    public List<FileModel> getAnnexModels() {
        return mAnnexModels;
    }

    public void setAnnexModels(List<FileModel> annexModels) {
        mAnnexModels = annexModels;
    }
}
