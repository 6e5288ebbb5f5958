/*
 * Backs one row of contact search results. It holds the contact, a shortened name for display, and
 * a command that hands the contact to the parent view model to start the call flow.
 */
package com.ai.wisdomfn.main.office.fragments.contacts.search;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.office.fragments.contacts.ContactsBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SearchContactsItemViewModel extends ItemViewModel<SearchContactsViewModel> {

    public ObservableField<String> userNameOBF = new ObservableField<>();
    public ObservableField<ContactsBean> contactsBeanObservableField = new ObservableField<>();
    /**
     * Reads the contact back from the field at click time and forwards it to
     * SearchContactsViewModel.callPhone, which leads to the number picker.
     */
    public BindingCommand callPhone = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.callPhone(contactsBeanObservableField.get());
        }
    });

    public SearchContactsItemViewModel(@NonNull SearchContactsViewModel searchContactsViewModel, ContactsBean contactsBean) {
        super(searchContactsViewModel);
        contactsBeanObservableField.set(contactsBean);
        String userName = contactsBean.getName();
        // Show only the last two characters of the name
        if (userName.length() >= 2) {
            // For "abcde" this keeps "de"; a one-character name fails the length check and is
            // shown whole.
            userName = userName.substring(userName.length() - 2, userName.length());
        }
        userNameOBF.set(userName);
    }
}
