/*
 * Runs contact searches and exposes the results to the search screen. doSearch empties the list
 * and sends the current search text to the contacts search endpoint, and each returned contact
 * becomes a row view model. Progress, completion and call requests reach the activity through the
 * single-shot events in uc, so the view model holds no view reference.
 */
package com.ai.wisdomfn.main.office.fragments.contacts.search;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.contacts.ContactsApiServerManager;
import com.ai.wisdomfn.main.office.fragments.contacts.ContactsBean;
import com.orhanobut.logger.Logger;

import java.util.List;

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

public class SearchContactsViewModel extends BaseViewModel {

    public ObservableField<String> searchOBF = new ObservableField<>();

    /**
     * Rows bound into the results list through itemBinding. They are cleared at the start of each
     * search, so a new query's results are not mixed with an earlier one's.
     */
    public ObservableList<SearchContactsItemViewModel> observableList = new ObservableArrayList<>();
    public final ItemBinding<SearchContactsItemViewModel> itemBinding = ItemBinding.of(2, R.layout.search_contacts_contact_item);
    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand doSearch = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            observableList.clear();
            requestNetWork();
        }
    });

    public class UIChangeObservable {
        /**
         * Fired with no value when a search starts.
         */
        public SingleLiveEvent startRequesting = new SingleLiveEvent<>();
        /**
         * Carries null on success and an error message on failure; the activity shows a toast only
         * for non-empty text.
         */
        public SingleLiveEvent<String> finishRequesting = new SingleLiveEvent<>();
        public SingleLiveEvent<ContactsBean> callPhone = new SingleLiveEvent<>();
    }

    public SearchContactsViewModel(@NonNull Application application) {
        super(application);
    }


    public void requestNetWork() {
        uc.startRequesting.call();
        // The type argument is fixed at 1 for every search from this screen.
        SearchContactsRequest request = new SearchContactsRequest(getApplication(), searchOBF.get(), 1);
        NetWorks.getInstance().commonSendRequest(ContactsApiServerManager.searchMobile(request))
                .subscribe(new SafetyObserver<Result<BaseResponse<List<ContactsBean>>>>() {
                    @Override
                    protected void onDone() {
                        Logger.d("");
                    }

                    @Override
                    protected void onSuccess(Result<BaseResponse<List<ContactsBean>>> listResult) {
                        // Fired with no text before the rows are added, so the activity just
                        // closes the dialog.
                        uc.finishRequesting.call();
                        List<ContactsBean> respList = listResult.response().body().data;

                        for (ContactsBean respBean : respList) {
                            observableList.add(new SearchContactsItemViewModel(SearchContactsViewModel.this, respBean));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        String tips = e.getDisplayMessage();
                        // Falls back to the load_fail string when the error has no display
                        // message, so a failure always carries text to show.
                        if (TextUtils.isEmpty(tips)) {
                            tips = getApplication().getString(R.string.load_fail);
                        }
                        uc.finishRequesting.setValue(tips);
                    }
                });
    }

    public void callPhone(ContactsBean contactsBean) {
        // postValue lets row commands call this from any thread. The activity receives the contact
        // and opens the number picker.
        uc.callPhone.postValue(contactsBean);
    }
}
