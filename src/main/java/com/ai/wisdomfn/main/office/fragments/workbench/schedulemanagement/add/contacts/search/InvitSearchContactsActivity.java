/*
 * Hosts the contact search screen. It copies the launch "tag" extra into the view model, then
 * turns the view model's start and finish request events into a loading dialog, an optional error
 * toast and dismissal of that dialog.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.search;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivitySearchInvitcontactsBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InvitSearchContactsActivity extends BaseActivity<ActivitySearchInvitcontactsBinding, InvitSearchContactsViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_invitcontacts;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        // Each search start shows the loading dialog with the searching text.
        viewModel.uc.startRequesting.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showDialog(getString(R.string.searching));
            }
        });

        viewModel.uc.finishRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String err) {
                // A null or empty value means success, so only failures produce a toast; the
                // dialog is dismissed either way.
                if (!TextUtils.isEmpty(err)) {
                    ToastUtils.showShort(err);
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
    public void initData() {
        super.initData();
        // A missing extra defaults to 1; only the value 2 changes how the confirm command checks
        // the selection.
        int tag = getIntent().getIntExtra("tag", 1);
        viewModel.tag = tag;
    }
}
