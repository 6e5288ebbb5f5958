/*
 * Backs the header row of the dynamic detail list: it shows one DynamicsDetailModel and handles
 * its comment, share and like buttons. The constructor copies title presence, like state, like
 * count and whether there are pictures into observable fields that the layout binds to. Comment
 * and share actions are passed up to the parent DynamicDetailViewModel. A like sends a request
 * and, on success, updates both the model and the observable fields so the two stay in step.
 */
package com.ai.wisdomfn.main.online_village_committee.view_model.dynamic_detail;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.VillageCommitteeApiServerManager;
import com.ai.wisdomfn.main.online_village_committee.event.AddDynamicsSuccessEvent;
import com.ai.wisdomfn.main.online_village_committee.model.DynamicsImageItem;
import com.ai.wisdomfn.main.online_village_committee.model.ShareContentModel;
import com.ai.wisdomfn.main.online_village_committee.model.request.SetLikeRequest;
import com.ai.wisdomfn.main.online_village_committee.model.response.DynamicsDetailModel;
import com.ai.wisdomfn.main.online_village_committee.model.response.SetLikeResponse;
import com.ai.wisdomfn.main.utils.CollectionUtil;
import com.ai.wisdomfn.main.utils.ToastUtil;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;

import retrofit2.adapter.rxjava2.Result;

public class DynamicDetailHeaderViewModel extends MultiItemViewModel<DynamicDetailViewModel> {

    public ObservableField<DynamicsDetailModel> detailModel = new ObservableField<>();

    public ObservableBoolean isShowTitle = new ObservableBoolean(true);

    public ObservableBoolean isLiked = new ObservableBoolean(false);

    public ObservableField<Integer> likedCount = new ObservableField<>();

    //是否显示已发布的图片
    public ObservableBoolean isShowPicture = new ObservableBoolean();


    /**
     * The model must not be null, because its getters are called right away.
     */
    public DynamicDetailHeaderViewModel(@NonNull DynamicDetailViewModel viewModel, DynamicsDetailModel model) {
        super(viewModel);
        detailModel.set(model);
        isShowTitle.set(!TextUtils.isEmpty(model.getTitle()));
        isLiked.set(model.isLiked());
        likedCount.set(model.getLike_count());
        isShowPicture.set(!CollectionUtil.isEmpty(model.getPics()));
    }

    //命令
    //进入评论
    public BindingCommand clickCommentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The parent owns the input box; its focusEditCommand sets isGetFocus.
            viewModel.focusEditCommand.execute();
        }
    });

    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Builds the share content from the first picture's url (null when there are no
            // pictures), the title, the content and the app download link string. The url is the
            // one the parent filled in from the picture id. The result goes to the view through
            // the parent's uc.shareDynamics.
            DynamicsDetailModel detailModel = DynamicDetailHeaderViewModel.this.detailModel.get();

            List<DynamicsImageItem> pictures = detailModel.getPics();

            String imageUrl = null;
            if (!CollectionUtil.isEmpty(pictures)) {
                imageUrl = pictures.get(0).getUrl();
            }

            ShareContentModel shareContentModel = new ShareContentModel(imageUrl, detailModel.getTitle(),
                    detailModel.getContent(), viewModel.getApplication().getString(R.string.app_download_url));

            viewModel.uc.shareDynamics.setValue(shareContentModel);
        }
    });

    //点赞命令
    public BindingCommand likeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setLikeRequest();
        }
    });

    //设置点赞请求
    private void setLikeRequest() {
        // Only the dynamic's id is sent; the new like state is taken from the response, not
        // toggled locally.
        SetLikeRequest request = new SetLikeRequest(viewModel.getApplication(), detailModel.get().getId());

        NetWorks.getInstance().commonSendRequest(VillageCommitteeApiServerManager.setLikeAction(request))
                .subscribe(new SafetyObserver<Result<BaseResponse<SetLikeResponse>>>() {
                    @Override
                    protected void onSuccess(Result<BaseResponse<SetLikeResponse>> t) {
                        SetLikeResponse response = t.response().body().data;

                        DynamicsDetailModel detailModel = DynamicDetailHeaderViewModel.this.detailModel.get();

                        // A response whose action id differs from this header's dynamic id changes
                        // nothing.
                        if (!TextUtils.equals(response.getAction_id(), detailModel.getId())) {
                            return;
                        }

                        //修改是否点赞状态
                        detailModel.setLike(response.getLike());

                        //同步修改界面显示
                        isLiked.set(detailModel.isLiked());

                        //点赞数量修改
                        int likeCount = detailModel.getLike_count();
                        // The count is adjusted by one locally in the direction of the new state,
                        // not read from the response. For example, 5 likes becomes 6 when liked
                        // and 4 when unliked.
                        if (isLiked.get()) {
                            ++likeCount;
                        } else {
                            --likeCount;
                        }

                        detailModel.setLike_count(likeCount);

                        //显示数量做同步修改
                        likedCount.set(likeCount);

                        //发送点赞成功消息
                        RxBus.getDefault().post(new AddDynamicsSuccessEvent());
                    }

                    @Override
                    public void onError(ApiException e) {
                        String errorString = e.getDisplayMessage();

                        // A failure only shows a toast, and the like state and count stay as they
                        // were; set_like_fail is the fallback text.
                        if (TextUtils.isEmpty(errorString)) {
                            errorString = viewModel.getApplication().getString(R.string.set_like_fail);
                        }

                        ToastUtil.show(errorString);
                    }

                    @Override
                    protected void onDone() {

                    }
                });
    }

}
