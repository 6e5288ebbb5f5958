/*
 * Acts as the base fragment for the event list pages, tying the view model's request events to the
 * loading UI. When a request starts, it shows a blocking dialog unless the refresh layout is
 * already refreshing or loading more. When a request ends, it shows any message, then closes
 * whichever indicator is active or dismisses the dialog. Each onResume runs the view model's
 * refresh command, so data reloads whenever the page comes back.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.FragmentEventmanagementBinding;
import com.ai.wisdomfn.main.office.fragments.workbench.events.day.DayEventFragmentViewModel;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * T is bounded by DayEventFragmentViewModel, so viewModel.uc and onRefreshCommand are available to
 * every page subclass.
 */
public class EventFragment<T extends DayEventFragmentViewModel> extends BaseFragment<FragmentEventmanagementBinding, T> {


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_eventmanagement;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.startRequesting.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                RefreshState refreshState = binding.smartRefreshLayout.getState();
                // Pull-to-refresh and load-more already show their own indicators, so the blocking
                // dialog appears only for requests started another way, such as from onResume.
                if (refreshState != RefreshState.Refreshing && refreshState != RefreshState.Loading) {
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
                RefreshState refreshState = binding.smartRefreshLayout.getState();
                // The end call matches the state that started the request: a refresh is closed
                // with finishRefresh, and a load-more with finishLoadMore.
                if (refreshState == RefreshState.Refreshing) {
                    binding.smartRefreshLayout.finishRefresh();
                } else if (refreshState == RefreshState.Loading) {
                    binding.smartRefreshLayout.finishLoadMore();
                } else {
                    // Only the dialog path reaches here. A non-empty message then also closes the
                    // host activity, while a null or empty message leaves it open.
                    dismissDialog();
                    if (!TextUtils.isEmpty(msg)) {
                        getActivity().finish();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, and the observers above decide which indicator to show and
        // close.
        viewModel.onRefreshCommand.execute();
    }
}
