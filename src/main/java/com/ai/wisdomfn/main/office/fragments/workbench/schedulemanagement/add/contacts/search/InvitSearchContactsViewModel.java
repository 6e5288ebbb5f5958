/*
 * Runs the contact search behind the invite picker. The search command clears the rows and sends
 * the query; a response fills both a private result list and one row view model per contact, and
 * row checkboxes update a "selected/total" counter. The confirm command collects the selected user
 * ids, applies extra checks when tag is 2, posts them on the RxBus under tag 10 and closes the
 * screen. startRequesting and finishRequesting drive the activity's loading dialog, with
 * finishRequesting carrying an error text or nothing on success.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.search;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.global.UserInfoManager;
import com.ai.wisdomfn.main.office.fragments.contacts.ContactsApiServerManager;
import com.ai.wisdomfn.main.office.fragments.contacts.ContactsBean;
import com.ai.wisdomfn.main.office.fragments.workbench.MessageBean;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.exception.ApiException;
import me.goldze.mvvmhabit.model.BaseResponse;
import me.goldze.mvvmhabit.net.NetWorks;
import me.goldze.mvvmhabit.net.SafetyObserver;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import retrofit2.adapter.rxjava2.Result;

public class InvitSearchContactsViewModel extends BaseViewModel {
    public int tag;//2.选择会议审核人
    public ObservableField<String> searchOBF = new ObservableField<>();//搜索
    public ObservableBoolean isShowBottom = new ObservableBoolean(false);//是否显示底部
    public ObservableField<String> selected_total = new ObservableField<>();//已选

    public ObservableList<InvitSearchContactsItemViewModel> observableList = new ObservableArrayList<>();
    public final ItemBinding<InvitSearchContactsItemViewModel> itemBinding = ItemBinding.of(2, R.layout.invit_search_contact_item);
    public InvitSearchContactsViewModel.UIChangeObservable uc = new InvitSearchContactsViewModel.UIChangeObservable();
    /**
     * Holds the beans of the latest search; row view models share these same objects, so selection
     * flags set on rows are read back here by showSelected and by the confirm command.
     */
    private List<ContactsBean> searchResult = new ArrayList<>();

    public InvitSearchContactsViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand doSearch = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //搜索
            observableList.clear();
            requestNetWork();
        }
    });

    public void requestNetWork() {
        uc.startRequesting.call();
        // Cleared before each request so a new search drops earlier results and their selection
        // flags.
        searchResult.clear();
        InvitSearchContactsRequest request = new InvitSearchContactsRequest(getApplication(), searchOBF.get(), 0);
        NetWorks.getInstance().commonSendRequest(ContactsApiServerManager.searchMobile(request)).subscribe(new SafetyObserver<Result<BaseResponse<List<ContactsBean>>>>() {

            @Override
            protected void onDone() {
                Logger.d("");
            }

            @Override
            protected void onSuccess(Result<BaseResponse<List<ContactsBean>>> result) {
                // Passing no value signals success, so the activity dismisses the dialog without a
                // toast.
                uc.finishRequesting.call();
                searchResult.addAll(result.response().body().data);
                // The counter restarts at zero selected, e.g. five results give "0/5".
                selected_total.set(String.format("0/%d", searchResult.size()));
                // isShowBottom follows whether this search returned any results.
                if (searchResult.size() > 0) {
                    isShowBottom.set(true);
                } else {
                    isShowBottom.set(false);
                }
                for (ContactsBean contactsBean : result.response().body().data) {
                    observableList.add(new InvitSearchContactsItemViewModel(InvitSearchContactsViewModel.this, contactsBean));
                }
            }

            @Override
            public void onError(ApiException e) {
                String errMsg = e.getDisplayMessage();
                if (TextUtils.isEmpty(errMsg)) {
                    // Falls back to the load-fail string so the activity has a message to toast.
                    errMsg = getApplication().getString(R.string.load_fail);
                }
                uc.finishRequesting.setValue(errMsg);
            }
        });
    }

    public BindingCommand sure = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object o) {

            // Reads selection from searchResult rather than the rows, relying on both sharing the
            // same beans.
            List<String> users = new ArrayList<>();
            for (ContactsBean contactsBean : searchResult) {
                if (contactsBean.isSelected()) {
                    users.add(contactsBean.getUser_id());
                }
            }
            // For tag 2 the selection may hold at most one id and must not contain the current
            // user's id; either violation shows a toast and keeps the screen open. An empty
            // selection passes and posts an empty list.
            if (tag == 2) {
                if (users.size() > 1) {
                    ToastUtils.showShort("一次仅限选择1人");
                    return;
                } else {
                    if (users.contains(UserInfoManager.getInstance().getCurrentUserId(getApplication()))) {
                        ToastUtils.showShort("会议审核人不可包含自己");
                        return;
                    }
                }
            }
            RxBus.getDefault().post(new MessageBean(10, users));
            finish();
        }
    });

    public class UIChangeObservable {
        //请求过程显示加载中...及隐藏中表示
        public SingleLiveEvent startRequesting = new SingleLiveEvent();
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<>();
    }

    public void showSelected() {
        int selectedNum = 0;
        for (ContactsBean contactsBean : searchResult) {
            if (contactsBean.isSelected()) {
                selectedNum++;
            }
        }
        // e.g. two of five results checked gives "2/5".
        selected_total.set(String.format("%d/%d", selectedNum, searchResult.size()));
    }
}
