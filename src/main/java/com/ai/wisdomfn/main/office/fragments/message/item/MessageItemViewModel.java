/*
 * Backs one row of the message list by holding the message and a flag that shows its unread dot.
 * Tapping the row hides the dot, sends a read request, and opens a detail screen chosen by the
 * message type, passing the id of the message's source. When the read request succeeds,
 * readMessage posts a MessageBean tagged 4 on the RxBus. A failed request changes nothing further.
 */
package com.ai.wisdomfn.main.office.fragments.message.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.office.fragments.message.MessageApiServerManager;
import com.ai.wisdomfn.main.office.fragments.message.MessageListResp;
import com.ai.wisdomfn.main.office.fragments.workbench.MessageBean;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.detail.MeetingDetailActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail.ScheduleDetailActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.WorkLogDetailActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;

import retrofit2.adapter.rxjava2.Result;

/**
 * 描述：系统消息
 */
public class MessageItemViewModel extends ItemViewModel {
    //字段
    public ObservableBoolean isShowPoint = new ObservableBoolean();
    /**
     * Set once in the constructor; the click handler and readMessage read the message from here
     * each time they run.
     */
    public ObservableField<MessageListResp.ResultsBean> messageBeanObservableField = new ObservableField<>();

    //item的点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //局部刷新
            Bundle bundle = new Bundle();
            // The dot is cleared locally before the request is sent, so it stays hidden whatever
            // the server answers.
            isShowPoint.set(false);
            //发送请求改变已阅状态
            readMessage();
            //消息类型 1:日程 2:工作日志 3:会议
            switch (Integer.parseInt(messageBeanObservableField.get().getMsg_type())) {
                case 1:
                    //日程详情
                    bundle.putString("id", messageBeanObservableField.get().getMsg_from_id());
                    viewModel.startActivity(ScheduleDetailActivity.class, bundle);
                    break;
                case 2:
                    //工作日志详情
                    bundle.putString("workId", messageBeanObservableField.get().getMsg_from_id());
                    viewModel.startActivity(WorkLogDetailActivity.class, bundle);
                    break;
                case 3:
                    // Meeting messages build their own bundle and pass the source id under
                    // "meetingId".
                    Bundle meetingBundle = new Bundle();
                    meetingBundle.putString("meetingId",messageBeanObservableField.get().getMsg_from_id());
                    viewModel.startActivity(MeetingDetailActivity.class,meetingBundle);
                    break;
            }
        }
    });


    public MessageItemViewModel(@NonNull BaseViewModel viewModel, MessageListResp.ResultsBean messageBean) {
        super(viewModel);
        messageBeanObservableField.set(messageBean);
        // The dot shows only when is_read equals 0; for example, 1 hides it.
        isShowPoint.set(messageBean.getIs_read() == 0);
    }

    /**
     * 已阅读改变小红点状态
     */
    public void readMessage() {
        // The request carries the application context and this message's id.
        MessageReadRequest messageReadRequest = new MessageReadRequest(viewModel.getApplication(), messageBeanObservableField.get().getMsg_id());
        NetWorks.getInstance().commonSendRequest(MessageApiServerManager.readMessage(messageReadRequest)).subscribe(new SafetyObserver<Result<BaseResponse>>() {
            @Override
            protected void onSuccess(Result<BaseResponse> data) {
                // Other RxBus subscribers can react to tag 4; WorkbenchViewModel in this document
                // reloads only on tag 7, so this post does not refresh it.
                RxBus.getDefault().post(new MessageBean(4));
            }

            @Override
            protected void onDone() {

            }

            // Errors and completion are ignored, so the dot stays hidden even if marking the
            // message read fails.
            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
