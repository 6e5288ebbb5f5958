/*
 * Backs one row of the "my dynamics" list. The constructor copies a DynamicsDetail into bindable
 * fields: whether to show the title, whether it is liked, the like count and whether to show
 * pictures. Its commands hand work to the owning MyDynamicsViewModel: share and the action menu
 * post through the parent's uc events, and comments opens DynamicDetailActivity for this action
 * id. Like sends a SetLikeRequest, and its reply updates both the detail object and the bound
 * fields. The detail is set once in the constructor, and every command reads it back through
 * dynamicsDetail.get().
 */
package com.ai.wisdomfn.main.online_village_committee.view_model.my_dynamics;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.VillageCommitteeApiServerManager;
import com.ai.wisdomfn.main.online_village_committee.activity.DynamicDetailActivity;
import com.ai.wisdomfn.main.online_village_committee.model.DynamicsImageItem;
import com.ai.wisdomfn.main.online_village_committee.model.ShareContentModel;
import com.ai.wisdomfn.main.online_village_committee.model.request.SetLikeRequest;
import com.ai.wisdomfn.main.online_village_committee.model.response.GetMyDynamicsResponse;
import com.ai.wisdomfn.main.online_village_committee.model.response.SetLikeResponse;
import com.ai.wisdomfn.main.utils.CollectionUtil;
import com.ai.wisdomfn.main.utils.ToastUtil;

import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;

import retrofit2.adapter.rxjava2.Result;

/**
 * The generic parameter gives each row access to the parent's application, uc events and
 * startActivity through the inherited viewModel field.
 */
public class MyDynamicItemViewModel extends ItemViewModel<MyDynamicsViewModel> {

    public ObservableField<GetMyDynamicsResponse.DynamicsDetail> dynamicsDetail =
            new ObservableField<>();

    /**
     * Starts as true but is always overwritten in the constructor from the detail's title.
     */
    public ObservableBoolean isShowTitle = new ObservableBoolean(true);

    public ObservableBoolean isLiked = new ObservableBoolean(false);

    /**
     * Mirrors the detail's like_count in a separate observable so the bound view refreshes
     * whenever a like reply changes the count.
     */
    public ObservableField<Integer> likedCount = new ObservableField<>();

    public ObservableBoolean isShowPicture = new ObservableBoolean();

    public BindingCommand shareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The detail supplies the shared title and content and, at most, one picture.
            GetMyDynamicsResponse.DynamicsDetail dynamicsDetail_get = dynamicsDetail.get();
            List<DynamicsImageItem> pics = dynamicsDetail_get.getPics();
            String picture = null;
            // Only the first picture's url is shared; with no pictures the share model gets a null
            // picture.
            if (!CollectionUtil.isEmpty(pics)) {
                picture = pics.get(0).getUrl();
            }
            // The last argument is the app download url taken from string resources, so every
            // share carries the same link whatever the dynamic.
            ShareContentModel shareContentModel = new ShareContentModel(picture, dynamicsDetail_get
                    .getTitle(), dynamicsDetail_get.getContent(), viewModel.getApplication()
                    .getString(R.string.app_download_url));
            // The view observes shareDynamics and performs the actual share with this model.
            viewModel.uc.shareDynamics.setValue(shareContentModel);
        }
    });

    public BindingCommand likeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            setLikeRequest();
        }
    });

    public BindingCommand commentsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The action id is passed under the "dynamicId" key, so the detail screen must read
            // that same key.
            bundle.putString("dynamicId", dynamicsDetail.get().getAction_id());
            viewModel.startActivity(DynamicDetailActivity.class, bundle);
        }
    });

    public BindingCommand actionCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Hands the same detail instance to the parent's dialog event, so the dialog acts on
            // the row's own data.
            viewModel.uc.showActionDialog.setValue(dynamicsDetail.get());
        }
    });

    public MyDynamicItemViewModel(@NonNull MyDynamicsViewModel viewModel,
            GetMyDynamicsResponse.DynamicsDetail dynamicsDetailValue) {
        super(viewModel);
        dynamicsDetail.set(dynamicsDetailValue);
        // A null or empty title hides the title view.
        isShowTitle.set(!TextUtils.isEmpty(dynamicsDetailValue.getTitle()));
        isLiked.set(dynamicsDetailValue.isLiked());
        likedCount.set(dynamicsDetailValue.getLike_count());
        isShowPicture.set(!CollectionUtil.isEmpty(dynamicsDetailValue.getPics()));
    }

    private void setLikeRequest() {
        // The request carries only the action id; the reply's like value decides whether the item
        // ends up liked or unliked.
        SetLikeRequest setLikeRequest = new SetLikeRequest(viewModel.getApplication(),
                dynamicsDetail.get().getAction_id());
        NetWorks.getInstance().commonSendRequest(VillageCommitteeApiServerManager
                .setLikeAction(setLikeRequest)).subscribe(
                new SafetyObserver<Result<BaseResponse<SetLikeResponse>>>() {
                    @Override
                    protected void onSuccess(Result<BaseResponse<SetLikeResponse>> o) {
                        SetLikeResponse setLikeResponse = o.response()
                                .body().data;
                        GetMyDynamicsResponse.DynamicsDetail detailValue = dynamicsDetail.get();
                        // A reply whose action id does not match this row's detail is ignored and
                        // changes nothing.
                        if (!TextUtils.equals(setLikeResponse.getAction_id(), detailValue
                                .getAction_id())) {
                            return;
                        }
                        // Stores the server's like state on the detail first, so isLiked and the
                        // count below follow the server rather than the previous local state.
                        detailValue.setLike(setLikeResponse.getLike());
                        isLiked.set(detailValue.isLiked());
                        int likeCount = detailValue.getLike_count();
                        // The count moves by one in the direction of the new state: a count of 5
                        // becomes 6 when the reply says liked, and 4 when it says not liked.
                        if (isLiked.get()) {
                            ++likeCount;
                        } else {
                            --likeCount;
                        }
                        // Both the detail and the observable are updated, so the shared detail
                        // object and the bound view stay in step.
                        detailValue.setLike_count(likeCount);
                        likedCount.set(likeCount);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Shows the server's message when it has one, otherwise the set_like_fail
                        // string; the bound state is left unchanged.
                        String displayMessage = e.getDisplayMessage();
                        ToastUtil.show(TextUtils.isEmpty(displayMessage) ? viewModel.getApplication
                                ().getString(R.string.set_like_fail) : displayMessage);
                    }

                    @Override
                    protected void onDone() {
                    }
                });
    }

}
