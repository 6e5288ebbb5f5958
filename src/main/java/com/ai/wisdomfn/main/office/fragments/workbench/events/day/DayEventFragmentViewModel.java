/*
 * Drives a day-by-day event list. currentDate holds the shown day, and startTimeOBF and endTimeOBF
 * both carry it as a yyyy-MM-dd string that becomes the request's date range. The pre and next
 * commands shift the day and then run the refresh command, which restarts paging at page 1;
 * load-more asks for the next page. Each response is applied only if the page and day it was
 * requested for are still current, and its items are appended to the bound list as
 * EventItemViewModels.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events.day;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.events.EventItemViewModel;
import com.ai.wisdomfn.main.office.fragments.workbench.events.EventListApiServerManager;
import com.ai.wisdomfn.main.office.fragments.workbench.events.EventListRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.events.EventListResp;
import com.ai.wisdomfn.main.utils.CollectionUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import retrofit2.adapter.rxjava2.Result;

public class DayEventFragmentViewModel extends BaseViewModel {
    /**
     * 默认起始页
     */
    private static final int DEFAULT_START_INDEX = 1;
    private static final int PAGE_SIZE = 10;

    /**
     * Set to true in the constructor for this day view.
     */
    public ObservableBoolean isShowDay = new ObservableBoolean();

    //给ListView绑定数据的Observer
    public final ObservableList<EventItemViewModel> observableList = new ObservableArrayList<>();
    //给ListView加载绑定数据的Layout
    public final ItemBinding<EventItemViewModel> itemBinding = ItemBinding.of(2, R.layout.eventmanagement_item);
    //显示空view的Observable
    public ObservableField<Boolean> isShowEmptyView = new ObservableField<>();
    /**
     * True when the last page came back full, so more pages may exist.
     */
    public ObservableField<Boolean> isLoadMore = new ObservableField<>();
    //日程开始时间
    public ObservableField<String> startTimeOBF = new ObservableField<>();

    //日程结束时间
    public ObservableField<String> endTimeOBF = new ObservableField<>();
    public ObservableField<String> middle = new ObservableField<>("至");

    /**
     * Date-only pattern, so begin and end of the range are the same day.
     */
    protected SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * UI状态通知
     */
    public class UIChangeObservable {
        //开始请求网络
        public SingleLiveEvent startRequesting = new SingleLiveEvent();
        //结束请求网络
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * 当前页面索引
     */
    private int mCurrentPageIndex = DEFAULT_START_INDEX;

    //刷新数据的命令
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // A refresh always starts again from page 1, which also makes the response clear the
            // list.
            mCurrentPageIndex = DEFAULT_START_INDEX;

            requestNetWork();
        }
    });

    /**
     * 封装一个加载更多数据的观察者
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Asks for mCurrentPageIndex without resetting it, so the list grows page by page.
            requestNetWork();
        }
    });

    public BindingCommand pre = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The day must change before the refresh, so the request is built with the new date
            // and the response check sees it as current.
            preDate();
            onRefreshCommand.execute();
        }
    });

    /**
     * The shown day; preDate and nextDate change it in place and copy it into both date fields.
     */
    protected Calendar currentDate;

    public BindingCommand next = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            nextDate();
            onRefreshCommand.execute();
        }
    });

    public DayEventFragmentViewModel(@NonNull Application application) {
        super(application);

        isShowDay.set(true);
        //日历
        currentDate = Calendar.getInstance();
        startTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
        endTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
    }

    public void requestNetWork() {
        uc.startRequesting.call();

        EventListRequest eventListRequest = new EventListRequest(getApplication());
        eventListRequest.setPageIndex(mCurrentPageIndex);
        eventListRequest.setPageSize(PAGE_SIZE);
        eventListRequest.setBeginDate(startTimeOBF.get());
        eventListRequest.setEndDate(endTimeOBF.get());
        // Captured at send time because the fields can change before the response arrives: e.g. if
        // next is tapped while page 2 is loading, startTimeOBF changes and that page-2 response is
        // ignored.
        final int requestedPageIndex = mCurrentPageIndex;
        final String requestedBeginDate = startTimeOBF.get();
        NetWorks.getInstance().commonSendRequest(EventListApiServerManager.getEventList(eventListRequest))
                .subscribe(new SafetyObserver<Result<BaseResponse<EventListResp>>>() {

                    @Override
                    protected void onSuccess(Result<BaseResponse<EventListResp>> basicResp) {

                        // A response for a day or page that is no longer current is dropped.
                        if (requestedPageIndex != mCurrentPageIndex
                                || !TextUtils.equals(requestedBeginDate, startTimeOBF.get())) {
                            return;
                        }
                        // The list is cleared only when page 1 arrives, so the previous items stay
                        // visible until new data replaces them.
                        if (requestedPageIndex == 1) {
                            observableList.clear();
                        }
                        int size = CollectionUtil.size(basicResp.response().body().data.getViews().getResults());
                        if (size > 0) {
                            for (EventListResp.ViewsBean.ResultsBean story : basicResp.response().body().data.getViews().getResults()) {
                                EventItemViewModel itemViewModel = new EventItemViewModel(DayEventFragmentViewModel.this, story);
                                observableList.add(itemViewModel);
                            }
                            // An empty page leaves the index unchanged, so the next load-more asks
                            // for the same page again.
                            mCurrentPageIndex++;
                        }

                        // Empty view only when nothing came back and nothing was loaded before: a
                        // refresh returning 0 items leaves the index at 1 and shows it, while an
                        // empty page 3 does not.
                        isShowEmptyView.set(size == 0 && mCurrentPageIndex == DEFAULT_START_INDEX);
                        // Compares against the literal 10 (same as PAGE_SIZE): 10 results allow
                        // more loading, 7 mean this was the last page.
                        isLoadMore.set(size == 10);
                        // Success is signalled with no message; errors pass a message instead.
                        uc.finishRequesting.call();
                    }

                    @Override
                    public void onError(ApiException e) {
                        String errMsg = e.getDisplayMessage();
                        // Falls back to the generic load-failure string when the exception has no
                        // message to show.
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

    //前一天
    protected void preDate() {
        // Calendar.add carries across month and year boundaries, e.g. one day before January 1 is
        // December 31 of the previous year.
        currentDate.add(Calendar.DAY_OF_YEAR, -1);
        startTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
        endTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
    }

    protected void nextDate() {
        currentDate.add(Calendar.DAY_OF_YEAR, 1);
        startTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
        endTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
    }
}
