/*
 * Lists the members of a circle. The circle id from the launching intent goes to the view model,
 * an adapter is bound, and the first request starts at once. Start and finish events from the view
 * model are matched against the SmartRefreshLayout state, so pull-to-refresh and load-more keep
 * the layout's own indicators while any other request uses the blocking dialog.
 */
package com.ai.wisdomfn.main.online_village_committee.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityAllMembersLayoutBinding;
import com.ai.wisdomfn.main.online_village_committee.view_model.all_members.AllMembersViewModel;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class AllMembersActivity extends BaseActivity<ActivityAllMembersLayoutBinding, AllMembersViewModel> {

    public final static String EXTRA_CIRCLE_ID = "id";

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();

        viewModel.setCircleId(intent.getStringExtra(EXTRA_CIRCLE_ID));

        // The binding-collection adapter is handed to the layout binding before the first request
        // is made.
        binding.setAdapter(new BindingRecyclerViewAdapter<>());

        viewModel.requestNetWork();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_all_members_layout;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.startRequesting.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                RefreshState state = binding.smartRefreshLayout.getState();
                // No dialog during refresh or load-more, since the layout already shows its header
                // or footer then.
                if (state != RefreshState.Refreshing && state != RefreshState.Loading) {
                    showDialog(getString(R.string.loading));
                }
            }
        });

        viewModel.uc.finishRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                // The state is read again at finish so each request ends the indicator it started.
                // Example: a refresh ending with a message toasts and ends the refresh but keeps
                // the screen; a first load ending with a message toasts, dismisses the dialog and
                // closes the screen.
                RefreshState state = binding.smartRefreshLayout.getState();
                if (state == RefreshState.Refreshing) {
                    binding.smartRefreshLayout.finishRefresh();
                } else if (state == RefreshState.Loading) {
                    binding.smartRefreshLayout.finishLoadMore();
                } else {
                    dismissDialog();
                    if (!TextUtils.isEmpty(msg)) {
                        finish();
                    }
                }
            }
        });
    }
}
