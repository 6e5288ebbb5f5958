/*
 * Backs one post row in a group circle's detail list. The constructor copies the title, like
 * state, like count and whether there are pictures from a DynamicsDetailModel into observables
 * that the row layout binds to. The share, like and comment commands read that model and report
 * through the parent GroupCircleDetailViewModel. The parent supplies the shared
 * isJoinedGroupCircle flag, the share event and activity navigation. Liking sends a request, and
 * on success the server's like state is written back into both the model and the observables so
 * they stay in step.
 */
package com.ai.wisdomfn.main.online_village_committee.view_model.group_circle_detail;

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
import com.ai.wisdomfn.main.online_village_committee.model.response.DynamicsDetailModel;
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

public class GroupCircleDetailItemViewModel extends ItemViewModel<GroupCircleDetailViewModel> {

	public ObservableField<DynamicsDetailModel> detailModel = new ObservableField<>();
	public ObservableBoolean isShowTitle = new ObservableBoolean(true);
	public ObservableBoolean isLiked = new ObservableBoolean(false);
	/**
	 * Kept apart from the model so the bound count text refreshes when a like changes it.
	 */
	public ObservableField<Integer> likedCount = new ObservableField<>();
	public ObservableBoolean isShowPicture = new ObservableBoolean();

	public GroupCircleDetailItemViewModel(@NonNull GroupCircleDetailViewModel viewModel, DynamicsDetailModel detailModel) {
		super(viewModel);
		this.detailModel.set(detailModel);
		isShowTitle.set(!TextUtils.isEmpty(detailModel.getTitle()));
		isLiked.set(detailModel.isLiked());
		likedCount.set(detailModel.getLike_count());
		isShowPicture.set(!CollectionUtil.isEmpty(detailModel.getPics()));
	}

	/**
	 * Only the first picture's URL is shared, and with no pictures picUrl stays null. The content
	 * goes out through the parent's shareDynamics event, so the hosting view does the actual
	 * sharing.
	 */
	public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
		@Override
		public void call() {
			DynamicsDetailModel model = detailModel.get();
			List<DynamicsImageItem> list = model.getPics();
			String picUrl = null;
			if (!CollectionUtil.isEmpty(list)) {
				picUrl = list.get(0).getUrl();
			}
			ShareContentModel contentModel = new ShareContentModel(picUrl, model.getTitle(), model.getContent(), viewModel.getApplication().getString(R.string.app_download_url));
			viewModel.uc.shareDynamics.setValue(contentModel);
		}
	});

	public BindingCommand likeCommand = new BindingCommand(new BindingAction() {
		@Override
		public void call() {
			// Reads the parent's shared membership flag, so joining or leaving on the parent takes
			// effect for every row at once.
			if (!viewModel.isJoinedGroupCircle.get()) {
				ToastUtil.show(R.string.can_not_set_like_tip);
				return;
			}
			setLikeRequest();
		}
	});

	public BindingCommand commentsCommand = new BindingCommand(new BindingAction() {
		@Override
		public void call() {
			if (!viewModel.isJoinedGroupCircle.get()) {
				ToastUtil.show(R.string.can_not_comment_tip);
				return;
			}
			Bundle bundle = new Bundle();
			// The detail screen gets the post id under the key dynamicId.
			bundle.putString("dynamicId", detailModel.get().getId());
			viewModel.startActivity(DynamicDetailActivity.class, bundle);
		}
	});

	private void setLikeRequest() {
		SetLikeRequest request = new SetLikeRequest(viewModel.getApplication(), detailModel.get().getId());
		NetWorks.getInstance().commonSendRequest(VillageCommitteeApiServerManager.setLikeAction(request))
				.subscribe(new SafetyObserver<Result<BaseResponse<SetLikeResponse>>>() {
					@Override
					protected void onSuccess(Result<BaseResponse<SetLikeResponse>> tResult) {
						SetLikeResponse data = tResult.response().body().data;
						DynamicsDetailModel model = detailModel.get();
						// A response whose action id differs from this row's post id is ignored,
						// so it cannot change the wrong row.
						if (!TextUtils.equals(data.getAction_id(), model.getId())) return;
						model.setLike(data.getLike());
						isLiked.set(model.isLiked());
						// The count is adjusted locally rather than taken from the response. For
						// example, with 4 likes, a reply saying liked gives 5 and one saying not
						// liked gives 3.
						int currentCount = model.getLike_count();
						if (isLiked.get()) currentCount++;
						else currentCount--;
						model.setLike_count(currentCount);
						likedCount.set(currentCount);
					}

					@Override
					public void onError(ApiException e) {
						String tip = e.getDisplayMessage();

						// Falls back to the generic failure text when the error carries no display
						// message.
						ToastUtil.show(TextUtils.isEmpty(tip) ? viewModel.getApplication().getString(R.string.set_like_fail) : tip);
					}

					@Override
					protected void onDone() {

					}
				});
	}
}
