/*
 * Shows one event's details and offers edit and delete through a popup menu. The event id comes
 * from the launching intent's extras in initParam and is handed to the view model in
 * initViewModel. initData builds the popup and starts the detail request. initViewObservable opens
 * the popup next to whatever view the view model posts on uc.toMore. Choosing edit closes this
 * screen at once. Choosing delete leaves the closing to the view model's delete request.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events.detail;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityEventDetailBinding;
import com.zyyoona7.popup.EasyPopup;

import me.goldze.mvvmhabit.base.BaseActivity;

public class EventDetailActivity extends BaseActivity<ActivityEventDetailBinding,EventDetailViewModel> {
    private String id;
    private EasyPopup editCancelPopup;
    @Override
    public void initParam() {
        super.initParam();
        // If the intent carries no extras, getExtras() returns null and this line throws; a
        // missing "id" key leaves id null.
        id = getIntent().getExtras().getString("id");
    }

    @Override
    public EventDetailViewModel initViewModel() {
        // The view model keeps this id for both the detail and delete requests, so it is only
        // valid once initParam has stored it.
        EventDetailViewModel model = new EventDetailViewModel(this.getApplication(),id);
        return  model;
    }


    @Override
    public void initData() {
        super.initData();
        binding.header.getMoreView().setImageResource(R.mipmap.icon_more);
        // The popup is built once per activity and reused for every show, with a 0.4 black dim
        // behind it while it is open.
        editCancelPopup = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.edit_delete_pop)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                            view.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // toEdit does nothing if no detail has loaded yet, but the
                                    // popup still dismisses and the screen still finishes.
                                    viewModel.toEdit();
                                    editCancelPopup.dismiss();
                                    finish();
                                }
                            });
                            view.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The screen is not finished here; the delete request's onDone
                                    // in the view model closes it.
                                    viewModel.deleteEvent();
                                    editCancelPopup.dismiss();
                                }
                            });
                    }
                })
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(Color.BLACK)
                .apply();
        // The detail request runs once per initData call, after the popup is ready.
        viewModel.getEventDetail();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.toMore.observe(this, new Observer<View>() {
            @Override
            public void onChanged(@Nullable View view) {
                // The anchor is the view the bound more-button command passed to doMoreCommand.
                editCancelPopup.showAtAnchorView(
                        view,
                        2,
                        4,
                        10,
                        0);
            }
        });
    }

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_event_detail;
    }
    /**
     * 返回变量id
     */
    @Override
    public int initVariableId() {
        return 2;
    }
}
