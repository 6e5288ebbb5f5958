/*
 * Hosts three tabs, workbench, contacts and messages, in an EasyNavigationBar and keeps the header
 * in step with the selected tab. The starting tab comes from the "position" extra set by
 * startActivity, defaulting to 1. Clicking a tab sets the header title and search visibility, and
 * posts a MessageBean on RxBus for the messages and workbench tabs. The search button reads the
 * ViewPager's current page to choose which search screen to open.
 */
package com.ai.wisdomfn.main.office;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityOfficeBinding;
import com.ai.wisdomfn.main.office.fragments.contacts.ContactsFragment;
import com.ai.wisdomfn.main.office.fragments.contacts.search.SearchContactsActivity;
import com.ai.wisdomfn.main.office.fragments.message.MessageFragment;
import com.ai.wisdomfn.main.office.fragments.message.SearchMsgActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.MessageBean;
import com.ai.wisdomfn.main.office.fragments.workbench.WorkbenchFragment;
import com.next.easynavigation.view.EasyNavigationBar;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;

public class OfficeActivity extends BaseActivity<ActivityOfficeBinding, OfficeViewModel> {

    /**
     * Index order here must match normalIcon and the fragments list, since all three are given to
     * the bar by position.
     */
    private String[] tabText = {"工作台", "通讯录", "消息"};
    /**
     * The same icons serve as normal and selected icons, so only the text colour marks the
     * selected tab.
     */
    private int[] normalIcon = {R.mipmap.icon1_normal, R.mipmap.icon2_normal, R.mipmap.icon3_normal};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds only the starting tab; later tab changes are read from the ViewPager instead.
     */
    private int position = 1;

    /**
     * The index is stored under the "position" extra, which initData reads back.
     */
    public static void startActivity(Context mContext,int postion) {
        Intent intent = new Intent(mContext, OfficeActivity.class);
        intent.putExtra("position",postion);
        mContext.startActivity(intent);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_office;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // With no extra, the activity opens on tab 1, contacts.
        position = getIntent().getIntExtra("position",1);
        // The order of these adds fixes the tab indexes: 0 workbench, 1 contacts, 2 messages.
        fragments.add(new WorkbenchFragment());
        fragments.add(new ContactsFragment());
        fragments.add(new MessageFragment());
        binding.navigationBar.titleItems(tabText)
                .onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabClickEvent(View view, int position) {
                        if (position == 1){
                            binding.header.setTitle("通讯录");
                            binding.header.getSearchView().setVisibility(View.VISIBLE);
                        } else if (position == 2){
                            binding.header.setTitle("消息");
                            // Tag 9 is posted for the messages tab and tag 7 for the workbench;
                            // OfficeViewModel shown here handles neither tag.
                            RxBus.getDefault().post(new MessageBean(9));
                            binding.header.getSearchView().setVisibility(View.VISIBLE);
                        } else {
                            binding.header.setTitle("工作台");
                            RxBus.getDefault().post(new MessageBean(7));
                            binding.header.getSearchView().setVisibility(View.GONE);
                        }
                        return false;
                    }
                })
                .normalTextColor(Color.parseColor("#aaaaaa"))
                .selectTextColor(Color.parseColor("#BB372F"))
                .normalIconItems(normalIcon)
                .selectIconItems(normalIcon)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .canScroll(false)
                .navigationHeight(50)
                .lineColor(Color.parseColor("#eeeeee"))
                .lineHeight(1)
                .build();
        // The initial header is set here without posting RxBus events; for example, position 2
        // gives the title 消息 with search visible.
        binding.navigationBar.selectTab(position);
        // Any value other than 1 or 2, including 0 or an out-of-range index, falls through to the
        // workbench header with search hidden.
        if (position == 1){
            binding.header.setTitle("通讯录");
            binding.header.getSearchView().setVisibility(View.VISIBLE);
        } else if (position == 2){
            binding.header.setTitle("消息");
            binding.header.getSearchView().setVisibility(View.VISIBLE);
        } else {
            binding.header.setTitle("工作台");
            binding.header.getSearchView().setVisibility(View.GONE);
        }

        binding.header.getSearchView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current page is read live because the position field still holds only the
                // starting tab.
                int currentItem = binding.navigationBar.getmViewPager().getCurrentItem();
                switch (currentItem){
                    // The workbench has no search screen, and its search view is hidden anyway.
                    case 0:
                        break;
                    case 1:
                        startActivity(SearchContactsActivity.class);
                        break;
                    case 2:
                        startActivity(SearchMsgActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }
}
