/*
 * Shows the invitation contact tree loaded by the view model, pre-checks the contact ids passed in
 * the intent, and posts the chosen contacts on RxBus when the confirm button is tapped. initData
 * reads the extras, passes the tag to the view model, starts the request and wires the button.
 * initViewObservable then builds the tree once contactsResponse arrives, and checks extra nodes
 * when selectedList delivers ids from the search screen. contactsBeanList is the shared selection
 * that every path edits and the button posts, while count, the number of leaf contacts, is the
 * denominator of the "selected/total" label.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityInvitContactsBinding;
import com.ai.wisdomfn.main.global.UserInfoManager;
import com.ai.wisdomfn.main.office.fragments.contacts.ContactsBean;
import com.ai.wisdomfn.main.office.fragments.contacts.ContactsResponse;
import com.ai.wisdomfn.main.office.fragments.workbench.MessageBean;
import com.ai.wisdomfn.main.utils.CollectionUtil;
import com.ai.wisdomfn.main.view.Node;
import com.ai.wisdomfn.main.view.TreeAdapter;
import com.ai.wisdomfn.main.view.TreeListView;
import com.niuedu.ListTree;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InvitContactsActivity extends BaseActivity<ActivityInvitContactsBinding, InvitContactsViewModel> {

    public static final String EXTRA_SELECTED_CONTACTS = "selected_contacts";
    public static final String EXTRA_TAG = "tag";

    private ListTree tree = new ListTree();
    private TreeListView listView;
    /**
     * Ids to pre-check; replaced by the intent list, or by a fresh empty list when that list is
     * absent or empty.
     */
    private List<String> selectedContactIds = new ArrayList<>();
    List<ContactsBean> contactsBeans = new ArrayList<>();
    /**
     * Current selection; filled by addNote, by the search result observer and by the tree's select
     * listener, and posted on confirm.
     */
    private List<ContactsBean> contactsBeanList = new ArrayList<>();
    /**
     * Leaf contacts counted by addNote; with one organisation holding two people the label reads
     * "0/2".
     */
    private int count = 0;
    /**
     * Numerator of the label until the tree first reports a selection; starts as the number of ids
     * passed in.
     */
    private int selectedCount = 0;
    /**
     * Every node in depth-first order, parents before their children, as handed to TreeListView.
     */
    List<Node> member_list = new ArrayList<>();
    private int tag;

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null){
            selectedContactIds = intent.getStringArrayListExtra(EXTRA_SELECTED_CONTACTS);
            // Falls back to 1 when the extra is missing.
            tag = intent.getIntExtra(EXTRA_TAG,1);

            if (CollectionUtil.isEmpty(selectedContactIds)){
                selectedContactIds = new ArrayList<>();
            }
            selectedCount = selectedContactIds.size();

            // The view model forwards this tag when it opens the search screen.
            viewModel.tag = tag;

        }
        viewModel.requestNetWork();
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tag 2: a single reviewer other than the current user must be chosen
                if (tag==2){
                    // Only more than one pick is rejected, so an empty selection still passes and
                    // is posted.
                    if (contactsBeanList.size() > 1){
                        ToastUtils.showShort("一次仅限选择1人");
                        return;
                    }
                    for (ContactsBean bean : contactsBeanList) {
                        if (UserInfoManager.getInstance().getCurrentUserId(InvitContactsActivity.this).equals(bean.getId())){
                            ToastUtils.showShort("会议审核人不可包含自己");
                            return;
                        }
                    }
                }
                // The posted message carries the tag this screen was opened with and the selected
                // beans as its payload.
                MessageBean bean = new MessageBean(tag);
                bean.setMsg(contactsBeanList);
                RxBus.getDefault().post(bean);
                finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.selectedList.observe(this, new Observer<ArrayList>() {
            @Override
            public void onChanged(@Nullable ArrayList arrayList) {
                // listView exists only after the contacts response has built it; ids that arrive
                // earlier are dropped.
                if (listView != null){
                    TreeAdapter ta = listView.getTa();
                    for (Node node : ta.getCache()) {
                        // Ids are matched against each cached node's bean, and beans already
                        // selected are skipped so the list holds no duplicates.
                        if (arrayList.contains(node.getValue().getId()) && !contactsBeanList.contains(node.getValue())){
                            node.setChecked(true);
                            contactsBeanList.add(node.getValue());
                        }
                    }
                    binding.tvSure.setText(String.format("%d/%d",contactsBeanList.size(),count));
                    ta.notifyDataSetChanged();
                }
            }
        });
        viewModel.uc.contactsResponse.observe(this, new Observer<ContactsResponse>() {
            @Override
            public void onChanged(@Nullable ContactsResponse data) {
                // The root's children become the top-level nodes.
                contactsBeans = data.getChild();
               // initNodeTree runs here, so pre-checked beans are already in contactsBeanList
               // before the tree is shown.
               listView = new TreeListView(InvitContactsActivity.this,initNodeTree(), new TreeAdapter.SelectListener() {
                    @Override
                    public void getSelected(List<Node> list) {
                        // The listener reports the full checked list, so the selection is rebuilt
                        // from it rather than merged.
                        contactsBeanList.clear();
                        for (Node node : list) {
                            contactsBeanList.add(node.getValue());
                        }
                        selectedCount = list.size();
                        binding.tvSure.setText(String.format("%d/%d",selectedCount,count));
                    }
                });
                binding.tvSure.setText(String.format("%d/%d",selectedCount,count));
                listView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                binding.mainRelativeLayout.addView(listView);
                binding.rlyBottom.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Each top-level bean gets parent "-1" and a random UUID as its node id; member_list
     * accumulates across calls.
     */
    public  List<Node> initNodeTree(){
        for (ContactsBean bean : contactsBeans) {
            addNote("-1", UUID.randomUUID().toString(),bean);
        }
       return member_list;
    }

    /**
     * Recursive: a node's own UUID is passed down as the parent of its children, which is the only
     * link between levels.
     */
    private void addNote(String parent , String self, ContactsBean bean){
        Node node = new Node(parent, self,bean);
        // Pre-checks by id, and the contains guard keeps the bean from being added twice.
        if (selectedContactIds.contains(bean.getId())){
            node.setChecked(true);
            if (!contactsBeanList.contains(bean)){
                contactsBeanList.add(bean);
            }
        }
        member_list.add(node);
        // 1 marks an organisation whose children are recursed into; any other value counts as one
        // leaf contact, so organisations never add to count.
        if (bean.getIs_org()==1){
            for (ContactsBean childBean : bean.getChild()) {
                // Null children are skipped instead of becoming nodes.
                if (childBean == null){
                    continue;
                }
                addNote(self,UUID.randomUUID().toString(),childBean);
            }
        }else {
            count++;
        }

    }


    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invit_contacts;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
