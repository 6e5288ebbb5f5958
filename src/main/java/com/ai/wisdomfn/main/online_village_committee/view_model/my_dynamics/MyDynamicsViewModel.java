/*
 * Loads the current user's dynamics page by page and wraps each returned DynamicsDetail in a
 * MyDynamicItemViewModel held in observableList, which itemBinding renders with
 * item_my_dynamic_layout. Refresh resets mCurrentPageIndex to the first page before calling
 * requestNetWork, while load-more reuses the index, which advances only after a non-empty page. A
 * request serial makes success replies from superseded requests get dropped. The uc events tell
 * the view when loading starts and ends, when to share and when to show the action dialog.
 * deleteDynamic removes the matching row once the server confirms, and an AddDynamicsSuccessEvent
 * on RxBus triggers a refresh.
 */
package com.ai.wisdomfn.main.online_village_committee.view_model.my_dynamics;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.global.UserInfoManager;
import com.ai.wisdomfn.main.online_village_committee.VillageCommitteeApiServerManager;
import com.ai.wisdomfn.main.online_village_committee.event.AddDynamicsSuccessEvent;
import com.ai.wisdomfn.main.online_village_committee.model.DynamicsImageItem;
import com.ai.wisdomfn.main.online_village_committee.model.ShareContentModel;
import com.ai.wisdomfn.main.online_village_committee.model.request.DeleteDynamicRequest;
import com.ai.wisdomfn.main.online_village_committee.model.request.GetMyDynamicsRequest;
import com.ai.wisdomfn.main.online_village_committee.model.response.GetMyDynamicsResponse;
import com.ai.wisdomfn.main.utils.CollectionUtil;
import com.ai.wisdomfn.main.utils.ToastUtil;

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

public class MyDynamicsViewModel extends BaseViewModel {

    /**
     * Pages are numbered from 1; this value also marks "first page" when deciding whether to clear
     * the list or show the empty view.
     */
    private static final int DEFAULT_START_INDEX = 1;

    /**
     * Also used as the test for a full page, which is what enables load-more.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Holds the whole latest response, including the user icon, with its url completed before it
     * is set.
     */
    public ObservableField<GetMyDynamicsResponse> myDynamicsDetail = new ObservableField<>();

    public ObservableList<MyDynamicItemViewModel> observableList = new ObservableArrayList<>();

    // 2 is the generated binding variable id of the item layout
    public ItemBinding<MyDynamicItemViewModel> itemBinding = ItemBinding.of(2,
            R.layout.item_my_dynamic_layout);

    /**
     * True only when the last page returned exactly PAGE_SIZE items, so more may exist.
     */
    public ObservableField<Boolean> isLoadMore = new ObservableField<>();

    public ObservableField<Boolean> isShowEmptyView = new ObservableField<>();

    /**
     * Index of the next page to request; it advances only after a successful page that had items.
     */
    private int mCurrentPageIndex = DEFAULT_START_INDEX;
    /** Serial of the latest request; responses to earlier ones are dropped. */
    private int mRequestSerial;

    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Resetting before the request makes the success handler clear the old rows and treat
            // the reply as the first page.
            mCurrentPageIndex = DEFAULT_START_INDEX;
            requestNetWork();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Does not change the index, so it fetches whatever page the last non-empty success
            // advanced to.
            requestNetWork();
        }
    });

    public MyDynamicsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Events the view observes; finishRequesting carries no value on success and a message on
     * failure.
     */
    public class UIChangeObservable {
        //开始请求
        public SingleLiveEvent startRequesting = new SingleLiveEvent<>();
        //请求完毕
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<>();
        //分享动态
        public SingleLiveEvent<ShareContentModel> shareDynamics = new SingleLiveEvent<>();
        //显示操作对话框
        public SingleLiveEvent<GetMyDynamicsResponse.DynamicsDetail> showActionDialog
                = new SingleLiveEvent<>();
    }


    public void requestNetWork() {
        // Every call takes a new serial, so only the most recent request's success is applied; if
        // a refresh is fired while a load-more is pending, the load-more reply is discarded.
        final int requestSerial = ++mRequestSerial;

        //开始请求
        uc.startRequesting.call();

        Application application = getApplication();
        GetMyDynamicsRequest getMyDynamicsRequest = new GetMyDynamicsRequest(application,
                UserInfoManager.getInstance().getCurrentUserId(application), mCurrentPageIndex,
                PAGE_SIZE);
        NetWorks.getInstance().commonSendRequest(VillageCommitteeApiServerManager
                .getMyDynamics(getMyDynamicsRequest)).subscribe(
                new SafetyObserver<Result<BaseResponse<GetMyDynamicsResponse>>>() {
                    @Override
                    protected void onSuccess(@Nullable Result<BaseResponse<GetMyDynamicsResponse>>
                            o) {
                        // A stale reply returns before touching the list or the page index.
                        if (requestSerial != mRequestSerial) {
                            return;
                        }
                        // The list is cleared here rather than when the refresh starts, so old
                        // rows stay visible until the new first page arrives.
                        if (mCurrentPageIndex == DEFAULT_START_INDEX) {
                            observableList.clear();
                        }
                        GetMyDynamicsResponse getUserDynamicsResponse = o.response().body().data;
                        // The user icon url is passed through getCompletePictureUrl before the
                        // response is published.
                        getUserDynamicsResponse.setUser_icon(getCompletePictureUrl(
                                getUserDynamicsResponse.getUser_icon()));
                        myDynamicsDetail.set(getUserDynamicsResponse);
                        List<GetMyDynamicsResponse.DynamicsDetail> dynamicsDetailList =
                                getUserDynamicsResponse.getActions().getResults();
                        int dynamicsDetailSize = CollectionUtil.size(dynamicsDetailList);
                        if (dynamicsDetailSize > 0) {
                            for (GetMyDynamicsResponse.DynamicsDetail dynamicsDetail :
                                    dynamicsDetailList) {
                                dynamicsDetail.setUser_icon(getCompletePictureUrl(dynamicsDetail
                                        .getUser_icon()));
                                //刷一遍图片地址完全体
                                List<DynamicsImageItem> dynamicsImageItemList =
                                        dynamicsDetail.getPics();
                                if (!CollectionUtil.isEmpty(dynamicsImageItemList)) {
                                    for (DynamicsImageItem dynamicsImageItem :
                                            dynamicsImageItemList) {
                                        // Each picture url is rebuilt from the picture's id,
                                        // replacing whatever url the server sent.
                                        dynamicsImageItem.setUrl(getCompletePictureUrl
                                                (dynamicsImageItem.getId()));
                                    }
                                }
                                MyDynamicItemViewModel itemViewModel = new MyDynamicItemViewModel
                                        (MyDynamicsViewModel.this, dynamicsDetail);
                                observableList.add(itemViewModel);
                            }
                            // Advances once per non-empty page, so an empty reply leaves the index
                            // where it was.
                            ++mCurrentPageIndex;
                        }
                        // The empty view appears only when a first-page request returns nothing;
                        // for example, an empty reply to a load-more on page 3 leaves the index at
                        // 3 and keeps the list shown.
                        isShowEmptyView.set(dynamicsDetailSize == 0 && mCurrentPageIndex ==
                                DEFAULT_START_INDEX);
                        // With PAGE_SIZE 10, a reply of 10 items keeps load-more on and a reply of
                        // 7 turns it off.
                        isLoadMore.set(dynamicsDetailSize == PAGE_SIZE);
                        //请求完毕
                        uc.finishRequesting.call();


                    }

                    @Override
                    public void onError(ApiException e) {
                        String displayMessage = e.getDisplayMessage();
                        if (TextUtils.isEmpty(displayMessage)) {
                            displayMessage = getApplication().getString(R.string.load_fail);
                        }
                        // The message goes through finishRequesting, so the view ends its loading
                        // state and can show the text; the list and page index are left unchanged.
                        uc.finishRequesting.setValue(displayMessage);
                    }

                    @Override
                    protected void onDone() {

                    }
                });
    }

    public void deleteDynamic(final String dynamicId) {
        NetWorks.getInstance().commonSendRequest(VillageCommitteeApiServerManager
                .deleteDynamic(new DeleteDynamicRequest(getApplication(), dynamicId))).subscribe(
                new SafetyObserver<Result<BaseResponse>>() {
                    @Override
                    protected void onSuccess(@Nullable Result<BaseResponse> o) {
                        // search the displayed items, which span all loaded pages
                        int index = -1;
                        // Searches every displayed row across all loaded pages, matching the
                        // deleted id against each row's action id.
                        for (int i = 0; i < MyDynamicsViewModel.this.observableList.size(); i++) {
                            GetMyDynamicsResponse.DynamicsDetail dynamicsDetail =
                                    MyDynamicsViewModel.this.observableList.get(i).dynamicsDetail.get();
                            if (dynamicsDetail != null
                                    && TextUtils.equals(dynamicId, dynamicsDetail.getAction_id())) {
                                index = i;
                                break;
                            }
                        }
                        // If the row is no longer displayed, for example after a refresh, nothing
                        // is removed.
                        if (index < 0) {
                            return;
                        }
                        // Only the first matching row is removed, and the page index is not
                        // adjusted.
                        MyDynamicsViewModel.this.observableList.remove(index);
                    }


                    @Override
                    public void onError(ApiException e) {
                        String displayMessage = e.getDisplayMessage();
                        // Shows the server's message when present, otherwise a fallback string
                        // resource.
                        ToastUtil.show(TextUtils.isEmpty(displayMessage) ? getApplication()
                                .getString(R.string.set_like_fail) : displayMessage);
                    }

                    @Override
                    protected void onDone() {

                    }

                });
    }

    @Override
    public void registerRxBus() {
        // A newly added dynamic makes this view model reload from the first page.
        mSubscription = RxBus.getDefault().toObservable(AddDynamicsSuccessEvent.class).subscribe
                (new Consumer<AddDynamicsSuccessEvent>() {
                    @Override
                    public void accept(AddDynamicsSuccessEvent addDynamicsSuccessEvent) throws
                            Exception {
                        onRefreshCommand.execute();
                    }
                });
        // The subscription is registered with RxSubscriptions so it can be removed with the view
        // model's other subscriptions.
        RxSubscriptions.add(mSubscription);
    }
}
