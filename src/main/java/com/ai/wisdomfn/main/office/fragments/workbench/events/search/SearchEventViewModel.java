/*
 * Pages through events whose title matches the search text. Refresh and search reset to page 1 and
 * request; load-more requests the current page index. Each request takes a serial number, and
 * success responses from superseded requests are dropped. Results become EventItemViewModel rows
 * in observableList, and isLoadMore turns true only when a full page came back. uc events tell the
 * activity when to show and end its progress indicators.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events.search;

import android.app.Application;
import android.databinding.ObservableArrayList;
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

public class SearchEventViewModel extends BaseViewModel {
    public ObservableField<String> searchOBF = new ObservableField<>();

    //用来保存上拉加载更多的页面角标
    private int mCurrentPageIndex = 1;
    /** Serial of the latest request; responses to earlier ones are dropped. */
    private int mRequestSerial;
    public ObservableField<Boolean> isLoadMore = new ObservableField<>();

    //请求的页码，单个页面个数
    private static final int DEFAULT_START_INDEX = 1, PAGE_SIZE = 10;

    public final ObservableList<EventItemViewModel> observableList = new ObservableArrayList<>();
    public final ItemBinding<EventItemViewModel> itemBinding = ItemBinding.<EventItemViewModel>of(2, R.layout.eventmanagement_item);
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to page 1 before the request makes onSuccess clear the list instead of
            // appending.
            mCurrentPageIndex = DEFAULT_START_INDEX;
            requestNetWork();
        }
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Requests the page index left by the last successful load, without resetting it.
            requestNetWork();
        }
    });
    public BindingCommand doSearch = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 重新刷一次列表
            onRefreshCommand.execute();
        }
    });

    public UIChangeObservable uc = new UIChangeObservable();

    public SearchEventViewModel(@NonNull Application application) {
        super(application);
    }

    public class UIChangeObservable {
        public SingleLiveEvent startRequesting = new SingleLiveEvent();
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<>();
    }

    public void requestNetWork(){
        // If a search runs while an earlier one is still pending, serials 1 and 2 exist; a later
        // reply to request 1 fails the check in onSuccess and is ignored.
        final int requestSerial = ++mRequestSerial;
        // Signals the activity before sending so it can show the dialog when no refresh indicator
        // is active.
        uc.startRequesting.call();

        EventListRequest eventListRequest = new EventListRequest(getApplication());
        eventListRequest.setPageIndex(mCurrentPageIndex);
        eventListRequest.setPageSize(PAGE_SIZE);
        // The title is null when nothing has been typed.
        eventListRequest.setTitle(searchOBF.get());
        NetWorks.getInstance().commonSendRequest(EventListApiServerManager.getEventList(eventListRequest))
                .subscribe(new SafetyObserver<Result<BaseResponse<EventListResp>>>() {

                    @Override
                    protected void onSuccess(Result<BaseResponse<EventListResp>> value) {
                        if (requestSerial != mRequestSerial) {
                            return;
                        }
                        // Page 1 replaces the list; later pages append to it.
                        if (mCurrentPageIndex == DEFAULT_START_INDEX) {
                            observableList.clear();
                        }
                        // Example: with PAGE_SIZE 10, ten results set isLoadMore true and move to
                        // the next page, while seven results set it false.
                        int resultcount = CollectionUtil.size(value.response().body().data.getViews().getResults());
                        if (resultcount > 0) {
                            for (EventListResp.ViewsBean.ResultsBean resultsBean : value.response().body().data.getViews().getResults()) {
                                EventItemViewModel eventItemViewModel = new EventItemViewModel(SearchEventViewModel.this, resultsBean);
                                observableList.add(eventItemViewModel);
                            }
                            // An empty page leaves the index unchanged, so another load-more asks
                            // for the same page again.
                            mCurrentPageIndex++;
                        }
                        isLoadMore.set(resultcount == PAGE_SIZE);
                        // Finishes without a message, so the activity ends its indicator without a
                        // toast.
                        uc.finishRequesting.call();
                    }
                    @Override
                    public void onError(ApiException e) {
                        String res = e.getDisplayMessage();
                        if(TextUtils.isEmpty(res))
                            res = getApplication().getString(R.string.load_fail);
                        // setValue carries the message that the activity shows as a toast.
                        uc.finishRequesting.setValue(res);
                    }

                    @Override
                    protected void onDone() {
                    }
                });
    }

}
