/*
 * Week view of the meeting list, bound to WeekMeetingFragmentViewModel, that mirrors the view
 * model's request events on screen. A started request shows a loading dialog only while no pull
 * refresh or load-more is running. A finished request toasts any non-empty message, then closes
 * the refresh header, the load-more footer or the dialog, depending on which one is active.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.week;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.MeetingFragment;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * "我的会议/周"
 */
public class WeekMeetingFragment extends MeetingFragment<WeekMeetingFragmentViewModel> {

    @Override
    public WeekMeetingFragmentViewModel initViewModel() {
        return new WeekMeetingFragmentViewModel(getActivity().getApplication());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.startRequesting.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                RefreshState rs = binding.smartRefreshLayout.getState();
                // Only requests that were not started by a pull gesture get the dialog, which
                // avoids showing two spinners at once.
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
                // The branch taken here matches what start showed, so the dialog is dismissed only
                // when no refresh or load-more state is active.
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
     * A new fragment with no arguments is returned on each call.
     */
    public static WeekMeetingFragment getInstance() {
        WeekMeetingFragment fragment = new WeekMeetingFragment();
        return fragment;
    }
}
