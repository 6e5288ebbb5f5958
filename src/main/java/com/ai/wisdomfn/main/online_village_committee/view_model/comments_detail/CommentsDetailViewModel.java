/*
 * Drives a paged comment list for one dynamic and an input for posting a new comment.
 * requestNetWork fetches the page in mCurrentPageIndex and turns each returned comment into a
 * CommentItemViewModel in observableList. It moves the index on only when a page had data.
 * onRefreshCommand restarts from the first page, and onLoadMoreCommand continues from the current
 * page. setDynamicsId has to be called before any request, because every request carries that id.
 * A successful send reloads from page 1 and posts AddDynamicsSuccessEvent on RxBus, and uc tells
 * the view when a load starts and ends.
 */
package com.ai.wisdomfn.main.online_village_committee.view_model.comments_detail;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.VillageCommitteeApiServerManager;
import com.ai.wisdomfn.main.online_village_committee.event.AddDynamicsSuccessEvent;
import com.ai.wisdomfn.main.online_village_committee.model.request.GetCommentsRequest;
import com.ai.wisdomfn.main.online_village_committee.model.request.SendCommentRequest;
import com.ai.wisdomfn.main.online_village_committee.model.response.CommentDetailModel;
import com.ai.wisdomfn.main.online_village_committee.model.response.GetCommentsResponse;
import com.ai.wisdomfn.main.utils.CollectionUtil;
import com.ai.wisdomfn.main.utils.ToastUtil;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import retrofit2.adapter.rxjava2.Result;

public class CommentsDetailViewModel extends BaseViewModel {
    /**
     * A page that returns exactly this many comments is taken to mean more may follow.
     */
    private static final int PAGE_SIZE = 10;
    private static final int DEFAULT_START_INDEX = 1;

    public ObservableList<CommentItemViewModel> observableList = new ObservableArrayList<>();

    //2 为布局中 item 变量的 BR id
    public ItemBinding<CommentItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_comment_layout);

    public ObservableField<Boolean> isLoadMore = new ObservableField<>();

    public ObservableField<Boolean> isShowEmptyView = new ObservableField<>();

    public ObservableField<String> comment = new ObservableField<>();

    //动态id
    private String mDynamicsId;

    //当前页码
    private int mCurrentPageIndex = DEFAULT_START_INDEX;

    public UIChangeObservable uc = new UIChangeObservable();

    public CommentsDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void setDynamicsId(String dynamicsId) {
        this.mDynamicsId = dynamicsId;
    }

    /**
     * Each call fires uc.startRequesting and later ends with uc.finishRequesting: with no text on
     * success and with an error text on failure.
     */
    public void requestNetWork() {
        uc.startRequesting.call();
        
        // Captured so the callback knows which page it answers. If load-more fires twice for page
        // 2, the first non-empty success moves the index to 3 and the second response is dropped.
        // A page-3 load still pending when refresh resets the index to 1 is dropped too.
        final int requestPageIndex = mCurrentPageIndex;

        GetCommentsRequest request = new GetCommentsRequest(getApplication(),
                mDynamicsId,
                requestPageIndex,
                PAGE_SIZE);

        NetWorks.getInstance().commonSendRequest(VillageCommitteeApiServerManager.getComments(request))
                .subscribe(new SafetyObserver<Result<BaseResponse<GetCommentsResponse>>>() {
                    @Override
                    protected void onSuccess(Result<BaseResponse<GetCommentsResponse>> t) {
                        // Checked before the index moves, so only a first-page result replaces the
                        // list. Later pages are appended.
                        // A response for a page that is no longer the current one is outdated.
                        if (requestPageIndex != mCurrentPageIndex) {
                            return;
                        }

                        // The old rows are cleared only when the new first page arrives, not at
                        // refresh time, so the list keeps showing them until replacement data is
                        // in.
                        if (requestPageIndex == DEFAULT_START_INDEX) {
                            observableList.clear();
                        }

                        GetCommentsResponse response = t.response().body().data;

                        List<CommentDetailModel> list = response.getComments().getResults();

                        int size = CollectionUtil.size(list);
                        // The index moves only after a page with data, so after an empty page the
                        // next load-more asks for the same page again.
                        if (size > 0) {
                            //有数据的情况下
                            for (CommentDetailModel commentDetailModel : list) {
                                commentDetailModel.setUser_icon(getCompletePictureUrl(
                                        commentDetailModel.getUser_icon()));

                                observableList.add(new CommentItemViewModel(CommentsDetailViewModel.this, commentDetailModel));
                            }

                            //数据填充成功
                            ++mCurrentPageIndex;
                        }

                        //是否控制空白页的显示--当前获取到的数据条数为0，且是请求的第一页
                        isShowEmptyView.set(size == 0 && mCurrentPageIndex == DEFAULT_START_INDEX);

                        //是否控制加载更多--返回数据的条数等于分页大小，则可以加载更多
                        isLoadMore.set(size == PAGE_SIZE);

                        // Worked cases: page 1 returning 0 comments leaves the index at 1, so the
                        // empty view shows and load-more is off. Page 1 returning 10 moves the
                        // index to 2 with load-more on. Page 2 returning 4 moves it to 3 with
                        // load-more off.
                        uc.finishRequesting.call();
                    }

                    @Override
                    public void onError(ApiException e) {
                        String errorString = e.getDisplayMessage();

                        if (TextUtils.isEmpty(errorString)) {
                            errorString = getApplication().getString(R.string.load_fail);
                        }

                        // A failure leaves the list and the page index untouched and passes the
                        // message to the view; the load_fail string is used when the error has no
                        // display text.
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
     * The text is kept in mCommentTemp and the input emptied before the request, so the box clears
     * at once and can be refilled if the send fails.
     */
    private void sendCommentRequest() {
        //先记录一下发送的评论内容
        mCommentTemp = comment.get();

        //先清空评论
        comment.set("");

        SendCommentRequest request = new SendCommentRequest(getApplication(),
                mDynamicsId,
                mCommentTemp);

        NetWorks.getInstance().commonSendRequest(VillageCommitteeApiServerManager.sendComment(request))
                .subscribe(new SafetyObserver<Result<BaseResponse>>() {
                    // Refreshing from page 1 makes the new comment show up, and the RxBus event
                    // lets other subscribers react to the change.
                    @Override
                    protected void onSuccess(Result<BaseResponse> t) {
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

                        // After the toast, the kept text goes back into the input so nothing typed
                        // is lost.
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
            // Page 1 makes requestNetWork replace the list on arrival, and any later-page response
            // still pending is then treated as outdated.
            mCurrentPageIndex = DEFAULT_START_INDEX;

            requestNetWork();
        }
    });

    //加载更多命令
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            requestNetWork();
        }
    });

    //发送评论命令
    public BindingCommand sendCommentCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The trimmed text is written back, so an entry of only whitespace leaves the box
            // empty. TextUtils.isEmpty counts both null and "" as no comment, which shows a tip
            // and sends nothing.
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


    public class UIChangeObservable {
        public SingleLiveEvent startRequesting = new SingleLiveEvent();
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<>();
    }
}
