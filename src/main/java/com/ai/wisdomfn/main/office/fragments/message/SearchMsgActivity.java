/*
 * Hosts the message search screen with MessageViewModel as its bound view model. Unlike
 * MessageFragment, it always shows a searching dialog when a request starts. When the request
 * finishes, it shows any error text as a toast and closes the dialog without leaving the screen.
 */
package com.ai.wisdomfn.main.office.fragments.message;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivitySearchMsgBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SearchMsgActivity extends BaseActivity<ActivitySearchMsgBinding, MessageViewModel> {

    @Override
    public void initViewObservable() {
        ((MessageViewModel) viewModel).uc.startRequesting.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showDialog(getString(R.string.searching));
            }
        });
        ((MessageViewModel) viewModel).uc.finishRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Success sends no text, so only a failed search shows a toast before the dialog
                // closes.
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.showShort(s);
                }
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
        return R.layout.activity_search_msg;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
