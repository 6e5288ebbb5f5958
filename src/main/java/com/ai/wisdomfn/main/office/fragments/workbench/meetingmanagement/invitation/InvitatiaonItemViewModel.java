/*
 * Wraps one invited user for a list row, keeping the full record and a short display name. The
 * name must be non-null because its length is read.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class InvitatiaonItemViewModel extends ItemViewModel {
    public ObservableField<String> userNameOBF=new ObservableField<>("");

    public ObservableField<InvitationListResp.UsersBean> usersBeanObservableField=new ObservableField<>();
    public InvitatiaonItemViewModel(@NonNull BaseViewModel viewModel, InvitationListResp.UsersBean usersBean) {
        super(viewModel);
        usersBeanObservableField.set(usersBean);
        String username=usersBean.getUser_name();
        // keep only the last two characters of the name
        if(username.length()>=2){
            // For example "Alexander" gives "er"; a one-character name is kept whole.
            username=username.substring(username.length()-2);
        }
        userNameOBF.set(username);
    }
}
