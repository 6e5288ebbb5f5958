/*
 * Shows the contacts tree and lets the user dial a contact's numbers. initData asks the view model
 * for the list. The observer registered in initViewObservable rebuilds a ListTree from the
 * response through the recursive addNote and installs a fresh adapter. When a contact's phone icon
 * is tapped, the adapter calls callPhone, which remembers the bean and shows an action sheet of
 * its numbers. onOtherButtonClick then opens the dialer for the chosen number.
 */
package com.ai.wisdomfn.main.office.fragments.contacts;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.FragmentContactsBinding;
import com.baoyz.actionsheet.ActionSheet;
import com.niuedu.ListTree;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ContactsFragment extends BaseFragment<FragmentContactsBinding, ContactsViewModel> implements ContactsListTreeAdapter.CallListener, ActionSheet.ActionSheetListener{

    /**
     * Replaced with a new tree on every response, so nodes from an earlier load are not kept.
     */
    private ListTree tree = new ListTree();
    List<ContactsBean> contactsBeans = new ArrayList<>();
    ContactsListTreeAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_contacts;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.requestNetWork();
    }

    private void testData() {
    }

    /**
     * Leaf when child is null or empty, otherwise a group node whose children are added beneath it
     * recursively. For example, a group A holding a childless B gives group node A with leaf B
     * under it.
     */
    private void addNote(ListTree.TreeNode root, ContactsBean contactsBean) {
        if(contactsBean.getChild() == null || contactsBean.getChild().size() ==0){
            //根据不同的layout去加载不同的ViewHolder
            tree.addNode(root,contactsBean,R.layout.contacts_contact_item).setShowExpandIcon(false);
        } else {
            // The returned node becomes the parent for this bean's children in the recursion
            // below.
            ListTree.TreeNode newNode = tree.addNode(root,contactsBean,R.layout.contacts_group_item);
            for (ContactsBean bean : contactsBean.getChild()){
                addNote(newNode, bean);
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every emission starts a new tree with its top-level beans as roots, then builds a
        // fresh adapter over that tree.
        viewModel.uc.contactsResponse.observe(this, new Observer<ContactsResponse>() {
            @Override
            public void onChanged(@Nullable ContactsResponse contactsResponse) {
                contactsBeans =  contactsResponse.getChild();
                tree = new ListTree();

                for(ContactsBean mData : contactsBeans){
                    // A null parent makes each top-level bean a root of the tree.
                    addNote(null, mData);
                }
                //创建适配器
                adapter = new ContactsListTreeAdapter(tree);
                binding.listview.setLayoutManager(new LinearLayoutManager(getContext()));
                //设置适配器
                binding.listview.setAdapter(adapter);
                // Every response creates a new adapter, so the listener has to be attached again
                // each time or phone taps would be ignored.
                adapter.setCallListener(ContactsFragment.this);
            }
        });

    }

    @Override
    public void callPhone(ContactsBean contactsBean) {
        // Stored before the sheet opens because onOtherButtonClick receives only an index and
        // reads the numbers from this bean.
        currentContactsBean = contactsBean;
        // Button i is built from mobile.get(i), so the index the sheet reports maps straight back
        // to the same phone entry. With no numbers, only the cancel button is shown.
        String []names = new String[contactsBean.getMobile().size()];
        for (int i = 0; i < names.length; i++){
            names[i] = contactsBean.getMobile().get(i).getPhone();
        }

        ActionSheet.createBuilder(getActivity(), getFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles(names)
                .setCancelableOnTouchOutside(true)
                .setListener(this).show();
    }

    /**
     * The bean whose numbers are in the open sheet. Each callPhone overwrites it.
     */
    private ContactsBean currentContactsBean;

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // index matches the position in the names array built in callPhone.
        Uri data = Uri.parse("tel:" + currentContactsBean.getMobile().get(index).getPhone());
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }
}
