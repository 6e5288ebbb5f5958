/*
 * Day meeting page that connects a DayMeetingFragmentViewModel to the refresh layout and a loading
 * dialog. It observes the view model's two request events. When a request starts, it shows a
 * dialog unless the refresh layout is already showing its own progress. When a request finishes,
 * it toasts any message and closes whichever indicator is active.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.day;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.FragmentMeetingManagementBinding;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.MeetingFragment;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class DayMeetingFragment extends MeetingFragment<DayMeetingFragmentViewModel> {

    @Override
    public DayMeetingFragmentViewModel initViewModel() {
        return new DayMeetingFragmentViewModel(getActivity().getApplication());
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //显示弹窗
        viewModel.uc.startRequesting.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // A pull-to-refresh or load-more gesture already shows the layout's own indicator,
                // so a dialog here would be a second one.
                RefreshState refreshState = binding.smartRefreshLayout.getState();
                if (refreshState == RefreshState.Refreshing || refreshState == RefreshState.Loading) {
                    //正在刷新数据，直接返回
                    return;
                }

                showDialog(getString(R.string.loading));
            }
        });
        //关闭弹窗
        viewModel.uc.finishRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String msg) {
                // Success sends no message and errors send text, so only failures produce a toast.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                RefreshState refreshState = binding.smartRefreshLayout.getState();
                // Checks the same states as the start observer, so the dialog is dismissed only
                // when the dialog was the indicator shown.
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

    /**
     * Returns a new fragment on each call; nothing is cached.
     */
    public static DayMeetingFragment getInstance(){
        return new DayMeetingFragment();
    }
}
