/*
 * Wraps one searched contact for its list row, exposing the bean and a short display name, and
 * relays checkbox changes to the parent search view model so its selected counter is recomputed.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.search;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.office.fragments.contacts.ContactsBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class InvitSearchContactsItemViewModel extends ItemViewModel<InvitSearchContactsViewModel> {

    public ObservableField<String> userNameOBF = new ObservableField<>();
    public ObservableField<ContactsBean> contactsBeanObservableField = new ObservableField<>();

    public InvitSearchContactsItemViewModel(@NonNull InvitSearchContactsViewModel viewModel, ContactsBean contactsBean) {
        super(viewModel);
        contactsBeanObservableField.set(contactsBean);
        // Keeps only the last two characters as the display name: "abcd" becomes "cd", while names
        // of one or two characters are shown unchanged.
        String max2Name = contactsBean.getName();
        if (max2Name.length() >= 2) {
            max2Name = max2Name.substring(max2Name.length() - 2);
        }
        userNameOBF.set(max2Name);
    }

    public BindingCommand doCheck = new BindingCommand(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean checked) {

            // Flags the same bean object held in the parent's searchResult list, so showSelected
            // sees the change when it recounts right after.
            contactsBeanObservableField.get().setSelected(checked);
            viewModel.showSelected();
        }
    });
}
