/*
 * Runs a paged schedule search by title and feeds the results to a bound list. Both the search
 * action and pull-to-refresh reset to page one before calling requestNetWork, while load-more
 * reuses the current page index. Each request fires startRequesting and builds its query from the
 * search text and isPublic; on success it appends item view models and advances the page.
 * finishRequesting then carries either nothing or an error text to the screen, which closes its
 * loading indicator.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.search;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleBean;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleItemViewModel;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleListApiServerManager;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleListRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleListResp;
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

public class SearchScheduleViewModel extends BaseViewModel {
    public int isPublic;

    public ObservableField<String> searchOBF = new ObservableField<>();

    public final ObservableList<ScheduleItemViewModel> observableList = new ObservableArrayList<>();
    public final ItemBinding<ScheduleItemViewModel> itemBinding = ItemBinding.<ScheduleItemViewModel>of(2, R.layout.logmanagement_item);
    public BindingCommand doSearch = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Going through the refresh command makes a new search start at page one instead of
            // appending to the old results.
            onRefreshCommand.execute();
        }
    });
    /**
     * True only when the last page came back full, telling the list whether more pages may exist.
     */
    public ObservableField<Boolean> isLoadMore = new ObservableField<>();

    private static final int DEFAULT_START_INDEX = 1;
    /**
     * Next page to fetch, counted from 1; it advances only after a non-empty page.
     */
    private int mCurrentPageIndex = DEFAULT_START_INDEX;
    /** Serial of the latest request; responses to earlier ones are dropped. */
    private int mRequestSerial;

    private static final int PAGE_SIZE = 10;

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCurrentPageIndex = DEFAULT_START_INDEX;
            requestNetWork();
        }
    });

    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestNetWork();
        }
    });

    public UIChangeObservable uc = new UIChangeObservable();

    public SearchScheduleViewModel(@NonNull Application application) {
        super(application);

    }

    public class UIChangeObservable {
        public SingleLiveEvent startRequesting = new SingleLiveEvent<>();
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<>();
    }

    public void requestNetWork() {
        // Capturing the serial in a final local lets the callback compare it with the field later.
        final int requestSerial = ++mRequestSerial;
        uc.startRequesting.call();
        ScheduleListRequest request = new ScheduleListRequest(getApplication());
        request.setPageIndex(mCurrentPageIndex);
        request.setPageSize(PAGE_SIZE);
        request.setTitle(searchOBF.get());
        request.setIsPublic(isPublic);
        NetWorks.getInstance().commonSendRequest(ScheduleListApiServerManager.getScheduleList(request)).subscribe(new SafetyObserver<Result<BaseResponse<ScheduleListResp>>>() {
            @Override
            protected void onSuccess(Result<BaseResponse<ScheduleListResp>> result) {
                if (requestSerial != mRequestSerial) {
                    return;
                }
                // Page one replaces the list, while later pages append to it.
                if (mCurrentPageIndex == DEFAULT_START_INDEX) {
                    observableList.clear();
                }
                // Example with PAGE_SIZE 10: a full page of 10 moves the index from 1 to 2 and
                // leaves load-more on; 4 results move it to 3 and turn load-more off; 0 results
                // leave the index unchanged.
                int listSize = CollectionUtil.size(result.response().body().data.getViews().getResults());
                if (listSize > 0) {
                    for (ScheduleBean bean : result.response().body().data.getViews().getResults()) {
                        ScheduleItemViewModel vm = new ScheduleItemViewModel(SearchScheduleViewModel.this, bean);
                        observableList.add(vm);
                    }
                    mCurrentPageIndex++;
                }
                isLoadMore.set(listSize == PAGE_SIZE);
                // Called with no message, so the screen shows no toast and only closes its
                // indicator.
                uc.finishRequesting.call();
            }

            @Override
            public void onError(ApiException e) {
                String errorMsg = e.getDisplayMessage();
                if (TextUtils.isEmpty(errorMsg)) {
                    // A blank message from the exception falls back to the generic load-failure
                    // text.
                    errorMsg = getApplication().getString(R.string.load_fail);
                }
                uc.finishRequesting.setValue(errorMsg);
            }

            @Override
            protected void onDone() {

            }
        });
    }
}
