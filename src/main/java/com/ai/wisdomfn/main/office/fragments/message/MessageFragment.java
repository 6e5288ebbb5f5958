/*
 * Shows the message list and keeps its loading feedback in step with the view model's request
 * events. A request started by pull-to-refresh or load-more uses the refresh layout's own
 * indicator, any other request gets a modal dialog, and completion closes whichever one is
 * showing. initData starts the first page load as soon as the fragment is set up.
 */
package com.ai.wisdomfn.main.office.fragments.message;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.FragmentMsgBinding;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MessageFragment extends BaseFragment<FragmentMsgBinding,MessageViewModel> {



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.startRequesting.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Skipping the dialog while the layout is refreshing or loading keeps a single
                // request from showing two progress indicators.
                RefreshState refreshState = binding.smartRefreshLayout.getState();
                if (refreshState == RefreshState.Refreshing || refreshState == RefreshState.Loading) {
                    return;
                }
                showDialog(getString(R.string.loading));
            }
        });
        viewModel.uc.finishRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (!TextUtils.isEmpty(s)){
                    ToastUtils.showShort(s);
                }
                // The layout's state tells which indicator the finished request used, so only that
                // one is closed.
                RefreshState refreshState = binding.smartRefreshLayout.getState();
                if (refreshState == RefreshState.Refreshing) {
                    binding.smartRefreshLayout.finishRefresh();
                } else if (refreshState == RefreshState.Loading) {
                    binding.smartRefreshLayout.finishLoadMore();
                } else {
                    dismissDialog();
                    // Non-empty text here means a load that failed outside a pull gesture; after
                    // the toast, the host activity is closed.
                    if (!TextUtils.isEmpty(s)) {
                        getActivity().finish();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.onRefreshCommand.execute();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_msg;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
