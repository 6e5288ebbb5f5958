/*
 * Backs the screen for writing a new dynamic in a circle or editing an existing one, with title,
 * content and chosen pictures held in bound fields. A non-empty dynamic id passed to setCircleId
 * loads that dynamic and fills those fields. Sending checks the title, then uploads local pictures
 * one at a time. Each successful upload marks its item as a server picture and re-enters
 * uploadPictures. Once every item has a server id, the dynamic is submitted with the ids joined by
 * commas, and the view follows progress through the events in uc.
 */
package com.ai.wisdomfn.main.online_village_committee.view_model.add_dynamics;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.manager.FileUploadApiServerManager;
import com.ai.wisdomfn.main.online_village_committee.VillageCommitteeApiServerManager;
import com.ai.wisdomfn.main.online_village_committee.event.AddDynamicsSuccessEvent;
import com.ai.wisdomfn.main.online_village_committee.model.DynamicsImageItem;
import com.ai.wisdomfn.main.online_village_committee.model.request.AddDynamicsRequest;
import com.ai.wisdomfn.main.online_village_committee.model.request.GetSingleDynamicDetailRequest;
import com.ai.wisdomfn.main.online_village_committee.model.response.DynamicsDetailModel;
import com.ai.wisdomfn.main.online_village_committee.model.response.UploadSingleFileResponse;
import com.ai.wisdomfn.main.online_village_committee.view.picture_add.ChoosePictureWidget.ImageItem;
import com.ai.wisdomfn.main.utils.CollectionUtil;
import com.ai.wisdomfn.main.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;

import retrofit2.adapter.rxjava2.Result;

public class AddDynamicsMainViewModel extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    /**
     * Each item is either a server picture (isUrlPath true, id known) or a local file whose path
     * still has to be uploaded; the upload chain changes these items in place.
     */
    public ObservableField<List<ImageItem>> mPictures = new ObservableField<>();
    private String mCircleId;
    /**
     * Null or empty for a new dynamic; otherwise it is the id loaded by requestNetWork and also
     * the id sent with the submit request.
     */
    private String mDynamicId;
    public UIChangeObservable uc = new UIChangeObservable();

    public AddDynamicsMainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Observed by the view: startUpload is answered by finishUpload, and startRequesting by
     * finishRequesting, which carries no value on success and a message on error.
     */
    public class UIChangeObservable {
        // 开始上传
        public SingleLiveEvent startUpload = new SingleLiveEvent<>();
        // 完成上传，true 为成功
        public SingleLiveEvent<Boolean> finishUpload = new SingleLiveEvent<>();
        // 开始请求
        public SingleLiveEvent startRequesting = new SingleLiveEvent<>();
        // 请求结束，出错时带错误信息
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<>();
    }

    /**
     * Call this before sending, since mCircleId goes into the submit request; a null or empty
     * dynamicId leaves the fields as they are for a new dynamic.
     */
    public void setCircleId(String circleId, String dynamicId) {
        mCircleId = circleId;
        mDynamicId = dynamicId;
        if (!TextUtils.isEmpty(mDynamicId)) {
            requestNetWork();
        }
    }

    /**
     * Fetches the dynamic named by mDynamicId and copies its title, content and pictures into the
     * bound fields, so the form shows the stored dynamic.
     */
    private void requestNetWork() {
        uc.startRequesting.call();
        GetSingleDynamicDetailRequest getSingleDynamicDetailRequest = new GetSingleDynamicDetailRequest(getApplication(), mDynamicId);
        Observable<Result<BaseResponse<DynamicsDetailModel>>> observable = VillageCommitteeApiServerManager.getSingleDynamicDetail(getSingleDynamicDetailRequest);
        NetWorks.getInstance().commonSendRequest(observable)
                .subscribe(new SafetyObserver<Result<BaseResponse<DynamicsDetailModel>>>() {
                    @Override
                    protected void onSuccess(@Nullable Result<BaseResponse<DynamicsDetailModel>> baseResponseResult) {
                        BaseResponse<DynamicsDetailModel> response = baseResponseResult.response().body();
                        DynamicsDetailModel data = response.data;
                        title.set(data.getTitle());
                        content.set(data.getContent());
                        List<DynamicsImageItem> picList = data.getPics();
                        List<ImageItem> originPics = null;
                        // With no pictures on the dynamic, mPictures is left untouched.
                        if (!CollectionUtil.isEmpty(picList)) {
                            originPics = new ArrayList<>();
                            for (DynamicsImageItem item : picList) {
                                // The true flag marks the picture as already on the server, so
                                // uploadPictures reuses its id instead of uploading it again; the
                                // shown path is the full URL built from that id.
                                originPics.add(new ImageItem(item.getId(), getCompletePictureUrl(item.getId()), true));
                            }
                            mPictures.set(originPics);
                        }
                        uc.finishRequesting.call();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // An empty display message falls back to the load_fail string, so the view
                        // gets text to show.
                        String s = e.getDisplayMessage();
                        if (TextUtils.isEmpty(s)) {
                            s = getApplication().getString(R.string.load_fail);
                        }
                        uc.finishRequesting.setValue(s);
                    }

                    @Override
                    protected void onDone() {

                    }
                });
    }

    /**
     * Stops with a tip and fires no upload event when the title is null or only whitespace;
     * content and pictures are optional.
     */
    public BindingCommand onSendCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String s = title.get();
            if (s == null || TextUtils.isEmpty(s.trim())) {
                ToastUtil.show(R.string.dynamics_title_tip);
                return;
            }
            uc.startUpload.call();

            List<ImageItem> pics = mPictures.get();
            // With no pictures the dynamic is submitted at once with an empty picture id string.
            if (CollectionUtil.isEmpty(pics)) {
                uploadDynamicsData(null);
            } else {
                uploadPictures();
            }
        }
    });

    /**
     * Joins successIds with commas and cuts the trailing one, e.g. ["7","9"] builds "7,9," and
     * becomes "7,9"; null or empty ids give "".
     */
    private void uploadDynamicsData(List<String> successIds) {
        String picsId = "";
        if (!CollectionUtil.isEmpty(successIds)) {
            StringBuilder sb = new StringBuilder();
            for (String s : successIds) {
                sb.append(s).append(",");
            }
            picsId = sb.substring(0, sb.length() - 1);
        }

        // Content is trimmed and may stay null; the title is sent as typed, untrimmed.
        String c = content.get();
        if (c != null) {
            c = c.trim();
        }
        AddDynamicsRequest addDynamicsRequest = new AddDynamicsRequest(getApplication(), mCircleId, c, title.get(), picsId, mDynamicId);
        Observable<Result<BaseResponse>> observable = VillageCommitteeApiServerManager.addDynamics(addDynamicsRequest);
        NetWorks.getInstance().commonSendRequest(observable)
                .subscribe(new SafetyObserver<Result<BaseResponse>>() {
                    @Override
                    protected void onSuccess(Result<BaseResponse> baseResponseResult) {
                        uc.finishUpload.setValue(true);
                        // The RxBus event lets other subscribers react once the dynamic has been
                        // saved.
                        RxBus.getDefault().post(new AddDynamicsSuccessEvent());
                    }

                    @Override
                    public void onError(ApiException e) {
                        uc.finishUpload.setValue(false);
                    }

                    @Override
                    protected void onDone() {

                    }
                });

    }

    /**
     * Walks the pictures in order, collecting ids of uploaded items, and at the first local item
     * starts its upload and stops. It submits only when every item has given an id. Example
     * [server, local, local]: pass one collects 1 id and uploads index 1; its success re-runs this
     * and uploads index 2; pass three collects 3 of 3 and submits. successIds is rebuilt on every
     * pass, so ids keep list order.
     */
    private void uploadPictures() {
        List<ImageItem> pics = mPictures.get();
        int count = CollectionUtil.size(pics);
        List<String> successIds = new ArrayList<>();
        ImageItem item;
        for (int i = 0; i < count; i++) {
            item = pics.get(i);
            if (!item.isUrlPath()) {
                uploadSingleFile(item.getPath(), i);
                break;
            } else {
                successIds.add(item.getId());
            }
        }
        if (CollectionUtil.size(successIds) == count) {
            uploadDynamicsData(successIds);
        }
    }

    private void uploadSingleFile(String path, final int index) {
        // The index goes to the server as the order number and comes back in the reply, which is
        // how the reply finds its item.
        NetWorks.getInstance().commonSendRequest(getObservable(path, index))
                .subscribe(new SafetyObserver<Result<BaseResponse<UploadSingleFileResponse>>>() {
                    @Override
                    protected void onSuccess(Result<BaseResponse<UploadSingleFileResponse>> baseResponseResult) {
                        BaseResponse<UploadSingleFileResponse> response = baseResponseResult.response().body();
                        UploadSingleFileResponse data = response.data;
                        List<ImageItem> pics = mPictures.get();
                        int i = Integer.parseInt(data.getOrderNo());
                        ImageItem item = pics.get(i);
                        // Setting the id and the uploaded flag before re-entering uploadPictures
                        // moves the chain forward; without the flag the same file would be
                        // uploaded on every pass.
                        item.setId(data.getId());
                        item.setUrlPath(true);
                        uploadPictures();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // One failed upload ends the chain; pictures already uploaded keep their
                        // id and flag in mPictures, so a later send skips them.
                        uc.finishUpload.setValue(false);
                    }

                    @Override
                    protected void onDone() {
                    }
                });
    }

    /**
     * The order goes out as a decimal string, e.g. index 2 becomes "2", next to the fixed type
     * value.
     */
    private Observable<Result<BaseResponse<UploadSingleFileResponse>>> getObservable(String path, int order) {
        File file = new File(path);
        String orderNo = String.valueOf(order);
        String type = "1";
        return FileUploadApiServerManager.uploadSinglePicture(file, orderNo, type);
    }
}
