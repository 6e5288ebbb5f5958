/*
 * Shows the comments of one dynamic along with a comment input capped at 150 characters; the class
 * is marked deprecated. The dynamic id from the intent goes to the view model, an adapter is
 * bound, and the first request starts at once. Request events are routed by the SmartRefreshLayout
 * state: refresh and load-more end their own indicators, while any other request uses the blocking
 * dialog and closes the screen when it ends with a message.
 */
package com.ai.wisdomfn.main.online_village_committee.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityCommentsDetailLayoutBinding;
import com.ai.wisdomfn.main.online_village_committee.view_model.comments_detail.CommentsDetailViewModel;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

@Deprecated
public class CommentsDetailActivity extends BaseActivity<ActivityCommentsDetailLayoutBinding, CommentsDetailViewModel> {

    /**
     * Same key, "id", as the circle extra of the other screens; here its value is a dynamic id.
     */
    private static final String EXTRA_DYNAMICS_ID = "id";

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    private static final int CONTENT_MAX_COUNT = 150;

    @Override
    public void initData() {
        Intent intent = getIntent();

        viewModel.setDynamicsId(intent.getStringExtra(EXTRA_DYNAMICS_ID));

        binding.setAdapter(new BindingRecyclerViewAdapter<>());

        // The tip reuses the dynamic-content string, formatted with 150.
        setEditTextMaxLength(binding.etComment, CONTENT_MAX_COUNT, getString(R.string.dynamic_content_length_tip, CONTENT_MAX_COUNT));

        viewModel.requestNetWork();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_comments_detail_layout;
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
                // A request started by pull-to-refresh or load-more shows no dialog, because the
                // layout already shows its own indicator.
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
                // Example: load-more ending with a message toasts and ends the footer only; a
                // first load ending with a message dismisses the dialog and closes the screen.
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
