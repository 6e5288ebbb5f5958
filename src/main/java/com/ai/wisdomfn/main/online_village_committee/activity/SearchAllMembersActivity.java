/*
 * Search screen for the members of one circle. initParam reads the circle id from the starting
 * intent, and initData forwards that stored value to the view model. Two observers pair the
 * "searching" dialog with the refresh layout: the dialog is shown only when no refresh or
 * load-more is running, and when the request ends it closes whichever indicator was active.
 */
package com.ai.wisdomfn.main.online_village_committee.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivitySearchAllmembersBinding;
import com.ai.wisdomfn.main.online_village_committee.view_model.all_members.SearchAllMembersViewModel;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SearchAllMembersActivity extends BaseActivity<ActivitySearchAllmembersBinding, SearchAllMembersViewModel> {

    private String mCircleId;

    @Override
    public void initParam() {
        super.initParam();
        // The starting intent must carry extras; if the mCircleId key is absent, mCircleId is null
        // when initData forwards it.
        mCircleId = getIntent().getExtras().getString("mCircleId");
    }

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setCircleId(mCircleId);
    }

    @Override
    public void initViewObservable() {
        //注册请求弹窗的监听
        viewModel.uc.startRequesting.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object aVoid) {
                //这里需要判断 若是刷新或者加载的时候不需要显示dialog
                RefreshState state = binding.smartRefreshLayout.getState();
                // Same rule as for loading: a request from pull-to-refresh or load-more shows no
                // dialog.
                if (state != RefreshState.Refreshing && state != RefreshState.Loading) {
                    showDialog(getString(R.string.searching));
                }
            }
        });
        //注册请求完成的监听
        viewModel.uc.finishRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                //若是传有数据则显示
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.showShort(s);
                }
                RefreshState state = binding.smartRefreshLayout.getState();
                if (state == RefreshState.Refreshing) {
                    binding.smartRefreshLayout.finishRefresh();
                } else if (state == RefreshState.Loading) {
                    binding.smartRefreshLayout.finishLoadMore();
                } else {
                    dismissDialog();
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_allmembers;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
