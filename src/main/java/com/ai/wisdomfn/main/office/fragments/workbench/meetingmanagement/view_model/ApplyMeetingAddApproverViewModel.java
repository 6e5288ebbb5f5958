/*
 * List item view model for one chosen approver, built from a ContactsBean; it exposes that bean
 * and a display name derived from it as observable fields, and its delete command asks the parent
 * ApplyMeetingViewModel to remove the person.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.office.fragments.contacts.ContactsBean;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ApplyMeetingAddApproverViewModel extends MultiItemViewModel<ApplyMeetingViewModel> {

    public ObservableField<ContactsBean> contactsBean = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();

    public ApplyMeetingAddApproverViewModel(@NonNull ApplyMeetingViewModel viewModel, ContactsBean person) {
        super(viewModel);
        contactsBean.set(person);
        name.set(StringUtils.getLastStr(2, person.getName()));
    }

    //点击删除该审批人
    public BindingCommand clickDeleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The id comes from the bean set in the constructor, so the parent removes by person
            // id, not by list position.
            viewModel.deleteApprovalPeople(contactsBean.get().getId());
        }
    });

}
