/*
 * Searches a circle's members by typed text and pages through the matches with the same request
 * type and paging rules as the full member list. doSearch runs a refresh, which resets to page 1
 * and snapshots the text from searchParamOBF. Load more keeps sending that snapshot even if the
 * input has changed since. Replies to superseded requests are dropped. Page-1 replies replace the
 * list and later pages append. The page index moves on only after a non-empty page.
 */
package com.ai.wisdomfn.main.online_village_committee.view_model.all_members;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.VillageCommitteeApiServerManager;
import com.ai.wisdomfn.main.online_village_committee.model.request.GetAllMembersRequest;
import com.ai.wisdomfn.main.online_village_committee.model.response.GetAllMembersResponse;
import com.ai.wisdomfn.main.online_village_committee.model.response.MemberModel;
import com.ai.wisdomfn.main.utils.CollectionUtil;

import java.util.List;

import io.reactivex.Observable;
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

public class SearchAllMembersViewModel extends BaseViewModel {

    public ObservableList<MemberItemViewModel> observableList = new ObservableArrayList<>();
    // 2: 布局中条目 ViewModel 的绑定变量 id
    public ItemBinding<MemberItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_member_layout);
    private String mCircleId;
    public ObservableField<Boolean> isLoadMore = new ObservableField<>();
    public ObservableField<Boolean> isShowEmptyView = new ObservableField<>();
    /**
     * One-based index of the next page; reset by refresh and advanced only by a non-empty reply.
     */
    private int mCurrentPageIndex = DEFAULT_START_INDEX;
    /** Serial of the latest request; responses to earlier ones are dropped. */
    private int mRequestSerial;
    private static final int PAGE_SIZE = 10;
    private static final int DEFAULT_START_INDEX = 1;
    /**
     * Bound to the search input; read only when page 1 is requested.
     */
    public ObservableField<String> searchParamOBF = new ObservableField<>();
    /**
     * Snapshot of the search text sent with every page of the current search.
     */
    private String mSearchParam;

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent startRequesting = new SingleLiveEvent<>();
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<>();
    }

    public SearchAllMembersViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCircleId(String circleId) {
        mCircleId = circleId;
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

    public BindingCommand doSearch = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Going through refresh puts the index back to 1, so the new text is captured and the
            // old results are cleared when the reply arrives.
            onRefreshCommand.execute();
        }
    });

    public void requestNetWork() {
        // The serial is taken first, so searching again while a reply is pending makes that reply
        // stale: searching "a" then "ab" gives serials 1 and 2, and the answer for "a" is ignored.
        final int requestSerial = ++mRequestSerial;
        uc.startRequesting.call();
        GetAllMembersRequest getAllMembersRequest = new GetAllMembersRequest(getApplication(), mCircleId, mCurrentPageIndex, PAGE_SIZE);
        // The search text is read when page 1 is requested, and load more keeps using that text.
        if (mCurrentPageIndex == DEFAULT_START_INDEX) {
            mSearchParam = searchParamOBF.get();
        }
        // The snapshot is sent unchanged, even when null or empty.
        getAllMembersRequest.setSearchParam(mSearchParam);
        Observable<Result<BaseResponse<GetAllMembersResponse>>> observable = VillageCommitteeApiServerManager.getAllMembers(getAllMembersRequest);
        NetWorks.getInstance().commonSendRequest(observable)
                .subscribe(new SafetyObserver<Result<BaseResponse<GetAllMembersResponse>>>() {
                    @Override
                    protected void onSuccess(Result<BaseResponse<GetAllMembersResponse>> baseResponseResult) {
                        if (requestSerial != mRequestSerial) {
                            return;
                        }
                        // A page-1 reply replaces the previous search's rows instead of adding to
                        // them.
                        if (mCurrentPageIndex == DEFAULT_START_INDEX) {
                            observableList.clear();
                        }

                        BaseResponse<GetAllMembersResponse> baseResponse = baseResponseResult.response().body();
                        GetAllMembersResponse response = baseResponse.data;
                        List<MemberModel> itemModels = response.getMembers().getResults();
                        int itemCount = CollectionUtil.size(itemModels);
                        if (itemCount > 0) {
                            for (MemberModel itemModel : itemModels) {
                                // The full icon URL is resolved before each row is created.
                                itemModel.setUser_icon(getCompletePictureUrl(itemModel.getUser_icon()));
                                MemberItemViewModel memberItemViewModel = new MemberItemViewModel(SearchAllMembersViewModel.this, itemModel);
                                observableList.add(memberItemViewModel);
                            }
                            // With no matches the index stays, so a later load more repeats the
                            // same page.
                            mCurrentPageIndex++;
                        }
                        // The no-match view shows only for an empty first page, e.g. a search with
                        // 0 hits; an empty later page keeps the rows already shown.
                        isShowEmptyView.set((itemCount == 0) && (mCurrentPageIndex == DEFAULT_START_INDEX));
                        // Exactly 10 results keeps load more enabled; fewer turns it off.
                        isLoadMore.set(itemCount == PAGE_SIZE);
                        uc.finishRequesting.call();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // An empty display message is replaced by the load_fail string before it
                        // reaches the view; the page index is left unchanged.
                        String s = e.getDisplayMessage();
                        if (TextUtils.isEmpty(s)) {
                            s = getApplication().getString(R.string.load_fail);
                        }
                        uc.finishRequesting.setValue(s);
                    }

                    @Override
                    protected void onDone() {

                    }
                });
    }
}
