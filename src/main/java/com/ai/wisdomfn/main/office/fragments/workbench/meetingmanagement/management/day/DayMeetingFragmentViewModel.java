/*
 * Loads a paged list of meetings for a date range and exposes it, with empty and load-more flags,
 * through observable fields for data binding. The range starts as today to today, and pre and next
 * shift it by one day and then refresh. Refresh resets to the first page and load-more asks for
 * the next one. Both go through requestNetWork, which signals the fragment through uc before and
 * after each request. A request serial discards any response that arrives after a newer request
 * was sent.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.day;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.MeetingApiServerManager;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.MeetingListRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.MeetingListResp;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.MeetingItemViewModel;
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

public class DayMeetingFragmentViewModel extends BaseViewModel {

    /**
     * A response with exactly this many items is taken to mean more pages may follow.
     */
    private static final int PAGE_SIZE = 10;
    private static final int DEFAULT_START_INDEX = 1;
    //是否显示日期布局
    public ObservableBoolean isShowDay = new ObservableBoolean();

    //线性布局
    public final ObservableList<MeetingItemViewModel> observableList = new ObservableArrayList<>();
    public final ItemBinding<MeetingItemViewModel> itemBinding = ItemBinding.of(2, R.layout.meetingmanagement_item);

    //是否显示空布局
    public ObservableField<Boolean> isShowEmptyView = new ObservableField<>();

    //是否还有更多
    public ObservableField<Boolean> isLoadMore = new ObservableField<>();

    //开始和结束时间
    public ObservableField<String> startTimeOBF = new ObservableField<>();
    public ObservableField<String> endTimeOBF = new ObservableField<>();
    public ObservableField<String> middle = new ObservableField<>("至");

    /**
     * Day the range is built from; preDate and nextDate move it in place.
     */
    protected Calendar currentDate;
    protected SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");


    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            // Going back to the first page also makes the next successful response clear the list
            // before adding items.
            mCurrentPageIndex = DEFAULT_START_INDEX;
            requestNetWork();
        }
    });

    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {

        @Override
        public void call() {
            // Reuses the current page index, which the last non-empty response has already
            // advanced.
            requestNetWork();
        }
    });

    public BindingCommand pre = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Moves the date before the refresh so the request reads the new range.
            preDate();
            onRefreshCommand.execute();
        }
    });

    public BindingCommand next = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            nextDate();
            onRefreshCommand.execute();
        }
    });

    public UIChangeObservable uc = new UIChangeObservable();

    public DayMeetingFragmentViewModel(@NonNull Application application) {
        super(application);
        isShowDay.set(true);
        currentDate = Calendar.getInstance();
        // Start and end get the same formatted day, so the default range covers only today.
        startTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
        endTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
    }

    /**
     * One-shot events for the fragment. startRequesting fires before each request, and
     * finishRequesting fires after it with no value on success or an error message on failure.
     */
    public class UIChangeObservable {
        public SingleLiveEvent startRequesting = new SingleLiveEvent();
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<>();
    }

    /**
     * Page the next request asks for; it is advanced only after a page that returned items.
     */
    private int mCurrentPageIndex = DEFAULT_START_INDEX;

    /**
     * Counts requests so that only the response to the latest one is applied.
     */
    private int mRequestSerial;

    /**
     * 联网请求数据
     */
    public void requestNetWork() {
        uc.startRequesting.call();
        // Captured per request so the callback can compare it with the latest one. For example, a
        // load-more goes out as serial 3 for page 2, then a pull-to-refresh resets to page 1 and
        // sends serial 4. When reply 3 arrives it is dropped, so page-2 items never land in the
        // reset list.
        final int requestSerial = ++mRequestSerial;
        //请求数据
        MeetingListRequest request = new MeetingListRequest(getApplication());
        request.setPageIndex(mCurrentPageIndex);
        request.setPageSize(PAGE_SIZE);
        request.setBeginDate(startTimeOBF.get());
        request.setEndDate(endTimeOBF.get());
        NetWorks.getInstance().commonSendRequest(MeetingApiServerManager.getMeetingList(request))
                .subscribe(new SafetyObserver<Result<BaseResponse<MeetingListResp>>>() {
                    @Override
                    protected void onSuccess(Result<BaseResponse<MeetingListResp>> response) {
                        // A newer request has been sent; its response decides the list.
                        if (requestSerial != mRequestSerial) {
                            return;
                        }
                        // Clears only for first-page results, so load-more appends to what is
                        // already shown.
                        if (mCurrentPageIndex == DEFAULT_START_INDEX) {
                            observableList.clear();
                        }
                        int size = CollectionUtil.size(response.response().body().data.getMeetings().getResults());
                        if (size > 0) {
                            for (MeetingListResp.MeetingsBean.ResultsBean m : response.response().body().data.getMeetings().getResults()) {
                                MeetingItemViewModel itemViewModel = new MeetingItemViewModel(DayMeetingFragmentViewModel.this, m);
                                observableList.add(itemViewModel);
                            }
                            // An empty page leaves the index unchanged, so another load-more asks
                            // for the same page again.
                            mCurrentPageIndex++;
                        }
                        // The empty view shows only when the first page itself had nothing. Zero
                        // items on page 1 keep the index at 1 and show it, while zero items on
                        // page 3 leave the loaded list visible.
                        isShowEmptyView.set(size == 0 && mCurrentPageIndex == DEFAULT_START_INDEX);
                        // For example, 10 items allow another load, while 7 items mean the end was
                        // reached.
                        isLoadMore.set(size == PAGE_SIZE);
                        uc.finishRequesting.call();
                    }

                    @Override
                    public void onError(ApiException e) {
                        String msg = e.getDisplayMessage();
                        if (TextUtils.isEmpty(msg)) {
                            // Falls back to a generic failure text so the fragment still gets a
                            // non-empty message to show.
                            msg = getApplication().getString(R.string.load_fail);
                        }
                        // Leaves the page index unchanged, so a retried load-more requests the
                        // same page.
                        uc.finishRequesting.setValue(msg);
                    }

                    @Override
                    protected void onDone() {

                    }
                });
    }

    protected void preDate() {
        // Calendar.add rolls over month and year borders, so stepping back from the first of a
        // month gives the last day of the previous month.
        currentDate.add(Calendar.DAY_OF_YEAR, -1);
        startTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
        endTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
    }

    protected void nextDate() {
        // Same as preDate but one day forward, and the range stays a single day.
        currentDate.add(Calendar.DAY_OF_YEAR, +1);
        startTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
        endTimeOBF.set(simpleDateFormat.format(currentDate.getTime()));
    }
}
