/*
 * Keeps a paged list of a circle's members for binding: refresh resets to the first page, load
 * more asks for the next, and doSearch opens the search screen with the circle id. Each reply is
 * checked against the latest request serial. A reply for page 1 replaces the list, and any other
 * page is appended. The page index advances only when members came back. isShowEmptyView and
 * isLoadMore are derived from the size of the page just received.
 */
package com.ai.wisdomfn.main.online_village_committee.view_model.all_members;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.VillageCommitteeApiServerManager;
import com.ai.wisdomfn.main.online_village_committee.activity.SearchAllMembersActivity;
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

public class AllMembersViewModel extends BaseViewModel {
    public ObservableList<MemberItemViewModel> observableList = new ObservableArrayList<>();
    // 2: 布局中条目 ViewModel 的绑定变量 id
    public ItemBinding<MemberItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_member_layout);
    private String mCircleId;
    public ObservableField<Boolean> isLoadMore = new ObservableField<>();
    public ObservableField<Boolean> isShowEmptyView = new ObservableField<>();
    /**
     * One-based index of the next page to request; it only grows in onSuccess, so a failed load
     * leaves it in place for a retry.
     */
    private int mCurrentPageIndex = DEFAULT_START_INDEX;
    /**
     * Serial of the most recent request. Responses of earlier requests are ignored.
     */
    private int mRequestSerial;
    private static final int PAGE_SIZE = 10;
    private static final int DEFAULT_START_INDEX = 1;

    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent startRequesting = new SingleLiveEvent<>();
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<>();
    }

    public AllMembersViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCircleId(String circleId) {
        mCircleId = circleId;
    }

    /**
     * Resetting to page 1 makes the next successful reply clear the list before adding, so refresh
     * replaces rather than appends.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCurrentPageIndex = DEFAULT_START_INDEX;
            requestNetWork();
        }
    });

    /**
     * Requests mCurrentPageIndex as it stands, e.g. page 3 after two full pages of 10.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestNetWork();
        }
    });

    public BindingCommand doSearch = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The circle id travels in the bundle under the key "mCircleId".
            bundle.putString("mCircleId", mCircleId);
            startActivity(SearchAllMembersActivity.class, bundle);
        }
    });

    public void requestNetWork() {
        uc.startRequesting.call();
        // A new serial per request means a refresh fired while a load more is pending wins: the
        // older reply fails the check in onSuccess.
        final int requestSerial = ++mRequestSerial;
        GetAllMembersRequest getAllMembersRequest = new GetAllMembersRequest(getApplication(), mCircleId, mCurrentPageIndex, PAGE_SIZE);
        Observable<Result<BaseResponse<GetAllMembersResponse>>> observable = VillageCommitteeApiServerManager.getAllMembers(getAllMembersRequest);
        NetWorks.getInstance().commonSendRequest(observable)
                .subscribe(new SafetyObserver<Result<BaseResponse<GetAllMembersResponse>>>() {
                    @Override
                    protected void onSuccess(Result<BaseResponse<GetAllMembersResponse>> baseResponseResult) {
                        // A response superseded by a newer request is dropped.
                        if (requestSerial != mRequestSerial) {
                            return;
                        }
                        if (mCurrentPageIndex == DEFAULT_START_INDEX) {
                            observableList.clear();
                        }

                        BaseResponse<GetAllMembersResponse> baseResponse = baseResponseResult.response().body();
                        GetAllMembersResponse response = baseResponse.data;
                        List<MemberModel> itemModels = response.getMembers().getResults();
                        int itemCount = CollectionUtil.size(itemModels);
                        if (itemCount > 0) {
                            for (MemberModel itemModel : itemModels) {
                                // Icon paths are turned into full URLs before each row model is
                                // built.
                                itemModel.setUser_icon(getCompletePictureUrl(itemModel.getUser_icon()));
                                MemberItemViewModel memberItemViewModel = new MemberItemViewModel(AllMembersViewModel.this, itemModel);
                                observableList.add(memberItemViewModel);
                            }
                            // An empty page leaves the index unchanged, so the next load more asks
                            // for the same page again.
                            mCurrentPageIndex++;
                        }
                        // The empty view shows only when page 1 came back empty: a refresh with 0
                        // members keeps index 1 and sets true, while an empty page 3 after loaded
                        // pages sets false.
                        isShowEmptyView.set((itemCount == 0) && (mCurrentPageIndex == DEFAULT_START_INDEX));
                        // A full page of 10 allows another load and 7 members ends paging; when
                        // the last page holds exactly 10, the next load returns 0 and turns it
                        // off.
                        isLoadMore.set(itemCount == AllMembersViewModel.PAGE_SIZE);
                        uc.finishRequesting.call();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A blank display message falls back to the load_fail text; the page index
                        // stays put, so a retry asks for the same page.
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
