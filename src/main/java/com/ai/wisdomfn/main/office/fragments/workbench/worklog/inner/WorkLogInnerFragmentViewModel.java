/*
 * Loads a paged list of work logs for one type and isOwen filter into observableList, which the
 * bound list shows with work_log_item. Refresh resets to page 1, load-more continues from
 * mCurrentPageIndex, and both go through requestNetWork, where a serial makes stale responses
 * ignored. Each success sets isLoadMore and isShowEmptyView and fires finishRequesting; a failure
 * fires it with an error text. A tag-6 MessageBean on RxBus, posted when a log detail loads,
 * triggers a refresh.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog.inner;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.MessageBean;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.WorkLogListApiServerManager;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.WorkLogListRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.WorkLogListResp;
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

/**
 * 工作日志子页面
 */

public class WorkLogInnerFragmentViewModel extends BaseViewModel {

    //为RecyclerView添加数据
    public final ObservableList<WorkLogItemViewModel> observableList = new ObservableArrayList<>();
    //为RecyclerView.Adapter添加ItemBinding, 复用同一个ItemBinding对象。
    public final ItemBinding<WorkLogItemViewModel> itemBinding = ItemBinding.of(2, R.layout.work_log_item);
    /**
     * True when the last page came back full (PAGE_SIZE items), so more may exist.
     */
    public ObservableField<Boolean> isLoadMore = new ObservableField<>();
    /**
     * Shown only when the very first page comes back empty.
     */
    public ObservableField<Boolean> isShowEmptyView = new ObservableField<>();
    private static final int DEFAULT_START_INDEX = 1;//默认起始页码
    private static final int PAGE_SIZE = 10;//默认页面数据长度
    /**
     * 1-based page to request next; it grows only after a non-empty page.
     */
    private int mCurrentPageIndex = DEFAULT_START_INDEX;
    /** Serial of the latest request; responses to earlier ones are dropped. */
    private int mRequestSerial;

    //判断显示日周月报
    public int type;
    /**
     * Ownership filter sent unchanged with every request; the fragment sets it before the first
     * refresh.
     */
    public int isOwen;

    public WorkLogInnerFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //开始请求
        public SingleLiveEvent startRequesting = new SingleLiveEvent();

        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<String>();

    }

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCurrentPageIndex = DEFAULT_START_INDEX;
            requestNetWork();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            requestNetWork();
        }
    });

    /**
     * Sends one list request for the current filters and page, and tags it with a fresh serial.
     */
    public void requestNetWork() {
        // A response whose serial no longer matches is dropped, so a slow earlier page can't
        // overwrite or extend a newer refresh.
        final int requestSerial = ++mRequestSerial;

        uc.startRequesting.call();
        WorkLogListRequest request = new WorkLogListRequest(getApplication());
        request.setType(type);
        request.setPageIndex(mCurrentPageIndex);
        request.setPageSize(PAGE_SIZE);
        request.setIsOwen(isOwen);


        NetWorks.getInstance().commonSendRequest(WorkLogListApiServerManager.getWorkLogList(request)).subscribe(new SafetyObserver<Result<BaseResponse<WorkLogListResp>>>() {

            @Override
            protected void onSuccess(Result<BaseResponse<WorkLogListResp>> model) {
                if (requestSerial != mRequestSerial) {
                    return;
                }
                // Page 1 replaces the existing rows; later pages append to them.
                if (mCurrentPageIndex == DEFAULT_START_INDEX) {
                    observableList.clear();
                }
                List<WorkLogListResp.ViewsBean.ResultsBean> codeList = model.response().body().data.getViews().getResults();
                int listSize = CollectionUtil.size(codeList);
                if (listSize > 0) {
                    for (WorkLogListResp.ViewsBean.ResultsBean bean : codeList) {
                        WorkLogItemViewModel itemViewModel = new WorkLogItemViewModel(WorkLogInnerFragmentViewModel.this, bean);
                        observableList.add(itemViewModel);
                    }
                    // The index moves only when items arrived, so an empty page can be asked for
                    // again.
                    mCurrentPageIndex++;
                }

                // If the first page returns 0 items, the index stays 1 and the empty view shows.
                // An empty later page leaves the index above 1, so the rows stay and no empty view
                // appears. Any non-empty page raises the index, which makes this false.
                isShowEmptyView.set(listSize == 0 && mCurrentPageIndex == DEFAULT_START_INDEX);

                isLoadMore.set(listSize == PAGE_SIZE);
                uc.finishRequesting.call();


            }

            @Override
            public void onError(ApiException e) {
                String errorMsg = e.getDisplayMessage();
                // Falls back to the load_fail string so finishRequesting always carries text; the
                // fragment shows it and closes its indicator, while the rows and page index stay
                // unchanged.
                errorMsg = TextUtils.isEmpty(errorMsg) ? getApplication().getString(R.string.load_fail) : errorMsg;

                uc.finishRequesting.setValue(errorMsg);
            }

            @Override
            protected void onDone() {

            }
        });

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MessageBean.class)
                .subscribe(new Consumer<MessageBean>() {
                    @Override
                    public void accept(MessageBean message) throws Exception {
                        // Only tag 6 reloads the list from page 1; every other tag is ignored.
                        if (message.getTag() == 6) {
                            onRefreshCommand.execute();
                        }
                    }
                });
        // Registers the subscription with RxSubscriptions alongside the others.
        RxSubscriptions.add(mSubscription);

    }

}
