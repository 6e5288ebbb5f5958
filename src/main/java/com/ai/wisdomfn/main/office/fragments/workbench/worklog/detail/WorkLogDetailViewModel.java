/*
 * Drives the work-log detail screen. getWorkLogDetail loads one log by workId and fills the title,
 * the section headings, a shortened user name and an attachment summary. getCommentList pages the
 * log's comments into observableList. addComment posts the text in commentOBF and then reloads the
 * comments from page one. The refresh and load-more commands share mCurrentPageIndex and
 * mRequestSerial, so only the newest comment response is applied, and the page index moves forward
 * only after a non-empty page.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.bean.ImageItem;
import com.ai.wisdomfn.main.image.preview.ImagePreviewActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.MessageBean;
import com.ai.wisdomfn.main.office.fragments.workbench.events.detail.EventDetailResp;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment.AddCommentRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment.CommenListRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment.CommentItemViewModel;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment.CommentListResp;
import com.ai.wisdomfn.main.utils.CollectionUtil;

import java.util.ArrayList;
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
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import retrofit2.adapter.rxjava2.Result;

/**
 * 工作日志详情ViewModel
 */

public class WorkLogDetailViewModel extends BaseViewModel {

    /**
     * Id of the log being shown. Callers must set it before any request, because it is sent
     * unchanged as the detail id, as the comment list's workId and as the new comment's journalId.
     */
    public String workId;

    /**
     * Holds the last loaded detail response; loadPic and getPreviewImages read the attachment list
     * from it.
     */
    public ObservableField<WorkLogDetailResp> workLogDetailRespObservableField = new ObservableField<>();

    /**
     * Last two characters of the user name, or the whole name when it has fewer than two.
     */
    public ObservableField<String> userNameOBF = new ObservableField<>("");
    /**
     * Title and section headings chosen from the log's type in getWorkLogDetail; they start empty
     * and keep their previous values for any type other than 1, 2 or 3.
     */
    public ObservableField<String> titleOBF = new ObservableField<>("");
    public ObservableField<String> doneTitleOBF = new ObservableField<>("");
    public ObservableField<String> nextTitleOBF = new ObservableField<>("");

    //为RecyclerView添加数据
    public final ObservableList<CommentItemViewModel> observableList = new ObservableArrayList<>();
    //为RecyclerView.Adapter添加ItemBinding, 复用同一个ItemBinding对象。
    public final ItemBinding<CommentItemViewModel> itemBinding = ItemBinding.of(2, R.layout.pinglun_item);
    /**
     * True when the last comment page came back full, so another page may exist: 10 items gives
     * true, 7 gives false.
     */
    public ObservableField<Boolean> isLoadMore = new ObservableField<>();
    private static final int DEFAULT_START_INDEX = 1;//默认起始页码
    private static final int PAGE_SIZE = 10;//默认页面数据长度
    /**
     * 1-based page to request next; a refresh resets it, and it grows only after a page that held
     * at least one comment.
     */
    private int mCurrentPageIndex = DEFAULT_START_INDEX;
    /** Serial of the latest request; responses to earlier ones are dropped. */
    private int mRequestSerial;


    /**
     * Bound comment text; cleared only after a successful post, so a failed post keeps the user's
     * input.
     */
    public ObservableField<String> commentOBF = new ObservableField<>("");

    /**
     * Delegates to addComment so the layout can trigger a post.
     */
    public BindingCommand addComment = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            addComment();
        }
    });

    public WorkLogDetailViewModel(@NonNull Application application) {
        super(application);

    }


    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * startRequesting fires before each comment request; finishRequesting fires after a comment
     * response has been applied.
     */
    public class UIChangeObservable {

        //开始请求
        public SingleLiveEvent startRequesting = new SingleLiveEvent();

        //网络请求完成
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<String>();

    }

    /**
     * Refresh restarts at page 1, and the first response accepted after it clears the list before
     * adding items.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCurrentPageIndex = DEFAULT_START_INDEX;
            getCommentList();
        }
    });

    /**
     * Load-more keeps the current index, which already points past the last non-empty page.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getCommentList();
        }
    });


    public void getCommentList() {
        // Each call takes a new serial, and onSuccess drops any response whose serial is no longer
        // the latest, so an older page can't be appended after a newer refresh.
        final int requestSerial = ++mRequestSerial;
        uc.startRequesting.call();
        CommenListRequest commenListRequest = new CommenListRequest(getApplication());
        commenListRequest.setWorkId(workId);
        commenListRequest.setPageIndex(mCurrentPageIndex);
        commenListRequest.setPageSize(PAGE_SIZE);
        NetWorks.getInstance().commonSendRequest(WorkLogDetailApiServerManager.getWorkLogCommentList(commenListRequest)).subscribe(new SafetyObserver<retrofit2.adapter.rxjava2.Result<BaseResponse<CommentListResp>>>() {
            @Override
            protected void onSuccess(Result<BaseResponse<CommentListResp>> model) {
                if (requestSerial != mRequestSerial) {
                    return;
                }

                // Page 1 replaces the current rows; later pages append to them.
                if (mCurrentPageIndex == DEFAULT_START_INDEX) {
                    observableList.clear();
                }
                List<CommentListResp.ViewsBean.ResultsBean> codeList = model.response().body().data.getViews().getResults();
                int listSize = CollectionUtil.size(codeList);
                if (listSize > 0) {
                    for (CommentListResp.ViewsBean.ResultsBean bean : codeList) {
                        CommentItemViewModel itemViewModel = new CommentItemViewModel(WorkLogDetailViewModel.this, bean);
                        observableList.add(itemViewModel);
                    }
                    // Advance only when items arrived, so an empty page leaves the index in place
                    // for the next load-more.
                    mCurrentPageIndex++;
                }
                isLoadMore.set(listSize == PAGE_SIZE);
                uc.finishRequesting.call();
            }

            @Override
            public void onError(ApiException e) {
                // On failure, only a toast appears, and only when there is a display message; the
                // list and the page index stay as they were.
                String errorMsg = e.getDisplayMessage();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
            }

            @Override
            protected void onDone() {

            }
        });

    }

    public void getWorkLogDetail() {

        WorkLogDetailRequest request = new WorkLogDetailRequest(getApplication(), workId);

        NetWorks.getInstance().commonSendRequest(WorkLogDetailApiServerManager.getWorkLogDetail(request)).subscribe(new SafetyObserver<Result<BaseResponse<WorkLogDetailResp>>>() {

            // On success, tag 6 is posted first; WorkLogInnerFragmentViewModel listens for it and
            // refreshes its list from page 1.
            @Override
            protected void onSuccess(Result<BaseResponse<WorkLogDetailResp>> model) {
                //通知日志列表刷新
                RxBus.getDefault().post(new MessageBean(6));

                workLogDetailRespObservableField.set(model.response().body().data);

                String userName = workLogDetailRespObservableField.get().getUser_name();
                // For example, "abcd" becomes "cd" and "a" stays "a".
                userNameOBF.set(userName.length() < 2 ? userName : userName.substring(userName.length() - 2));


                int type = workLogDetailRespObservableField.get().getType();
                // Going by the strings, types 1, 2 and 3 are daily, weekly and monthly reports,
                // each with matching "done" and "next" headings.
                switch (type) {
                    case 1:
                        titleOBF.set(String.format("%s的日报", userName));
                        doneTitleOBF.set("今日完成工作");
                        nextTitleOBF.set("明日完成工作");
                        break;
                    case 2:
                        titleOBF.set(String.format("%s的周报", userName));
                        doneTitleOBF.set("本周完成工作");
                        nextTitleOBF.set("下周完成工作");
                        break;
                    case 3:
                        titleOBF.set(String.format("%s的月报", userName));
                        doneTitleOBF.set("本月完成工作");
                        nextTitleOBF.set("下月完成工作");
                        break;
                }


                // With no attachments, the icon is hidden and the text is emptied; three files
                // give "3个附件".
                if (CollectionUtil.isEmpty(workLogDetailRespObservableField.get().getFile())) {
                    isShowFileIcon.set(false);
                    fileNames.set("");
                } else {
                    isShowFileIcon.set(true);
                    fileNames.set(String.format("%s个附件", workLogDetailRespObservableField.get().getFile().size()));
                }


            }

            @Override
            public void onError(ApiException e) {
                String errorMsg = e.getDisplayMessage();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
            }

            @Override
            protected void onDone() {
                // Posts tag 7 on RxBus when the detail request finishes.
                RxBus.getDefault().post(new MessageBean(7));
            }
        });

    }

    /**
     * Rejects empty input with a toast before any request is built.
     */
    public void addComment() {
        if (commentOBF.get().isEmpty()) {
            ToastUtils.showShort("请输入评论");
            return;
        }
        AddCommentRequest request = new AddCommentRequest(getApplication());
        request.setJournalId(workId);
        request.setCommonet(commentOBF.get());
        NetWorks.getInstance().commonSendRequest(WorkLogDetailApiServerManager.addComment(request)).subscribe(new SafetyObserver<Result<BaseResponse>>() {
            @Override
            protected void onSuccess(Result<BaseResponse> model) {
                commentOBF.set("");
            }

            @Override
            protected void onDone() {
                // Hides the keyboard and runs onRefreshCommand, which reloads comments from page 1
                // so the new comment shows up.
                ToastUtils.showShort("评论成功");
                hintKeyBoard();
                onRefreshCommand.execute();
            }

            @Override
            public void onError(ApiException e) {
                String errorMsg = e.getDisplayMessage();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
            }
        });
    }

    /**
     * Attachment icon visibility and the summary text, both set by getWorkLogDetail.
     */
    public ObservableBoolean isShowFileIcon = new ObservableBoolean(false);
    public ObservableField<String> fileNames = new ObservableField<>();

    /**
     * Opens the image preview at the first attachment; does nothing when the log has no
     * attachments.
     */
    public BindingCommand loadPic = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            if (CollectionUtil.isEmpty(workLogDetailRespObservableField.get().getFile())) {
                return;
            }

            ImagePreviewActivity.actionStartImageItem(getApplication(), 0, getPreviewImages());

        }
    });

    /**
     * Builds one ImageItem per attachment, in file order, using the URL from
     * getCompletePictureUrl(file id) for both of the item's values.
     */
    private List<ImageItem> getPreviewImages() {
        List<ImageItem> list = new ArrayList<>();
        for (EventDetailResp.FileBean bean : workLogDetailRespObservableField.get().getFile()) {
            String pictureUrl = getCompletePictureUrl(bean.getId());
            ImageItem item = new ImageItem(pictureUrl, pictureUrl);
            list.add(item);
        }

        return list;
    }
}
