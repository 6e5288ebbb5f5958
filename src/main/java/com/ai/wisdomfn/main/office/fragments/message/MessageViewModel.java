/*
 * Loads the message list page by page, with an optional title filter, and keeps the paging state
 * and the empty-view and load-more flags for the bound views. Refresh resets to the first page,
 * load-more asks for the next, and both go through requestNetWork. A reply is applied only if it
 * belongs to the latest request. Start and finish are signalled through uc. Other screens are told
 * through RxBus about a first-page reload and the unread count, and a tag 9 MessageBean from the
 * bus forces a refresh.
 */
package com.ai.wisdomfn.main.office.fragments.message;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.message.item.MessageItemViewModel;
import com.ai.wisdomfn.main.office.fragments.workbench.MessageBean;
import com.ai.wisdomfn.main.utils.CollectionUtil;

import io.reactivex.functions.Consumer;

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
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import retrofit2.adapter.rxjava2.Result;

public class MessageViewModel extends BaseViewModel {
    /**
     * Starts as an empty string, so the isEmpty checks in doSearch and in the unread count never
     * see null.
     */
    public ObservableField<String> searchOBF = new ObservableField<>("");
    public final ObservableList<MessageItemViewModel> observableList = new ObservableArrayList<>();
    public final ItemBinding<MessageItemViewModel> itemBinding = ItemBinding.of(2, R.layout.message_item);

    public ObservableField<Boolean> isShowEmptyView = new ObservableField<>();
    public ObservableField<Boolean> isLoadMore = new ObservableField<>();

    public UIChangeObservable uc = new UIChangeObservable();


    private static final int DEFAULT_START_INDEX = 1;
    private static final int PAGE_SIZE = 10;
    /**
     * Page the next request asks for. Refresh resets it to 1, and it moves forward only after a
     * non-empty page arrives.
     */
    private int mCurrentPageIndex = DEFAULT_START_INDEX;
    /** Serial of the latest request; responses to earlier ones are dropped. */
    private int mRequestSerial;

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mCurrentPageIndex = DEFAULT_START_INDEX;
            requestNetWork();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            requestNetWork();
        }
    });
    public BindingCommand doSearch = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // An empty query is rejected with a toast instead of loading the unfiltered list.
            if (searchOBF.get().isEmpty()) {
                ToastUtils.showShort("请输入内容");
            } else {
                onRefreshCommand.execute();
            }
        }
    });

    public class UIChangeObservable {
        public SingleLiveEvent startRequesting = new SingleLiveEvent<>();
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<>();
    }

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    private void requestNetWork() {
        // Each call takes a new serial. If a refresh (serial 3) starts while a load-more (serial
        // 2) is pending, the reply for serial 2 is dropped in onSuccess.
        final int requestSerial = ++mRequestSerial;
        MsgListRequest request = new MsgListRequest(getApplication());
        request.setPageIndex(mCurrentPageIndex);
        request.setPageSize(PAGE_SIZE);
        request.setTitle(searchOBF.get());

        NetWorks.getInstance().commonSendRequest(MessageApiServerManager.getMsgList(request))
                .subscribe(new SafetyObserver<Result<BaseResponse<MessageListResp>>>() {
                    @Override
                    protected void onSuccess(Result<BaseResponse<MessageListResp>> listResult) {
                        if (requestSerial != mRequestSerial) {
                            return;
                        }
                        // Page 1 replaces the list instead of adding to it, so the old rows stay
                        // visible until the reply arrives. A tag 8 MessageBean is then posted on
                        // the bus.
                        if (mCurrentPageIndex == DEFAULT_START_INDEX) {
                            observableList.clear();
                            RxBus.getDefault().post(new MessageBean(8));
                        }
                        int size = CollectionUtil.size(listResult.response().body().data.getResults());
                        int unReadCount = 0;
                        if (size > 0) {
                            for (MessageListResp.ResultsBean resultsBean : listResult.response().body().data.getResults()) {
                                // Unread messages are only counted when not searching
                                if (searchOBF.get().isEmpty() && resultsBean.getIs_read() == 0) {
                                    unReadCount++;
                                }
                                observableList.add(new MessageItemViewModel(MessageViewModel.this, resultsBean));
                            }
                            // Only a non-empty page moves the index, so after an empty reply the
                            // next request asks for the same page again.
                            mCurrentPageIndex++;
                        }
                        // Example: a refresh returns 10 rows, the index becomes 2 and isLoadMore
                        // is true; the next page returns 4 rows, the index becomes 3 and
                        // isLoadMore turns false. The empty view shows only when the first page
                        // comes back empty.
                        isShowEmptyView.set(size == 0 && mCurrentPageIndex == DEFAULT_START_INDEX);
                        isLoadMore.set(size == PAGE_SIZE);
                        uc.finishRequesting.call();
                        // The count covers this page only. It is posted, as a tag 3 MessageBean,
                        // only when it is above zero, which happens only while not searching.
                        if (unReadCount > 0) {
                            RxBus.getDefault().post(new MessageBean(3, unReadCount));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        String tips = e.getDisplayMessage();
                        if (TextUtils.isEmpty(tips)) {
                            tips = getApplication().getString(R.string.load_fail);
                        }
                        uc.finishRequesting.setValue(tips);
                    }

                    @Override
                    protected void onDone() {

                    }
                });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Any tag 9 MessageBean triggers a first-page refresh; the subscription is added to
        // RxSubscriptions.
        mSubscription = RxBus.getDefault().toObservable(MessageBean.class).subscribe(new Consumer<MessageBean>() {
            @Override
            public void accept(MessageBean messageBean) throws Exception {
                if (messageBean.getTag() == 9) {
                    onRefreshCommand.execute();
                }
            }
        });

        RxSubscriptions.add(mSubscription);
    }
}
