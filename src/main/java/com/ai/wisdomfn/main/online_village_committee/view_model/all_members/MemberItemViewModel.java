/*
 * Wraps one MemberModel as a list row, holding it in an observable field for the row layout to
 * bind, with the owning list view model passed to the base class.
 */
package com.ai.wisdomfn.main.online_village_committee.view_model.all_members;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.online_village_committee.model.response.MemberModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class MemberItemViewModel extends ItemViewModel {
    public ObservableField<MemberModel> memberModel = new ObservableField<>();

    public MemberItemViewModel(@NonNull BaseViewModel viewModel, MemberModel model) {
        super(viewModel);
        memberModel.set(model);
    }
}
