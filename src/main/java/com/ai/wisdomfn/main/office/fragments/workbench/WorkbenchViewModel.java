package com.ai.wisdomfn.main.office.fragments.workbench;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.item.WorkOfficeBean;
import com.ai.wisdomfn.main.office.fragments.workbench.item.WorkOfficeItemViewModel;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseRequest;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import retrofit2.adapter.rxjava2.Result;

/**
 * 描述：办公的viewModel
 */
public class WorkbenchViewModel extends BaseViewModel {
    //机构名称
    public ObservableField<String> org_name = new ObservableField<>();
    //办公类别的观察集合
    public final ObservableList<WorkOfficeItemViewModel> observableList = new  ObservableArrayList<>();
    /**
     * Second row of tiles, which shares itemBinding and the work_office_item layout with the first
     * row.
     */
    public final ObservableList<WorkOfficeItemViewModel> observableList1 = new  ObservableArrayList<>();
    //条目的布局绑定
    public final ItemBinding<WorkOfficeItemViewModel> itemBinding = ItemBinding.of(2, R.layout.work_office_item);

    /**
     * Fills both rows with four tiles each, all counts at 0, so the tiles show before the server
     * answers. The last step starts the first load.
     */
    public WorkbenchViewModel(@NonNull Application application) {
        super(application);
        //第一排的数据
        observableList.add(new WorkOfficeItemViewModel(this, new WorkOfficeBean("日程管理",0, R.mipmap.icon_office1, WorkOfficeBean.WorkOfficeType.SCHEDULE)));
        observableList.add(new WorkOfficeItemViewModel(this, new WorkOfficeBean("工作日志",0, R.mipmap.icon_office2, WorkOfficeBean.WorkOfficeType.JOBLOG)));
        observableList.add(new WorkOfficeItemViewModel(this, new WorkOfficeBean("公开日程",0, R.mipmap.icon_office3, WorkOfficeBean.WorkOfficeType.OPEN_SCHEDULE)));
        observableList.add(new WorkOfficeItemViewModel(this, new WorkOfficeBean("大事记",0, R.mipmap.icon_office4, WorkOfficeBean.WorkOfficeType.MEMORABILIA)));
        //第二排的数据
        observableList1.add(new WorkOfficeItemViewModel(this, new WorkOfficeBean("会议管理",0, R.mipmap.icon_office8, WorkOfficeBean.WorkOfficeType.MEETING_MANAGEMENT)));
        observableList1.add(new WorkOfficeItemViewModel(this, new WorkOfficeBean("会议申请",0, R.mipmap.icon_office5, WorkOfficeBean.WorkOfficeType.MEETING_APPLY)));
        observableList1.add(new WorkOfficeItemViewModel(this, new WorkOfficeBean("我发出的",0, R.mipmap.icon_office6, WorkOfficeBean.WorkOfficeType.MEETING_MY_SEND)));
        observableList1.add(new WorkOfficeItemViewModel(this, new WorkOfficeBean("我审批的",0, R.mipmap.icon_office7, WorkOfficeBean.WorkOfficeType.MEETING_MY_APPROVAL)));
        // The request starts as soon as the view model exists; there is no separate load trigger.
        getData();
    }

    /**
     * 获取数据
     */
    public void getData() {
        // Sends a bare BaseRequest built from the application, with no extra fields.
        NetWorks.getInstance().commonSendRequest(WorkbenchApiServerManager.getWorkbench(new BaseRequest(getApplication()))).subscribe(new SafetyObserver<Result<BaseResponse<WorkbenchResp>>>() {
            @Override
            protected void onSuccess(Result<BaseResponse<WorkbenchResp>> data) {
                // Both rows are cleared and rebuilt, not updated in place. Tiles are re-added in
                // the constructor's order so each keeps its position. For example, a reply with
                // rcgl 3 and audit 2 puts badge 3 on the first tile of row one and badge 2 on the
                // last tile of row two.
                observableList.clear();
                observableList1.clear();
                // The payload comes from the body of the Retrofit response inside the Result.
                WorkbenchResp info = data.response().body().data;
                org_name.set(info.getOrg_name());
                observableList.add(new WorkOfficeItemViewModel(WorkbenchViewModel.this, new WorkOfficeBean("日程管理",info.getRcgl(), R.mipmap.icon_office1, WorkOfficeBean.WorkOfficeType.SCHEDULE)));
                observableList.add(new WorkOfficeItemViewModel(WorkbenchViewModel.this, new WorkOfficeBean("工作日志",info.getJoblog(), R.mipmap.icon_office2, WorkOfficeBean.WorkOfficeType.JOBLOG)));
                observableList.add(new WorkOfficeItemViewModel(WorkbenchViewModel.this, new WorkOfficeBean("公开日程",info.getPublicRc(), R.mipmap.icon_office3, WorkOfficeBean.WorkOfficeType.OPEN_SCHEDULE)));
                observableList.add(new WorkOfficeItemViewModel(WorkbenchViewModel.this, new WorkOfficeBean("大事记",info.getEvents(), R.mipmap.icon_office4, WorkOfficeBean.WorkOfficeType.MEMORABILIA)));

                observableList1.add(new WorkOfficeItemViewModel(WorkbenchViewModel.this, new WorkOfficeBean("会议管理",info.getHygl(), R.mipmap.icon_office8, WorkOfficeBean.WorkOfficeType.MEETING_MANAGEMENT)));
                // The "apply" and "sent" tiles have no matching response field, so their counts
                // are set to 0 on every load.
                observableList1.add(new WorkOfficeItemViewModel(WorkbenchViewModel.this, new WorkOfficeBean("会议申请",0, R.mipmap.icon_office5, WorkOfficeBean.WorkOfficeType.MEETING_APPLY)));
                observableList1.add(new WorkOfficeItemViewModel(WorkbenchViewModel.this, new WorkOfficeBean("我发出的",0, R.mipmap.icon_office6, WorkOfficeBean.WorkOfficeType.MEETING_MY_SEND)));
                observableList1.add(new WorkOfficeItemViewModel(WorkbenchViewModel.this, new WorkOfficeBean("我审批的",info.getAudit(), R.mipmap.icon_office7, WorkOfficeBean.WorkOfficeType.MEETING_MY_APPROVAL)));
            }
            @Override
            public void onError(ApiException e) {
                // If the error carries no display text, the toast falls back to the load_fail
                // string resource.
                String msg = e.getDisplayMessage();
                if (TextUtils.isEmpty(msg)) {
                    msg = getApplication().getString(R.string.load_fail);
                }
                ToastUtils.showShort(msg);
            }

            // Nothing to finish here; the lists and org_name are updated only in onSuccess.
            @Override
            protected void onDone() {

            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens for every MessageBean posted on the RxBus. The subscription is kept in
        // mSubscription and added to RxSubscriptions below.
        mSubscription = RxBus.getDefault().toObservable(MessageBean.class).subscribe(new Consumer<MessageBean>() {
            @Override
            public void accept(MessageBean messageBean) throws Exception {
                // Only tag 7 is handled. Any other tag, including the 4 posted by
                // MessageItemViewModel, is ignored.
                switch (messageBean.getTag()) {
                    //收到tag为7的消息后重新请求数据
                    case 7:
                        // Re-runs the same request, which clears and rebuilds both rows with fresh
                        // counts.
                        getData();
                        break;
                }
            }
        });

        RxSubscriptions.add(mSubscription);
    }
}
