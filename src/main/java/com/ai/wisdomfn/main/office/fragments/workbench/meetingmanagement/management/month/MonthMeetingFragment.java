/*
 * Month view of the meeting list, bound to MonthMeetingFragmentViewModel, that turns the view
 * model's request start and finish events into loading feedback. When a request starts, a loading
 * dialog appears unless the pull-to-refresh layout is already showing its own refresh or load-more
 * indicator. When a request finishes, any non-empty message is shown as a toast and the indicator
 * that is active is closed.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.month;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.MeetingFragment;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * "我的会议/月"
 */
public class MonthMeetingFragment extends MeetingFragment<MonthMeetingFragmentViewModel> {
    @Override
    public MonthMeetingFragmentViewModel initViewModel() {
        return new MonthMeetingFragmentViewModel(getActivity().getApplication());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.startRequesting.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                RefreshState rs = binding.smartRefreshLayout.getState();
                // The dialog is skipped during a pull refresh or load-more so the user never sees
                // two loading indicators at once.
                if (rs != RefreshState.Refreshing && rs != RefreshState.Loading) {
                    showDialog(getString(R.string.loading));
                }
            }
        });

        viewModel.uc.finishRequesting.observe(this, new Observer<String>() {

            @Override
            public void onChanged(@Nullable String s) {
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.showShort(s);
                }
                // The state is read again when the request finishes: the refresh header or
                // load-more footer is closed if one is active, and otherwise the dialog shown at
                // start is dismissed.
                RefreshState rs = binding.smartRefreshLayout.getState();
                if (rs == RefreshState.Refreshing) {
                    binding.smartRefreshLayout.finishRefresh();
                } else if (rs == RefreshState.Loading) {
                    binding.smartRefreshLayout.finishLoadMore();
                } else {
                    dismissDialog();
                }
            }
        });


    }

    /**
     * Each call builds a new fragment with no arguments.
     */
    public static MonthMeetingFragment getInstance() {
        MonthMeetingFragment fragment = new MonthMeetingFragment();
        return fragment;
    }
}
