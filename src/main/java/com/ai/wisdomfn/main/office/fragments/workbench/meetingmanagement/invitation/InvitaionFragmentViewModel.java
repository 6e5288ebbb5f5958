/*
 * Backs one invitation tab, holding the rows that the bound list shows. Rather than making its own
 * request, it listens on the default RxBus for every InvitationListResp that is posted, so all
 * tabs alive at that moment fill from the same response. Each tab keeps only users whose state
 * equals its type. For example, with states [0, 1, 0], tab 0 gets two rows, tab 1 gets one and tab
 * 2 gets none.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.R;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class InvitaionFragmentViewModel extends BaseViewModel {
    /**
     * Tab index from InvitationFragment, which selects the user state to keep; only 0, 1 and 2
     * match a case.
     */
    private int type;
    public final ObservableList<InvitatiaonItemViewModel> observableList = new ObservableArrayList<>();
    public final ItemBinding<InvitatiaonItemViewModel> itemBinding = ItemBinding.of(2, R.layout.invitaion_item);
    public InvitaionFragmentViewModel(@NonNull Application application, int type) {
        super(application);
        this.type=type;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to every InvitationListResp posted on the default bus; the response's user
        // list must be non-null for the loops below.
        mSubscription = RxBus.getDefault().toObservable(InvitationListResp.class)
                .subscribe(new Consumer<InvitationListResp>() {
                    @Override
                    public void accept(InvitationListResp response) throws Exception {
                        // For types 0 to 2 each case keeps users whose state equals the type; any
                        // other type adds nothing.
                        switch (type) {
                            case 0:
                                // Rows are appended without clearing first, so a further response
                                // adds its matches after the current ones.
                                for (InvitationListResp.UsersBean user : response.getUsers()) {
                                    if (user.getState() == 0)
                                        observableList.add(new InvitatiaonItemViewModel(InvitaionFragmentViewModel.this, user));
                                }
                                break;
                            case 1:
                                for (InvitationListResp.UsersBean user : response.getUsers()) {
                                    if (user.getState() == 1)
                                        observableList.add(new InvitatiaonItemViewModel(InvitaionFragmentViewModel.this, user));
                                }
                                break;
                            case 2:
                                for (InvitationListResp.UsersBean user : response.getUsers()) {
                                    if (user.getState() == 2)
                                        observableList.add(new InvitatiaonItemViewModel(InvitaionFragmentViewModel.this, user));
                                }
                                break;
                        }

                    }
                });

        // Registered with RxSubscriptions alongside being kept in mSubscription.
        RxSubscriptions.add(mSubscription);

    }
}
