/*
 * Shows one schedule's detail screen, keyed by the "id" extra of the launching intent. The id is
 * read into a field, handed to the view model, and then used to load the detail once the
 * edit/cancel popup is built. The view model drives the screen through its uc events: one opens
 * the popup at a given view, and two switch the header's more button and the handling bar between
 * visible and gone. Popup actions go back to the view model.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.detail;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivitySheduleDetailBinding;
import com.zyyoona7.popup.EasyPopup;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ScheduleDetailActivity extends BaseActivity<ActivitySheduleDetailBinding, ScheduleDetailViewModel> {

    /**
     * Built once in initData; the toMore observer only shows it, so that event must not fire
     * before initData has run.
     */
    private EasyPopup editCancelPopup;

    /**
     * Schedule id taken from the intent; it is null until initParam runs.
     */
    private String id;

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shedule_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    @Override
    public void initParam() {
        super.initParam();
        // Precondition: the intent must carry extras, or getExtras() returns null and this line
        // throws.
        id = getIntent().getExtras().getString("id");
    }

    @Override
    public ScheduleDetailViewModel initViewModel() {
        // The view model gets the id read in initParam, so that field must already be set when
        // this runs.
        return new ScheduleDetailViewModel(getApplication(), id);
    }

    @Override
    public void initData() {
        super.initData();
        // The popup is dimmed at 0.4 black, and touching outside closes it.
        editCancelPopup = EasyPopup.create()
                .setContext(ScheduleDetailActivity.this)
                .setContentView(R.layout.edit_cancel_pop)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup easyPopup) {
                        View editBtn = view.findViewById(R.id.tv_edit);
                        editBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Edit hands off to the view model, then closes both the popup and
                                // this screen, so no stale detail stays behind.
                                viewModel.toEdit();
                                editCancelPopup.dismiss();
                                finish();
                            }
                        });

                        View cancelBtn = view.findViewById(R.id.tv_cancel);
                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel keeps the screen open; only the popup is closed after
                                // asking the view model to cancel.
                                viewModel.cancelSchedule();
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

        // Detail loading starts only after the popup exists, so any toMore event caused by the
        // load can show it.
        viewModel.getScheduleDetail();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.toMore.observe(this, new Observer<View>() {
            @Override
            public void onChanged(@Nullable View view) {
                // The popup is anchored to whichever view the event carries, not to a fixed view.
                editCancelPopup.showAtAnchorView(view, 2,4,10,0);
            }
        });

        viewModel.uc.isShowEdit.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // On true the more view is also given the more icon each time, so its image does
                // not depend on the layout.
                if (aBoolean){
                    binding.header.getMoreView().setVisibility(View.VISIBLE);
                    binding.header.getMoreView().setImageResource(R.mipmap.icon_more);
                }else{
                    binding.header.getMoreView().setVisibility(View.GONE);
                }
            }
        });

        // Shows or hides the handling bar, the accept/refuse area, as the view model decides.
        viewModel.uc.isShowHandle.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if(aBoolean){
                    binding.llyHandle.setVisibility(View.VISIBLE);
                }else{
                    binding.llyHandle.setVisibility(View.GONE);
                }
            }
        });
    }
}
