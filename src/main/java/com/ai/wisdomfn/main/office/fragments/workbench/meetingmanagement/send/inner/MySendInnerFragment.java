/*
 * Hosts one paged meeting list and passes its launch arguments into the view model as two flags.
 * It attaches an empty binding adapter and starts the first page request. It then maps the view
 * model's start and finish events onto the refresh layout's UI. The blocking loading dialog is
 * used only when neither pull-to-refresh nor load-more is already showing its own indicator, and
 * the finish handler closes whichever of the three was active.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.inner;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.FragmentMysendInnerBinding;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MySendInnerFragment extends BaseFragment<FragmentMysendInnerBinding, MySendInnerFragmentViewModel> {
    public static final String EXTRA_TYPE_IS_MY_SEND = "isMySend";
    public static final String EXTRA_IS_UN_APPROVAL = "isUnApproval";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mysend_inner;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys default to true. With no arguments Bundle at all, neither setter runs
            // and both view model flags keep Java's default of false.
            viewModel.setUnApproval(arguments.getBoolean(EXTRA_IS_UN_APPROVAL, true));
            viewModel.setMySend(arguments.getBoolean(EXTRA_TYPE_IS_MY_SEND, true));
        }
        //我发出的
        BindingRecyclerViewAdapter<MySendItemViewModel> bindingRecyclerViewAdapter = new BindingRecyclerViewAdapter<>();
        binding.setAdapter(bindingRecyclerViewAdapter);
        // Must run after the flags are set, because requestNetWork reads them when building the
        // request.
        viewModel.requestNetWork();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.startRequesting.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                RefreshState state = binding.smartRefreshLayout.getState();
                // A refresh or load-more already shows the layout's own progress header or footer,
                // so the dialog would duplicate it.
                if (state != RefreshState.Refreshing && state != RefreshState.Loading) {
                    showDialog(getString(R.string.loading));
                }
            }
        });
        //视图Model完成网络请求
        viewModel.uc.finishRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String errorMsg) {
                // The view model's success path fires this event with no value, so only errors
                // reach the toast.
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                RefreshState state = binding.smartRefreshLayout.getState();
                // Closes the same indicator that was active when the request started; otherwise
                // the dialog opened by startRequesting is dismissed.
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
