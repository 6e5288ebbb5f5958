/*
 * Loads a paged list of schedules one day at a time. The constructor sets start and end date to
 * today, and the previous and next commands shift a shared Calendar by one day, rewrite both dates
 * and refresh from the first page. requestNetWork sends the current page, page size, date range
 * and publish flag; the newest response replaces or extends the row list and sets the empty-view
 * and load-more flags. An RxBus message with tag 5 also triggers a refresh.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.day;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.MessageBean;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleBean;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleItemViewModel;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleListApiServerManager;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleListRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleListResp;
import com.ai.wisdomfn.main.utils.CollectionUtil;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;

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

public class DayScheduleFragmentViewModel extends BaseViewModel {
    /**
     * Sent as isPublic 1 when true and 0 when false.
     */
    public boolean isPublish;//是否为发布日程

    public ObservableBoolean isShowDay = new ObservableBoolean();

    public final ObservableList<ScheduleItemViewModel> observableList = new ObservableArrayList<>();
    public final ItemBinding<ScheduleItemViewModel> itemBinding = ItemBinding.of(2, R.layout.logmanagement_item);

    public ObservableField<Boolean> isShowEmptyView = new ObservableField<>();

    public ObservableField<Boolean> isLoadMore = new ObservableField<>();

    public ObservableField<String> startTimeOBF = new ObservableField<>();
    public ObservableField<String> middle = new ObservableField<>("至");
    public ObservableField<String> endTimeOBF = new ObservableField<>();
    /**
     * Both dates use this day-only pattern and are always set together, so each request covers a
     * single day with equal start and end.
     */
    protected SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public DayScheduleFragmentViewModel(@NonNull Application application) {
        // Field initialisers, including simpleDateFormat, run before this body, so the formatter
        // is ready here even though currentDate is declared further down.
        super(application);
        isShowDay.set(true);
        currentDate = Calendar.getInstance();
        startTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
        endTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
    }

    public UIChangeObservable uc = new UIChangeObservable();
    private static final int DEFAULT_START_INDEX = 1;
    /**
     * Pages count from 1; the index only advances after a page that returned rows, so it names the
     * next page to fetch.
     */
    private int mCurrentPageIndex = DEFAULT_START_INDEX;
    private static final int PAGE_SIZE = 10;
    /**
     * Incremented for each request; a response is applied only if no newer request has started
     * since.
     */
    private int mRequestSeq;

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //下拉刷新
            mCurrentPageIndex = DEFAULT_START_INDEX;
            requestNetWork();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //上拉加载更多
            requestNetWork();
        }
    });

    public BindingCommand pre = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //前一天
            preDate();
            onRefreshCommand.execute();
        }
    });

    public BindingCommand next = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //下一天
            nextDate();
            onRefreshCommand.execute();
        }
    });


    protected Calendar currentDate;

    protected void preDate() {
        // Calendar.add carries across month and year boundaries, so stepping back from the first
        // of a month lands on the last day of the previous one.
        currentDate.add(Calendar.DAY_OF_YEAR, -1);
        startTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
        endTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
    }

    protected void nextDate() {
        currentDate.add(Calendar.DAY_OF_YEAR, 1);
        startTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
        endTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
    }

    public void requestNetWork() {
        uc.startRequesting.call();
        // Captured per request so the observer can compare it with the latest sequence number.
        final int requestSeq = ++mRequestSeq;
        ScheduleListRequest request = new ScheduleListRequest(getApplication());
        request.setPageIndex(mCurrentPageIndex);
        request.setPageSize(PAGE_SIZE);
        request.setBeginDate(startTimeOBF.get());
        request.setEndDate(endTimeOBF.get());
        request.setIsPublic(isPublish ? 1 : 0);
        NetWorks.getInstance().commonSendRequest(ScheduleListApiServerManager.getScheduleList(request)).subscribe(new SafetyObserver<Result<BaseResponse<ScheduleListResp>>>() {
            @Override
            protected void onSuccess(Result<BaseResponse<ScheduleListResp>> result) {
                // Drops a stale response, e.g. when next is tapped twice quickly and the first
                // day's rows arrive after the second request was sent.
                if (requestSeq != mRequestSeq) {
                    return;
                }
                // The index is read at response time: after a refresh it is 1, so old rows are
                // replaced, while a load-more response is appended.
                if (mCurrentPageIndex == DEFAULT_START_INDEX) {
                    observableList.clear();
                }
                int dataSize = CollectionUtil.size(result.response().body().data.getViews().getResults());
                if (dataSize > 0) {
                    for (ScheduleBean resultsBean : result.response().body().data.getViews().getResults()) {
                        observableList.add(new ScheduleItemViewModel(DayScheduleFragmentViewModel.this, resultsBean));
                    }
                    mCurrentPageIndex++;
                }
                // The empty view shows only when the first page itself came back empty, since any
                // rows move the index above 1. Load-more stays on only after a full page: 10 rows
                // move the index from 1 to 2 and keep it on, while 3 rows turn it off.
                isShowEmptyView.set(dataSize == 0 && mCurrentPageIndex == DEFAULT_START_INDEX);
                isLoadMore.set(dataSize == PAGE_SIZE);

                uc.finishRequesting.call();
            }

            @Override
            public void onError(ApiException e) {
                String errMsg = e.getDisplayMessage();
                if (TextUtils.isEmpty(errMsg)) {
                    errMsg = getApplication().getString(R.string.load_fail);
                }
                uc.finishRequesting.setValue(errMsg);
            }

            @Override
            protected void onDone() {

            }
        });
    }

    public class UIChangeObservable {
        //请求过程显示加载中...及隐藏中表示
        public SingleLiveEvent startRequesting = new SingleLiveEvent();
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<>();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MessageBean.class)
                .subscribe(new Consumer<MessageBean>() {
                    @Override
                    public void accept(MessageBean msg) throws Exception {
                        // Tag 5 reloads the current day from its first page; other tags are
                        // ignored.
                        switch (msg.getTag()) {
                            case 5:
                                onRefreshCommand.execute();
                                break;
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }
}
