/*
 * Drives the paged neighborhood dynamics screen. It requests pages of posts and group circles,
 * turns each reply into a header row, post rows or an empty row in one observable list, and picks
 * each row's layout from its item type. A refresh resets the page index to the first page, while
 * load more reuses the current index; a successful reply clears or trims the list, puts a new
 * header on top, appends the posts and then advances the index. Request start and finish reach the
 * view through uc, which post rows also use for sharing, and a RxBus event for a newly added
 * dynamic triggers a refresh.
 */
package com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.VillageCommitteeApiServerManager;
import com.ai.wisdomfn.main.online_village_committee.event.AddDynamicsSuccessEvent;
import com.ai.wisdomfn.main.online_village_committee.model.DynamicsImageItem;
import com.ai.wisdomfn.main.online_village_committee.model.ShareContentModel;
import com.ai.wisdomfn.main.online_village_committee.model.request.NeighborhoodDynamicsListRequest;
import com.ai.wisdomfn.main.online_village_committee.model.response.DynamicsDetailModel;
import com.ai.wisdomfn.main.online_village_committee.model.response.GroupCircleModel;
import com.ai.wisdomfn.main.online_village_committee.model.response.NeighborhoodDynamicsListResponse;
import com.ai.wisdomfn.main.utils.CollectionUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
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
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import retrofit2.adapter.rxjava2.Result;

public class NeighborhoodDynamicsViewModel extends BaseViewModel {
    private static final String MultiRecycleType_Head = "head";
    private static final String MultiRecycleType_List = "list";
    private static final String MultiRecycleType_Empty = "empty";
    private static final int PAGE_SIZE = 10;
    private static final int DEFAULT_START_INDEX = 1;

    /**
     * True only when the last page came back full, telling the view another page may exist.
     */
    public ObservableField<Boolean> isLoadMore = new ObservableField<>();
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Page index of the next request; starts at 1 and advances only after a page that contained
     * posts.
     */
    private int mCurrentPageIndex = DEFAULT_START_INDEX;

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The type is the string set through multiItemType in handleServerData; a row of any
            // other type gets no layout here.
            String type = (String) item.getItemType();
            if (TextUtils.equals(MultiRecycleType_Head, type)){
                itemBinding.set(2, R.layout.item_neighborhood_namics_multi_head);
            }
            else if (TextUtils.equals(MultiRecycleType_List, type)) {
                itemBinding.set(2, R.layout.item_neighborhood_namics_multi_list);
            }
            else if (TextUtils.equals(MultiRecycleType_Empty, type)) {
                itemBinding.set(2, R.layout.item_neighborhood_namics_multi_empty);
            }
        }
    });

    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Events for the view: startRequesting fires before each request, finishRequesting fires with
     * no value on success or with an error message on failure, and shareDynamics carries content
     * from a post row.
     */
    public class UIChangeObservable {
        public SingleLiveEvent startRequesting = new SingleLiveEvent<>();
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<>();
        public SingleLiveEvent<ShareContentModel> shareDynamics = new SingleLiveEvent<>();
    }

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 下拉刷新
            mCurrentPageIndex = DEFAULT_START_INDEX;
            requestNetWork();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 加载更多
            requestNetWork();
        }
    });

    public NeighborhoodDynamicsViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestNetWork() {
        uc.startRequesting.call();
        // Captured for the observer below; for example, a load more for page 3 followed by a
        // refresh resets the index to 1, so the page-3 reply no longer matches.
        final int requestPageIndex = mCurrentPageIndex;
        NeighborhoodDynamicsListRequest request = new NeighborhoodDynamicsListRequest(getApplication(), requestPageIndex, PAGE_SIZE);
        NetWorks.getInstance().commonSendRequest(VillageCommitteeApiServerManager.getNeighborhoodDynamicsList(request))
                .subscribe(new SafetyObserver<Result<BaseResponse<NeighborhoodDynamicsListResponse>>>() {
                    @Override
                    protected void onSuccess(Result<BaseResponse<NeighborhoodDynamicsListResponse>> result) {
                        // A reply for a page other than the one now expected has been replaced by
                        // a newer request and is dropped.
                        if (requestPageIndex != mCurrentPageIndex) {
                            return;
                        }
                        // A first-page reply replaces the whole list, covering both the initial
                        // load and pull-to-refresh.
                        if (mCurrentPageIndex == DEFAULT_START_INDEX) {
                            observableList.clear();
                        } else {
                            // drop the header; handleServerData puts a fresh one back at index 0
                            observableList.remove(0);
                        }
                        NeighborhoodDynamicsListResponse response = result.response().body().data;
                        handleServerData(response);
                        // Success sends no value, which the view can tell apart from the message
                        // sent in onError.
                        uc.finishRequesting.call();
                    }

                    @Override
                    public void onError(ApiException e) {
                        String msg = e.getDisplayMessage();
                        if (TextUtils.isEmpty(msg)) {
                            msg = getApplication().getString(R.string.load_fail);
                        }
                        // Errors leave the list and page index untouched, so a later load more
                        // asks for the same page again.
                        uc.finishRequesting.setValue(msg);
                    }

                    @Override
                    protected void onDone() {

                    }
                });
    }

    /**
     * Rebuilds the header from this reply's circles and appends this page's posts, completing icon
     * and picture paths first so the rows bind full URLs.
     */
    private void handleServerData(NeighborhoodDynamicsListResponse response) {
        List<GroupCircleModel> groupCircleModelList = response.getHubs();
        setGroupCircleIcon(groupCircleModelList);
        MultiItemViewModel headViewModel = new NeighborhoodDynamicsHeaderViewModel(this, groupCircleModelList);
        headViewModel.multiItemType(MultiRecycleType_Head);
        // Inserted at index 0, which is why requestNetWork removes the old header before a later
        // page is appended.
        observableList.add(0, headViewModel);

        List<DynamicsDetailModel> dynamicsDetailModelList = response.getActions().getResults();
        int itemCount = CollectionUtil.size(dynamicsDetailModelList);
        // The empty row appears only when the first page has no posts; an empty later page adds
        // nothing below the existing posts.
        if (itemCount == 0 && mCurrentPageIndex == DEFAULT_START_INDEX) {
            MultiItemViewModel emptyViewModel = new NeighborhoodDynamicsEmptyViewModel(this);
            emptyViewModel.multiItemType(MultiRecycleType_Empty);
            observableList.add(emptyViewModel);
        } else {
            for (DynamicsDetailModel model :
                    dynamicsDetailModelList) {
                String userIconUrl = model.getUser_icon();
                userIconUrl = getCompletePictureUrl(userIconUrl);
                // User icons and picture paths are rewritten on the model objects themselves
                // before the row view model copies values from them.
                model.setUser_icon(userIconUrl);
                setPicUrl(model.getPics());
                MultiItemViewModel itemViewModel = new NeighborhoodDynamicsListViewModel(this, model);
                itemViewModel.multiItemType(MultiRecycleType_List);
                observableList.add(itemViewModel);
            }
        }
        // An empty page keeps the index, so the next load more requests the same page again.
        if (itemCount > 0) {
            mCurrentPageIndex++;
        }
        // For example, 10 posts (PAGE_SIZE) keep load more enabled, while 7 posts turn it off
        // because a short page is taken as the last one.
        isLoadMore.set(itemCount == PAGE_SIZE);
    }

    /**
     * Replaces each circle's hub icon path with the full URL from getCompletePictureUrl, in place;
     * a null or empty list is skipped.
     */
    private void setGroupCircleIcon(List<GroupCircleModel> groupCircleModelList) {
        if (CollectionUtil.isEmpty(groupCircleModelList)) {
            return;
        }
        for (GroupCircleModel model :
                groupCircleModelList) {
            String icon = model.getHub_icon();
            String finalIcon = getCompletePictureUrl(icon);
            model.setHub_icon(finalIcon);
        }
    }

    private void setPicUrl(List<DynamicsImageItem> pics) {
        if (CollectionUtil.isEmpty(pics)) {
            return;
        }
        for (DynamicsImageItem imageItem :
                pics) {
            // The picture's id serves as its file path, and the full URL built from it is stored
            // in the item's url, which the share action later reads.
            String filePath = imageItem.getId();
            String url = getCompletePictureUrl(filePath);
            imageItem.setUrl(url);
        }
    }

    /**
     * 注册RxBus
     */
    @Override
    public void registerRxBus() {
        // Each AddDynamicsSuccessEvent on the default RxBus runs the refresh command, reloading
        // from the first page so the newly added dynamic appears.
        mSubscription = RxBus.getDefault().toObservable(AddDynamicsSuccessEvent.class)
                .subscribe(new Consumer<AddDynamicsSuccessEvent>() {
                    @Override
                    public void accept(AddDynamicsSuccessEvent addDynamicsSuccessEvent) throws Exception {
                        onRefreshCommand.execute();
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }
}
