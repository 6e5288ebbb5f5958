/*
 * Hosts the event search list and maps the view model's request events onto the UI. A start event
 * shows a "searching" dialog only when the refresh layout is not already showing its
 * pull-to-refresh or load-more indicator. A finish event ends whichever indicator is active and
 * toasts any message it carries.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events.search;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivitySearchEventBinding;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SearchEventActivity extends BaseActivity<ActivitySearchEventBinding, SearchEventViewModel> {

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.startRequesting.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // During a pull-to-refresh or load-more the layout's own indicator stands in for
                // the dialog.
                RefreshState state = binding.smartRefreshLayout.getState();
                // 第一次进来显示的dialog直接后续交给刷新框框，仅否则时搜索需要转圈
                if(state != RefreshState.Refreshing && state != RefreshState.Loading)
                    showDialog(getString(R.string.searching));
            }
        });
        viewModel.uc.finishRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Only the error path sends a message; a successful finish carries null, so no
                // toast appears.
                if(!TextUtils.isEmpty(s))
                    ToastUtils.showShort(s);
                RefreshState state = binding.smartRefreshLayout.getState();
                // The same state check as on start decides which indicator to end, so a dialog is
                // only dismissed if one was shown.
                if(state == RefreshState.Refreshing)
                    binding.smartRefreshLayout.finishRefresh();
                else if(state == RefreshState.Loading)
                    binding.smartRefreshLayout.finishLoadMore();
                else
                    dismissDialog();
            }
        });
    }
    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_event;
    }

    /**
     * 绑定vm
     */
    @Override
    public int initVariableId() {
        return 2;
    }
}
