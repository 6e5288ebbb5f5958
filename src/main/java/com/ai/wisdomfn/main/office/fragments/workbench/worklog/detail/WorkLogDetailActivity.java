/*
 * Opens a work-log detail screen for the "workId" passed in the intent extras. It stores that id
 * in the view model before asking it to load the log and its comments, because both loads need the
 * id to be set first.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail;

import android.os.Bundle;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityWorklogDetailBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class WorkLogDetailActivity extends BaseActivity<ActivityWorklogDetailBinding, WorkLogDetailViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_worklog_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    @Override
    public void initData() {
        super.initData();
        // Requires the launching intent to carry extras that include "workId".
        String workId = getIntent().getExtras().getString("workId");
        viewModel.workId = workId;
        viewModel.getWorkLogDetail();
        viewModel.getCommentList();
    }
}
