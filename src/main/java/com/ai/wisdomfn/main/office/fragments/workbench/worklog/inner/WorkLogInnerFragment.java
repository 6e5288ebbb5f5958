/*
 * Shows one tab of work logs. getInstance stores type and isOwen in the fragment arguments,
 * initParam reads them back, and initData copies them into the view model and starts a refresh.
 * initViewObservable links the view model's request events to the smart refresh layout, and uses a
 * loading dialog only when neither pull-to-refresh nor load-more is running.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog.inner;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.FragmentWorklogInnerBinding;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 工作日志子页面
 */

public class WorkLogInnerFragment extends BaseFragment<FragmentWorklogInnerBinding, WorkLogInnerFragmentViewModel> {

    private int type;
    private int isOwen;

    /**
     * Puts both values into the arguments Bundle, which Android restores when it recreates the
     * fragment.
     */
    public static WorkLogInnerFragment getInstance(int type, int isOwen) {

        WorkLogInnerFragment fragment = new WorkLogInnerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("isOwen", isOwen);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();

        // Both values must be copied before the refresh, because requestNetWork sends them with
        // the first request.
        viewModel.type = type;
        viewModel.isOwen = isOwen;
        viewModel.onRefreshCommand.execute();

    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        isOwen = bundle.getInt("isOwen");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_worklog_inner;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public WorkLogInnerFragmentViewModel initViewModel() {
        return new WorkLogInnerFragmentViewModel(getActivity().getApplication());
    }

    @Override
    public void initViewObservable() {

        //监听状态: 加载框等
        viewModel.uc.startRequesting.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

                // Pull-to-refresh and load-more show their own indicators, so the dialog appears
                // only for other starts, such as the first load from initData.
                RefreshState state = binding.smartRefreshLayout.getState();
                if (state != RefreshState.Refreshing && state != RefreshState.Loading) {
                    showDialog(getString(R.string.loading));
                }
            }
        });
        viewModel.uc.finishRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Non-empty text carries an error message from the view model, which is shown as a
                // toast.
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.showShort(s);
                }
                // Closes whichever indicator the start observer chose: the refresh header, the
                // load-more footer, or otherwise the dialog.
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

}
