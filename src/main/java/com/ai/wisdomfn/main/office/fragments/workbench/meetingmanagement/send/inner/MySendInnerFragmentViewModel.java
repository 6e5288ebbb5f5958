/*
 * Holds the paged meeting list shown by the fragment and issues the list request for it. Each
 * request uses the current page index and the two flags set from the fragment's arguments. The
 * requestNetWork method tags each call with a serial so that only the newest success can change
 * the list. A first-page response replaces the list, and a later page appends to it. A page that
 * returns rows advances the index, which drives the empty-view and load-more flags.
 * Pull-to-refresh and any AddEditMeetingSuccessEvent on the RxBus reset to the first page, while
 * load-more simply repeats the request at the advanced index.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.inner;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.MeetingApiServerManager;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.event.AddEditMeetingSuccessEvent;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.request.GetMySendMeetingListRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.model.response.GetMySendMeetingListResponse;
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

public class MySendInnerFragmentViewModel extends BaseViewModel {
    private boolean isUnApproval;
    private boolean isMySend;
    /**
     * Pages are numbered from 1. Each request asks for PAGE_SIZE rows, and a full page is taken as
     * a sign that more may follow.
     */
    private static final int DEFAULT_START_INDEX = 1;
    private static final int PAGE_SIZE = 10;
    //可观察的数据列表展示
    public final ObservableList<MySendItemViewModel> observableList = new ObservableArrayList<>();
    //加布局
    public final ItemBinding<MySendItemViewModel> itemBinding = ItemBinding.of(2, R.layout.mysend_item);
    //是否还能加载更多
    public ObservableField<Boolean> isLoadMore = new ObservableField<>();
    //是否显示数据为空的View
    public ObservableField<Boolean> isShowEmptyView = new ObservableField<>();
    /**
     * 当前页索引，每次加载完成之后进行递增
     */
    private int mCurrentPageIndex = DEFAULT_START_INDEX;
    /** Serial of the latest request; responses to earlier ones are dropped. */
    private int mRequestSerial;
    //UI事件
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent startRequesting = new SingleLiveEvent();//开始网络请求
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent();//完成网络请求
    }

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting first makes the next success clear the list instead of appending to it.
            mCurrentPageIndex = DEFAULT_START_INDEX;
            requestNetWork();
        }
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // No reset here: mCurrentPageIndex was already advanced by the previous successful
            // page, so this fetches the next one.
            requestNetWork();
        }
    });

    public MySendInnerFragmentViewModel(@NonNull Application application) {
        super(application);
    }


    public void setUnApproval(boolean unApproval) {
        isUnApproval = unApproval;
    }

    public void setMySend(boolean mySend) {
        isMySend = mySend;
    }

    public boolean isMySend() {
        return isMySend;
    }

    public void requestNetWork() {
        // Captured in a final local so the callback can compare it against the field later. A
        // refresh fired while a load-more is in flight makes the older response stale.
        final int requestSerial = ++mRequestSerial;
        uc.startRequesting.call();
        // The last argument is always passed as an empty string from here.
        GetMySendMeetingListRequest request = new GetMySendMeetingListRequest(getApplication(), isUnApproval, mCurrentPageIndex, PAGE_SIZE, isMySend(), "");
        NetWorks.getInstance().commonSendRequest(MeetingApiServerManager.getMySendMeeting(request))
                .subscribe(new SafetyObserver<Result<BaseResponse<GetMySendMeetingListResponse>>>() {
            @Override
            protected void onSuccess(@Nullable Result<BaseResponse<GetMySendMeetingListResponse>> value) {
                // A stale response is dropped before touching the list or the page index, and
                // finishRequesting is not fired for it either.
                if (requestSerial != mRequestSerial) {
                    return;
                }
                // Checked before the index is incremented below, so it means this response is for
                // page 1.
                if (mCurrentPageIndex == DEFAULT_START_INDEX) {
                    observableList.clear();
                }
                List<MeetingItemBean> data = value.response().body().data.getMeetings().getResults();
                // The data list can hold zero rows, in which case the index stays put and the same
                // page is requested again on load-more.
                int size = CollectionUtil.size(data);
                if (size > 0) {
                    for (MeetingItemBean workLogBean : data) {
                        observableList.add(new MySendItemViewModel(MySendInnerFragmentViewModel.this, workLogBean));
                    }
                    mCurrentPageIndex++;
                }
                // Example: page 1 returns 0 rows, the index stays at 1, and the empty view is
                // shown. If page 1 returns 4 rows, the index becomes 2 and the view stays hidden,
                // as it does for an empty later page.
                isShowEmptyView.set(size == 0 && mCurrentPageIndex == DEFAULT_START_INDEX);
                // Example: 10 rows leaves load-more enabled, while 7 rows or 0 rows disables it
                // because the server ran out.
                isLoadMore.set(size == PAGE_SIZE);
                uc.finishRequesting.call();
            }

            @Override
            public void onError(ApiException e) {
                String displayMessage = e.getDisplayMessage();
                // Falls back to a generic failure string, so the fragment always receives a
                // non-empty message and shows a toast.
                if (TextUtils.isEmpty(displayMessage)) displayMessage = getApplication().getString(R.string.load_fail);
                uc.finishRequesting.setValue(displayMessage);
            }


            @Override
            protected void onDone() {
            }
        });
    }

    @Override
    public void registerRxBus() {
        // Any add or edit of a meeting elsewhere reloads this list from page 1 through the same
        // command as pull-to-refresh.
        mSubscription = RxBus.getDefault().toObservable(AddEditMeetingSuccessEvent.class).subscribe(new Consumer<AddEditMeetingSuccessEvent>() {
            @Override
            public void accept(AddEditMeetingSuccessEvent addWorkLogSuccessEvent) throws Exception {
                onRefreshCommand.execute();
            }
        });
        // Registered with RxSubscriptions so the subscription can be released together with the
        // others the library tracks.
        RxSubscriptions.add(mSubscription);
    }
}
