/*
 * Drives the group circle detail screen. requestNetWork loads one page holding the circle's header
 * info and its posts, and wraps each post in a GroupCircleDetailItemViewModel that calls back
 * here. Paging state lives in mCurrentPageIndex, which refresh resets to the start and each
 * non-empty page advances. setCircleId must come before any request or navigation, since each of
 * them sends mCircleId. The uc events tell the view when a load starts and finishes and when a
 * post should be shared, and a post added elsewhere triggers a refresh through RxBus.
 */
package com.ai.wisdomfn.main.online_village_committee.view_model.group_circle_detail;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.VillageCommitteeApiServerManager;
import com.ai.wisdomfn.main.online_village_committee.activity.AddDynamicsMainActivity;
import com.ai.wisdomfn.main.online_village_committee.activity.AllMembersActivity;
import com.ai.wisdomfn.main.online_village_committee.event.AddDynamicsSuccessEvent;
import com.ai.wisdomfn.main.online_village_committee.model.DynamicsImageItem;
import com.ai.wisdomfn.main.online_village_committee.model.ShareContentModel;
import com.ai.wisdomfn.main.online_village_committee.model.request.GetGroupCircleDetailRequest;
import com.ai.wisdomfn.main.online_village_committee.model.request.JoinInOrOutGroupCircleRequest;
import com.ai.wisdomfn.main.online_village_committee.model.response.DynamicsDetailModel;
import com.ai.wisdomfn.main.online_village_committee.model.response.GetGroupCircleDetailResponse;
import com.ai.wisdomfn.main.online_village_committee.model.response.GroupCircleDetailModel;
import com.ai.wisdomfn.main.utils.CollectionUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import retrofit2.adapter.rxjava2.Result;

public class GroupCircleDetailViewModel extends BaseViewModel {

    /**
     * A page of exactly this many posts is what keeps load-more enabled.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Pages are numbered from 1.
     */
    private static final int DEFAULT_START_INDEX = 1;

    public ObservableField<GroupCircleDetailModel> groupCircleDetailModel = new ObservableField<>();

    public ObservableList<GroupCircleDetailItemViewModel> observableList = new ObservableArrayList<>();
    // 2 is the binding variable id of the item layout
    public ItemBinding<GroupCircleDetailItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_group_circle_detail_list);

    public ObservableBoolean isLoadMore = new ObservableBoolean();
    public ObservableBoolean isShowEmptyView = new ObservableBoolean();
    /**
     * Item rows check this flag before allowing a like or a comment.
     */
    public ObservableBoolean isJoinedGroupCircle = new ObservableBoolean();
    public ObservableBoolean isShowJoinBtn = new ObservableBoolean();
    public ObservableField<String> describeStr = new ObservableField<>();

    /**
     * The next page to request. It stays put when a load returns nothing or fails, so the next
     * attempt asks for the same page.
     */
    private int mCurrentPageIndex = DEFAULT_START_INDEX;
    private String mCircleId;

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent startRequesting = new SingleLiveEvent();
        /**
         * Fired with call() on success and with an error tip on failure.
         */
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<>();
        public SingleLiveEvent<ShareContentModel> shareDynamics = new SingleLiveEvent<>();
    }

    public GroupCircleDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCircleId(String circleId) {
        mCircleId = circleId;
    }

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Refresh restarts at page 1, and the first-page success handler clears the old rows.
            mCurrentPageIndex = DEFAULT_START_INDEX;
            requestNetWork();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The index is not touched here, because it was already advanced by the last
            // successful non-empty page.
            requestNetWork();
        }
    });

    public BindingCommand allMembersCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("id", mCircleId);
            startActivity(AllMembersActivity.class, bundle);
        }
    });

    public BindingCommand joinCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            joinInOrOutRequest();
        }
    });

    public BindingCommand addDynamicsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("id", mCircleId);
            startActivity(AddDynamicsMainActivity.class, bundle);
        }
    });


    private void joinInOrOutRequest() {
        JoinInOrOutGroupCircleRequest request = new JoinInOrOutGroupCircleRequest(getApplication(), mCircleId);
        NetWorks.getInstance().commonSendRequest(VillageCommitteeApiServerManager.joinInOrOutGroupCircle(request))
                .subscribe(new SafetyObserver<Result<BaseResponse<String>>>() {
                    @Override
                    protected void onSuccess(Result<BaseResponse<String>> result) {
                        String userState = result.response().body().data;
                        // The server returns the user's new state string, and the membership flag
                        // is re-derived from the updated model.
                        groupCircleDetailModel.get().setState(userState);
                        isJoinedGroupCircle.set(groupCircleDetailModel.get().isJoinGroupCircle());
                    }

                    @Override
                    protected void onDone() {

                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    public void requestNetWork() {
        uc.startRequesting.call();
        // Captured so that when a response arrives it can be compared with the index current at
        // that moment.
        final int requestPageIndex = mCurrentPageIndex;
        GetGroupCircleDetailRequest request = new GetGroupCircleDetailRequest(getApplication(), mCircleId, mCurrentPageIndex, PAGE_SIZE);
        NetWorks.getInstance().commonSendRequest(VillageCommitteeApiServerManager.getGroupCircleDetail(request))
                .subscribe(new SafetyObserver<Result<BaseResponse<GetGroupCircleDetailResponse>>>() {
                    @Override
                    protected void onSuccess(Result<BaseResponse<GetGroupCircleDetailResponse>> result) {
                        // Drops stale responses. For example, two page-1 requests are in flight
                        // and the first succeeds, moving the index to 2; the second then arrives
                        // with 1 against 2 and is ignored, so no rows are duplicated.
                        if (requestPageIndex != mCurrentPageIndex) {
                            return;
                        }
                        // The first page replaces the list and later pages append to it.
                        if (mCurrentPageIndex == DEFAULT_START_INDEX) {
                            observableList.clear();
                        }
                        GetGroupCircleDetailResponse data = result.response().body().data;
                        // The header model is rebuilt on every page, with the icon turned into a
                        // full picture URL.
                        groupCircleDetailModel.set(new GroupCircleDetailModel(data.getId(), getCompletePictureUrl(data.getHub_icon()),
                                data.getHub_name(), data.getHub_desc(), data.getIs_hometown(), data.getIs_owner(), data.getIs_manager(), data.getState()));
                        isJoinedGroupCircle.set(data.isJoinGroupCircle());
                        // Hometown circles hide the join button and show the village name instead
                        // of the formatted circle description.
                        isShowJoinBtn.set(!data.getIsHometown());
                        describeStr.set(data.getIsHometown() ? data.getHometown_village() : getApplication().getString(R.string.group_circle_desc, data.getHub_desc()));
                        List<DynamicsDetailModel> list = data.getActions().getResults();
                        int size = CollectionUtil.size(list);

                        if (size > 0) {
                            for (DynamicsDetailModel dynamicsDetailModel : list) {
                                // Picture references are turned into full URLs before the row is
                                // built, because rows and sharing use the URL as stored.
                                dynamicsDetailModel.setUser_icon(getCompletePictureUrl(dynamicsDetailModel.getUser_icon()));
                                setPicUrl(dynamicsDetailModel.getPics());
                                observableList.add(new GroupCircleDetailItemViewModel(GroupCircleDetailViewModel.this, dynamicsDetailModel));
                            }
                            // Advanced only after a non-empty page, so an empty page leaves the
                            // next request on the same index.
                            mCurrentPageIndex++;
                        }
                        // Only an empty first page gives true, because a non-empty page 1 has
                        // already moved the index to 2 by this line.
                        boolean isEmpty = size == 0 && mCurrentPageIndex == DEFAULT_START_INDEX;
                        isShowEmptyView.set(isEmpty);
                        // For example, 10 posts keep load-more on, while 7 or 0 turn it off; a
                        // full final page is followed by one empty load that ends paging.
                        isLoadMore.set(size == PAGE_SIZE);
                        uc.finishRequesting.call();
                    }

                    @Override
                    public void onError(ApiException e) {
                        String tip = e.getDisplayMessage();
                        if (TextUtils.isEmpty(tip)) {
                            tip = getApplication().getString(R.string.load_fail);
                        }
                        // Neither the list nor the index changes on failure, so a retry repeats
                        // the same page.
                        uc.finishRequesting.setValue(tip);
                    }

                    @Override
                    protected void onDone() {

                    }
                });
    }

    /**
     * Each picture's url is rebuilt from its id, and a null or empty list is skipped.
     */
    private void setPicUrl(List<DynamicsImageItem> list) {
        if (CollectionUtil.isEmpty(list)) return;
        for (DynamicsImageItem item : list) {
            item.setUrl(getCompletePictureUrl(item.getId()));
        }
    }

    @Override
    public void registerRxBus() {
        // A successful post from the add-dynamics screen reloads the list from page 1 through the
        // refresh command.
        mSubscription = RxBus.getDefault().toObservable(AddDynamicsSuccessEvent.class)
                .subscribe(new Consumer<AddDynamicsSuccessEvent>() {
                    @Override
                    public void accept(AddDynamicsSuccessEvent addDynamicsSuccessEvent) throws Exception {
                        onRefreshCommand.execute();
                    }
                });
        RxSubscriptions.add(mSubscription);
    }
}
