/*
 * Hosts the schedule search screen and turns the view model's request events into loading
 * feedback. The public flag arrives as an int intent extra, is kept in a field and is then copied
 * into the view model. The two observers split feedback between a blocking dialog for typed
 * searches and the refresh layout's own indicators for pull-to-refresh and load-more, so only one
 * indicator runs at a time.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.search;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivitySearchScheduleBinding;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SearchScheduleActivity extends BaseActivity<ActivitySearchScheduleBinding, SearchScheduleViewModel> {
    private int isPublic;

    @Override
    public void initParam() {
        super.initParam();
        // Without extras, isPublic keeps its default of 0.
        if (getIntent().getExtras() != null) {
            isPublic = getIntent().getExtras().getInt("isPublic");
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.isPublic = isPublic;
    }

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_schedule;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.startRequesting.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                RefreshState refreshState = binding.smartRefreshLayout.getState();
                // A pull gesture already shows its own spinner, so the dialog appears only for
                // searches started some other way.
                if (refreshState != RefreshState.Refreshing && refreshState != RefreshState.Loading) {
                    showDialog(getString(R.string.searching));
                }
            }
        });
        viewModel.uc.finishRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                // The layout state still tells which indicator started the request, so only that
                // one is closed.
                RefreshState refreshState = binding.smartRefreshLayout.getState();
                if (refreshState == RefreshState.Refreshing) {
                    binding.smartRefreshLayout.finishRefresh();
                } else if (refreshState == RefreshState.Loading) {
                    binding.smartRefreshLayout.finishLoadMore();
                } else {
                    dismissDialog();
                }
            }
        });
    }
}
