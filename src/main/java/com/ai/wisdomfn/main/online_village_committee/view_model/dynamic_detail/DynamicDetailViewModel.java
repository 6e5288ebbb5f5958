/*
 * Drives the dynamic detail screen: a single list whose first row is a
 * DynamicDetailHeaderViewModel for the dynamic and whose other rows are
 * DynamicDetailCommentItemViewModel comments, plus a comment input. Each load runs in two ordered
 * steps. requestNetWork fetches the dynamic and puts a fresh header at position 0. Only then does
 * requestCommentList fetch the page in mCurrentPageIndex, append its comments and move the index
 * on. onRefreshCommand restarts from page 1, onLoadMoreCommand repeats both steps for the next
 * page, and setDynamicId must be set before loading or sending.
 */
package com.ai.wisdomfn.main.online_village_committee.view_model.dynamic_detail;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.VillageCommitteeApiServerManager;
import com.ai.wisdomfn.main.online_village_committee.event.AddDynamicsSuccessEvent;
import com.ai.wisdomfn.main.online_village_committee.model.DynamicsImageItem;
import com.ai.wisdomfn.main.online_village_committee.model.ShareContentModel;
import com.ai.wisdomfn.main.online_village_committee.model.request.GetCommentsRequest;
import com.ai.wisdomfn.main.online_village_committee.model.request.GetSingleDynamicDetailRequest;
import com.ai.wisdomfn.main.online_village_committee.model.request.SendCommentRequest;
import com.ai.wisdomfn.main.online_village_committee.model.response.CommentDetailModel;
import com.ai.wisdomfn.main.online_village_committee.model.response.DynamicsDetailModel;
import com.ai.wisdomfn.main.online_village_committee.model.response.GetCommentsResponse;
import com.ai.wisdomfn.main.utils.CollectionUtil;
import com.ai.wisdomfn.main.utils.ToastUtil;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import retrofit2.adapter.rxjava2.Result;

public class DynamicDetailViewModel extends BaseViewModel {
    //主列表类型
    private final static String MultiRecycleType_Head = "head";
    private final static String MultiRecycleType_List = "list";

    /**
     * A comment page holding exactly this many items is taken to mean more may follow.
     */
    private final static int PAGE_SIZE = 10;
    private final static int DEFAULT_START_INDEX = 1;

    public ObservableField<Boolean> isLoadMore = new ObservableField<>();

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();

    //评论内容
    public ObservableField<String> comment = new ObservableField<>();

    //是否获得焦点
    public ObservableBoolean isGetFocus = new ObservableBoolean();

    //动态id
    private String mDynamicId;

    //加载的当前页码
    private int mCurrentPageIndex = DEFAULT_START_INDEX;

    //2 为布局中 item 变量的 BR id
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The row type set through multiItemType picks the layout, and both layouts bind the
            // row to variable id 2; only "head" and "list" are mapped here.
            String itemType = (String) item.getItemType();
            if (TextUtils.equals(MultiRecycleType_Head, itemType)) {
                itemBinding.set(2, R.layout.item_dynamic_detail_header_layout);
            } else if (TextUtils.equals(MultiRecycleType_List, itemType)) {
                itemBinding.set(2, R.layout.item_dynamic_detail_comment_layout);
            }
        }
    });

    public UIChangeObservable uc = new UIChangeObservable();

    public DynamicDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void setDynamicId(String dynamicId) {
        this.mDynamicId = dynamicId;
    }

    /**
     * The dynamic itself is fetched again on every refresh and every load-more, so the header
     * reflects the latest detail before comments are requested.
     */
    public void requestNetWork() {
        uc.startRequesting.call();

        uc.startRequesting.call();

        //先获取动态详情
        GetSingleDynamicDetailRequest request = new GetSingleDynamicDetailRequest(getApplication(), mDynamicId);

        NetWorks.getInstance().commonSendRequest(VillageCommitteeApiServerManager.getSingleDynamicDetail(request))
                .subscribe(new SafetyObserver<Result<BaseResponse<DynamicsDetailModel>>>() {
                    @Override
                    protected void onSuccess(@Nullable Result<BaseResponse<DynamicsDetailModel>> t) {
                        DynamicsDetailModel model = t.response().body().data;

                        //查看是否有图片及进行头像的填充
                        model.setUser_icon(getCompletePictureUrl(model.getUser_icon()));

                        // Each picture's url is built from its id through getCompletePictureUrl;
                        // the header's share action later reads the first of these urls.
                        List<DynamicsImageItem> pictures = model.getPics();
                        if (!CollectionUtil.isEmpty(pictures)) {
                            //依次添加图片前缀
                            for (DynamicsImageItem pictureItem : pictures) {
                                String pictureUrl = getCompletePictureUrl(pictureItem.getId());
                                pictureItem.setUrl(pictureUrl);
                            }
                        }

                        // On later pages only position 0 is removed, which relies on the header
                        // always being inserted there. For example, with a header and 10 comments,
                        // load-more swaps the header and then appends page 2 below the 10 kept
                        // comments.
                        if (mCurrentPageIndex == DEFAULT_START_INDEX) {
                            observableList.clear();
                        } else {
                            //移除旧的头
                            observableList.remove(0);
                        }

                        //先添加头ViewModel
                        MultiItemViewModel itemViewModel = new DynamicDetailHeaderViewModel(DynamicDetailViewModel.this, model);
                        itemViewModel.multiItemType(MultiRecycleType_Head);

                        // Inserting at 0 keeps the header first even when earlier comments remain.
                        // If the detail request fails, no comment request is made at all.
                        observableList.add(0, itemViewModel);

                        //获取到动态后再请求评论
                        requestCommentList();
                    }

                    @Override
                    public void onError(ApiException e) {
                        String errorString = e.getDisplayMessage();

                        if (TextUtils.isEmpty(errorString)) {
                            errorString = getApplication().getString(R.string.load_fail);
                        }

                        // A failed detail fetch ends the loading state with the error text and
                        // leaves the page index unchanged, so the same page is asked for next
                        // time.
                        uc.finishRequesting.setValue(errorString);
                    }

                    @Override
                    protected void onDone() {

                    }
                });
    }

    //获取评论列表
    private void requestCommentList() {
        // Uses mCurrentPageIndex as it stands when the detail step finishes, and each returned
        // comment is appended as a "list" row after the existing rows.
        GetCommentsRequest request = new GetCommentsRequest(getApplication(),
                mDynamicId,
                mCurrentPageIndex,
                PAGE_SIZE);

        NetWorks.getInstance().commonSendRequest(VillageCommitteeApiServerManager.getComments(request))
                .subscribe(new SafetyObserver<Result<BaseResponse<GetCommentsResponse>>>() {
                    @Override
                    protected void onSuccess(Result<BaseResponse<GetCommentsResponse>> t) {
                        GetCommentsResponse response = t.response().body().data;

                        List<CommentDetailModel> list = response.getComments().getResults();

                        int size = CollectionUtil.size(list);
                        // The index moves only when the page had comments. For example, page 1
                        // with 10 comments moves it to 2 with load-more on, while page 2 with 3
                        // comments moves it to 3 with load-more off.
                        if (size > 0) {
                            //有数据的情况下
                            for (CommentDetailModel commentDetailModel : list) {
                                commentDetailModel.setUser_icon(getCompletePictureUrl(
                                        commentDetailModel.getUser_icon()));

                                MultiItemViewModel<DynamicDetailViewModel> itemViewModel = new DynamicDetailCommentItemViewModel(DynamicDetailViewModel.this, commentDetailModel);

                                itemViewModel.multiItemType(MultiRecycleType_List);

                                observableList.add(itemViewModel);
                            }

                            //数据填充成功
                            ++mCurrentPageIndex;
                        }

                        //是否控制加载更多--返回数据的条数等于分页大小，则可以加载更多
                        isLoadMore.set(size == PAGE_SIZE);


                        // Success is reported only here, after both steps have succeeded; a
                        // failure in either step sends an error text instead.
                        uc.finishRequesting.call();
                    }

                    @Override
                    public void onError(ApiException e) {
                        String errorString = e.getDisplayMessage();

                        if (TextUtils.isEmpty(errorString)) {
                            errorString = getApplication().getString(R.string.load_fail);
                        }

                        uc.finishRequesting.setValue(errorString);
                    }

                    @Override
                    protected void onDone() {

                    }
                });
    }

    //记录发送中的评论内容
    private String mCommentTemp;

    /**
     * The text is kept in mCommentTemp and the box emptied before sending, so the field clears at
     * once and can be refilled if the send fails.
     */
    private void sendCommentRequest() {
        //先记录一下发送的评论内容
        mCommentTemp = comment.get();

        //先清空评论
        comment.set("");

        SendCommentRequest request = new SendCommentRequest(getApplication(),
                mDynamicId,
                mCommentTemp);

        NetWorks.getInstance().commonSendRequest(VillageCommitteeApiServerManager.sendComment(request))
                .subscribe(new SafetyObserver<Result<BaseResponse>>() {
                    // Refreshing from page 1 refetches the header and all comments so the new
                    // comment appears; the RxBus event informs other subscribers.
                    @Override
                    protected void onSuccess(@Nullable Result<BaseResponse> t) {
                        //清空记录的评论内容
                        mCommentTemp = "";

                        //直接刷新页面
                        onRefreshCommand.execute();

                        //发送成功消息事件
                        RxBus.getDefault().post(new AddDynamicsSuccessEvent());
                    }

                    @Override
                    public void onError(ApiException e) {
                        String errorString = e.getDisplayMessage();

                        if (TextUtils.isEmpty(errorString)) {
                            errorString = getApplication().getString(R.string.load_fail);
                        }

                        ToastUtil.show(errorString);

                        //发送失败，回退发送的内容
                        comment.set(mCommentTemp);
                    }

                    @Override
                    protected void onDone() {

                    }
                });
    }

    //刷新命令
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Page 1 makes requestNetWork clear the whole list on arrival instead of only swapping
            // the header.
            mCurrentPageIndex = DEFAULT_START_INDEX;

            requestNetWork();
        }
    });

    //加载更多命令
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // mCurrentPageIndex already points past the last page that returned comments; the
            // header is refetched as well.
            requestNetWork();
        }
    });

    //进入评论
    public BindingCommand focusEditCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //获得焦点
            isGetFocus.set(true);
        }
    });

    //发送评论命令
    public BindingCommand sendCommentCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The trimmed text is written back, so an entry of only whitespace leaves the box
            // empty; null or empty text shows a tip and sends nothing.
            String commentString = comment.get();

            if (commentString != null) {
                commentString = commentString.trim();
            }

            //重新设置内容
            comment.set(commentString);

            if (TextUtils.isEmpty(commentString)) {
                ToastUtil.show(R.string.comment_empty_tip);
                return;
            }

            sendCommentRequest();
        }
    });


    /**
     * The view observes these: finishRequesting carries an error text only on failure, and
     * shareDynamics carries the content built by the header's share action.
     */
    public class UIChangeObservable {
        //请求中
        public SingleLiveEvent startRequesting = new SingleLiveEvent();
        //请求结束
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<>();
        //分享
        public SingleLiveEvent<ShareContentModel> shareDynamics = new SingleLiveEvent<>();
    }
}
