/*
 * Shows the contact search screen and turns the view model's events into UI: a progress dialog
 * while a search runs, a toast for any error text, and, when a result row asks to call, an action
 * sheet listing that contact's phone numbers. Picking a number opens the dialer with it filled in.
 * callPhone must run before a pick, because the pick reads the contact that callPhone stored.
 */
package com.ai.wisdomfn.main.office.fragments.contacts.search;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivitySearchContactsBinding;
import com.ai.wisdomfn.main.office.fragments.contacts.ContactsBean;
import com.baoyz.actionsheet.ActionSheet;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SearchContactsActivity extends BaseActivity<ActivitySearchContactsBinding, SearchContactsViewModel> implements ActionSheet.ActionSheetListener {

    /**
     * Contact whose numbers the open action sheet lists. It is set in callPhone and read in
     * onOtherButtonClick, so the picked button index maps back to a phone.
     */
    private ContactsBean contactsBean;

    @Override
    public void initViewObservable() {
        ((SearchContactsViewModel) viewModel).uc.startRequesting.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showDialog(getString(R.string.searching));
            }
        });
        ((SearchContactsViewModel) viewModel).uc.finishRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // A successful search sends no text and a failed one sends a message, so only
                // failures show a toast; the dialog closes in both cases.
                if (!TextUtils.isEmpty(s)) {
                    ToastUtils.showShort(s);
                }
                dismissDialog();
            }
        });
        ((SearchContactsViewModel) viewModel).uc.callPhone.observe(this, new Observer<ContactsBean>() {
            @Override
            public void onChanged(@Nullable ContactsBean contactsBean) {
                callPhone(contactsBean);
            }
        });
    }

    public void callPhone(ContactsBean contactsBean) {
        this.contactsBean = contactsBean;
        // Button titles keep the order of getMobile(), so button index i is the same i used later
        // to build the dial URI.
        String[] arr = new String[contactsBean.getMobile().size()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = contactsBean.getMobile().get(i).getPhone();
        }
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles(arr)
                .setCancelableOnTouchOutside(true)
                .setListener(this).show();
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // ACTION_DIAL only fills in the number in the dialer; the user still has to place the
        // call.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + contactsBean.getMobile().get(index).getPhone()));
        startActivity(dialIntent);
    }

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_contacts;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
