/*
 * Wraps one event list row. It holds the row's result bean in an observable field for the layout
 * and turns a tap into opening the detail screen with that event's id, launched through the parent
 * view model passed to the constructor.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.office.fragments.workbench.events.detail.EventDetailActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class EventItemViewModel extends ItemViewModel {
    public ObservableField<EventListResp.ViewsBean.ResultsBean> logManagementBeanObservableField = new ObservableField<>();
    public ObservableField<String> state = new ObservableField<>();


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            // The detail screen receives the id under the key "id". get() returns the bean set in
            // the constructor, so a click requires that bean to be non-null.
            bundle.putString("id",logManagementBeanObservableField.get().getId());
            viewModel.startActivity(EventDetailActivity.class,bundle);
        }
    });




    public EventItemViewModel(@NonNull BaseViewModel viewModel, EventListResp.ViewsBean.ResultsBean
            logManagementBean) {
        super(viewModel);
        logManagementBeanObservableField.set(logManagementBean);
    }
}
