/*
 * Backs one post row in the dynamics list and handles its four taps: share, like, comments and
 * opening the group circle the post belongs to. The constructor copies display flags and the like
 * count from the model into observables. A like reply updates both the model and those
 * observables, so the row refreshes without reloading the page. Sharing is only prepared here; a
 * ShareContentModel is posted on the parent's shareDynamics event for the view to act on, and all
 * navigation goes through the parent's startActivity.
 */
package com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.MyWebViewActivity2;
import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.bean.UserInfoBean;
import com.ai.wisdomfn.main.global.UserInfoManager;
import com.ai.wisdomfn.main.online_village_committee.VillageCommitteeApiServerManager;
import com.ai.wisdomfn.main.online_village_committee.activity.DynamicDetailActivity;
import com.ai.wisdomfn.main.online_village_committee.activity.GroupCircleDetailActivity;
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
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.BaseUrl;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;

import retrofit2.adapter.rxjava2.Result;

public class NeighborhoodDynamicsListViewModel extends MultiItemViewModel<NeighborhoodDynamicsViewModel> {
    public ObservableField<DynamicsDetailModel> detailModel = new ObservableField<>();
    /**
     * Shown only when the post has a non-empty title; set in the constructor.
     */
    public ObservableBoolean isShowTitle = new ObservableBoolean(true);
    public ObservableBoolean isLiked = new ObservableBoolean(false);
    /**
     * Kept beside the model's count so the bound view updates when a like toggles; setLikeRequest
     * keeps both in step.
     */
    public ObservableField<Integer> likedCount = new ObservableField<>();
    public ObservableBoolean isShowPicture = new ObservableBoolean();
    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            DynamicsDetailModel detailModel = NeighborhoodDynamicsListViewModel.this.detailModel.get();
            List<DynamicsImageItem> pics = detailModel.getPics();
            String url = null;
            // Only the first picture becomes the share image; with no pictures the url stays null.
            if (!CollectionUtil.isEmpty(pics)) {
                DynamicsImageItem imageItem = pics.get(0);
                url = imageItem.getUrl();
            }
            // The app download link from string resources goes into the share content alongside
            // the post's title and content.
            String downloadUrl = viewModel.getApplication().getString(R.string.app_download_url);
            ShareContentModel shareContentModel = new ShareContentModel(url, detailModel.getTitle(),
                    detailModel.getContent(), downloadUrl);
            // The view observing the parent's shareDynamics event performs the actual share.
            viewModel.uc.shareDynamics.setValue(shareContentModel);
        }
    });
    public BindingCommand likeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            setLikeRequest();
        }
    });
    public BindingCommand commentsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The comments tap opens the post's detail screen, keyed by "dynamicId".
            bundle.putString("dynamicId", detailModel.get().getId());
            viewModel.startActivity(DynamicDetailActivity.class, bundle);
        }
    });
    public BindingCommand groupCircleDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 需要好判断是否为本乡
            boolean isHometown = NeighborhoodDynamicsListViewModel.this.detailModel.get().getIs_hometown();
            if (isHometown) {
                UserInfoBean userInfo = UserInfoManager.getInstance().getCurrentUserInfo(viewModel.getApplication());
                if (userInfo == null) {
                    ToastUtil.show(R.string.un_login_tip);
                    return;
                }
                String hometownCountyArea = userInfo.getHometownCountyArea();
                String hometownVillageArea = userInfo.getHometownVillageArea();
                // Unlike the group circle item, only the village area is tested here: an empty
                // village area sends the user to fill in the hometown even if a county area is
                // set.
                if (TextUtils.isEmpty(hometownVillageArea)) {
                    fillMyHometownInfo();
                    return;
                }
                // A null county area fails this comparison, so a user with a village area but no
                // county area gets the toast.
                if (!TextUtils.equals(hometownCountyArea, "341225000000")) {
                    ToastUtil.show(R.string.my_home_town_not_fn_tip);
                    return;
                }
                openGroupCircleDetail();
            } else {
                openGroupCircleDetail();
            }
        }
    });

    public NeighborhoodDynamicsListViewModel(@NonNull NeighborhoodDynamicsViewModel viewModel, DynamicsDetailModel model) {
        super(viewModel);
        detailModel.set(model);
        // The model must be non-null, since every flag is read from it straight away.
        isShowTitle.set(!TextUtils.isEmpty(model.getTitle()));
        isLiked.set(model.isLiked());
        likedCount.set(model.getLike_count());
        isShowPicture.set(!CollectionUtil.isEmpty(model.getPics()));
    }

    private void setLikeRequest() {
        SetLikeRequest request = new SetLikeRequest(viewModel.getApplication(), detailModel.get().getId());
        // Sends the like request; the reply states whether the post is now liked, and the count is
        // adjusted locally by one instead of being fetched again.
        NetWorks.getInstance().commonSendRequest(VillageCommitteeApiServerManager.setLikeAction(request))
                .subscribe(new SafetyObserver<Result<BaseResponse<SetLikeResponse>>>() {
                    @Override
                    protected void onSuccess(Result<BaseResponse<SetLikeResponse>> result) {
                        SetLikeResponse setLikeResponse = result.response().body().data;
                        DynamicsDetailModel detailModel = NeighborhoodDynamicsListViewModel.this.detailModel.get();
                        // A reply whose action id differs from this row's post id is ignored, so
                        // it can only change the post it was requested for.
                        if (!TextUtils.equals(setLikeResponse.getAction_id(),
                                detailModel.getId())) {
                            return;
                        }
                        detailModel.setLike(setLikeResponse.getLike());
                        isLiked.set(detailModel.isLiked());
                        int curLikeCount = detailModel.getLike_count();
                        // The count moves with the new state: a count of 5 becomes 6 when the
                        // reply says liked, or 4 when it says not liked.
                        if (isLiked.get()) {
                            curLikeCount++;
                        } else {
                            curLikeCount--;
                        }
                        // Written back to the model so the next reply adjusts from the updated
                        // count rather than the original one.
                        detailModel.setLike_count(curLikeCount);
                        likedCount.set(curLikeCount);
                    }

                    @Override
                    public void onError(ApiException e) {
                        String msg = e.getDisplayMessage();
                        // Falls back to the set_like_fail string when the error carries no display
                        // message.
                        if (TextUtils.isEmpty(msg)) {
                            msg = viewModel.getApplication().getString(R.string.set_like_fail);
                        }
                        ToastUtil.show(msg);
                    }

                    @Override
                    protected void onDone() {

                    }
                });
    }

    /**
     * Opens the same hometown web page as GroupCircleItemViewModel, with "fncity/" removed from
     * the server URL before the hash route is appended.
     */
    private void fillMyHometownInfo() {
        Bundle bundle = new Bundle();
        String url = BaseUrl.getServerUrl(viewModel.getApplication());
        String url2 = url.replace("fncity/", "");
        String ss = url2 + "fnHtml/#/myHomeTown";
        bundle.putString("url", ss);
        bundle.putString("isShowNav", "0");
        viewModel.startActivity(MyWebViewActivity2.class, bundle);
    }

    private void openGroupCircleDetail() {
        Bundle bundle = new Bundle();
        // Passes the post's hub id under the same "id" key that GroupCircleItemViewModel fills
        // with a circle's id.
        bundle.putString("id", detailModel.get().getHub_id());
        viewModel.startActivity(GroupCircleDetailActivity.class, bundle);
    }
}
