/*
 * Backs one entry in the work log list. The constructor copies a
 * WorkLogListResp.ViewsBean.ResultsBean into observable fields that the item layout binds to, and
 * works out the like state, the type-specific heading texts and a two-character avatar label from
 * it. itemClick opens WorkLogDetailActivity for the entry's id. likeAction flips the like state at
 * once, then sends a WorkLogLikeRequest through NetWorks, and undoes the flip if that request
 * fails. Navigation and the application context both come from the parent viewModel passed to the
 * constructor.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog.inner;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.WorkLogLikeRequest;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.WorkLogListApiServerManager;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.WorkLogListResp;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.WorkLogDetailActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;
import me.goldze.mvvmhabit.utils.ToastUtils;

import retrofit2.adapter.rxjava2.Result;

public class WorkLogItemViewModel extends ItemViewModel {
    /**
     * Holds the server record; both commands read its id at click time, so it must stay set for as
     * long as the item is shown.
     */
    public ObservableField<WorkLogListResp.ViewsBean.ResultsBean> workLogBeanObservableField = new ObservableField<WorkLogListResp.ViewsBean.ResultsBean>();
    public ObservableField<String> titleOBF1 = new ObservableField<>();
    public ObservableField<String> titleOBF2 = new ObservableField<>();
    public ObservableField<String> titleOBF = new ObservableField<>();
    public ObservableField<String> userNameOBF = new ObservableField<>("");
    /**
     * isLiked and likeStr are always changed together, so the label matches the flag: "已赞" goes
     * with true and "点赞" with false.
     */
    public ObservableBoolean isLiked = new ObservableBoolean(false);
    public ObservableField<String> likeStr = new ObservableField<>("点赞");

    public WorkLogItemViewModel(@NonNull BaseViewModel viewModel, WorkLogListResp.ViewsBean.ResultsBean workLog) {
        super(viewModel);
        this.workLogBeanObservableField.set(workLog);
        // Only is_like == 1 counts as liked; 0 or any other value counts as not liked.
        this.isLiked.set(workLog.getIs_like() == 1);
        likeStr.set(workLog.getIs_like() == 1 ? "已赞" : "点赞");
        // Types 1, 2 and 3 each set matching heading texts; any other type leaves titleOBF,
        // titleOBF1 and titleOBF2 at null.
        switch (workLog.getType()) {
            case 1://日报
                titleOBF.set("今日完成工作：");
                titleOBF2.set("明天工作计划：");
                titleOBF1.set("的日报");
                break;
            case 2://周报
                titleOBF.set("本周完成工作：");
                titleOBF2.set("下周工作计划：");
                titleOBF1.set("的周报");
                break;
            case 3://月报
                titleOBF.set("本月完成工作：");
                titleOBF2.set("下月工作计划：");
                titleOBF1.set("的月报");
                break;
            default:
                break;
        }
        //获取姓名后两位作为头像
        String userName = workLog.getUser_name();
        // Keeps the last two characters, e.g. "ABCD" gives "CD"; a one-character or empty name is
        // used whole.
        userNameOBF.set(userName.length() >= 2 ? userName.substring(userName.length() - 2) : userName);
    }


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //进入工作日志详情页
            Bundle bundle = new Bundle();
            // The id is passed under the key "workId", so the detail screen has to read it with
            // that same key.
            bundle.putString("workId", workLogBeanObservableField.get().getId());
            viewModel.startActivity(WorkLogDetailActivity.class, bundle);
        }
    });

    /**
     * 点赞事件
     */
    public BindingCommand likeAction = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The toggle happens before the request so the button reacts immediately; the request
            // carries only the journal id, not the new state.
            isLiked.set(!isLiked.get());
            likeStr.set(isLiked.get() ? "已赞" : "点赞");
            WorkLogLikeRequest likeRequest = new WorkLogLikeRequest(viewModel.getApplication());
            likeRequest.setJournalId(workLogBeanObservableField.get().getId());

            NetWorks.getInstance().commonSendRequest(WorkLogListApiServerManager.likeWorkLog(likeRequest))
                    .subscribe(new SafetyObserver<Result<BaseResponse>>() {
                        @Override
                        protected void onSuccess(Result<BaseResponse> t) {

                        }

                        @Override
                        public void onError(ApiException ex) {
                            // Flipping again on failure restores what the user saw before the tap.
                            isLiked.set(!isLiked.get());
                            likeStr.set(isLiked.get() ? "已赞" : "点赞");
                            // Shows the server's display message when there is one, otherwise the
                            // generic load_fail string.
                            if (TextUtils.isEmpty(ex.getDisplayMessage())) {
                                ToastUtils.showShort(viewModel.getApplication().getString(R.string.load_fail));
                            } else {
                                ToastUtils.showShort(ex.getDisplayMessage());
                            }
                        }

                        @Override
                        protected void onDone() {
                        }

                    });
        }
    });
}
