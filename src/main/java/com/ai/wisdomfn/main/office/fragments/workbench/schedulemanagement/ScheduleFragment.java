/*
 * A base fragment for the schedule lists, generic over a day-schedule view model subtype. It reads
 * the public flag from its arguments and triggers the first refresh. It ties the view model's
 * request start and finish events to either the pull-to-refresh indicators or a blocking loading
 * dialog.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.FragmentLogmanagementBinding;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.day.DayScheduleFragmentViewModel;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ScheduleFragment<T extends DayScheduleFragmentViewModel> extends BaseFragment<FragmentLogmanagementBinding, T> {


    @Override
    public void initData() {
        super.initData();
        // The arguments must carry isPublish. The flag is assigned before the refresh command
        // runs, so that run already sees it.
        viewModel.isPublish = getArguments().getBoolean("isPublish");
        viewModel.onRefreshCommand.execute();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.startRequesting.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                RefreshState state = binding.smartRefreshLayout.getState();
                // A dialog is shown only when no pull-refresh or load-more animation is already
                // indicating the request.
                if (state != RefreshState.Refreshing && state != RefreshState.Loading) {
                    showDialog(getString(R.string.loading));
                }
            }
        });
        viewModel.uc.finishRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // A non-empty string is shown as a toast, whichever indicator ends the request.
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.showShort(s);
                }
                RefreshState state = binding.smartRefreshLayout.getState();
                if (state == RefreshState.Refreshing) {
                    binding.smartRefreshLayout.finishRefresh();
                } else if (state == RefreshState.Loading) {
                    binding.smartRefreshLayout.finishLoadMore();
                } else {
                    // On the dialog path, a non-empty message also closes the host activity, so a
                    // message on a dialog-backed request ends the whole screen.
                    dismissDialog();
                    if (!TextUtils.isEmpty(s)) {
                        getActivity().finish();
                    }
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_logmanagement;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
