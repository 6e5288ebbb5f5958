/*
 * Hosts the day, week and month event pages in a ViewPager driven by a segment control. initData
 * builds the three fragments and wires segment changes to pager positions. It then installs the
 * state-pager adapter, or hands the new list to an adapter that already exists. The inner adapter
 * serves fragments straight from the shared list. When the list is replaced, the adapter removes
 * the old fragments from the FragmentManager and then reports every page as changed.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityEventBinding;
import com.ai.wisdomfn.main.office.fragments.workbench.events.day.DayEventFragment;
import com.ai.wisdomfn.main.office.fragments.workbench.events.month.MonthEventFragment;
import com.ai.wisdomfn.main.office.fragments.workbench.events.week.WeekEventFragment;
import com.ai.wisdomfn.main.view.SegmentControlView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseFragment;

public class EventActivity extends BaseActivity<ActivityEventBinding, EventActivityViewModel> {
    /**
     * Holds the pages in tab order, and the same list object is handed to the adapter, so index i
     * here is both pager item i and segment i.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private TabFragmentPagerAdapter mAdapter = null;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EventActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    @Override
    public void initData() {
        super.initData();
        binding.scv.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int index) {
                // The segment index maps directly to the pager position, so the segment order must
                // match the order in which fragments are added below.
                binding.viewPager.setCurrentItem(index);
            }
        });
        fragments.add(DayEventFragment.getInstance());
        fragments.add(WeekEventFragment.getInstance());
        fragments.add(MonthEventFragment.getInstance());
        if (mAdapter == null) {
            mAdapter  = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            // A limit of 3 with three pages keeps every page alive off screen, so switching
            // segments does not rebuild fragments.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.viewPager.setAdapter(mAdapter);
        } else {
            // This branch runs only when an adapter already exists, and the new list replaces the
            // old pages.
            mAdapter.setFragments(fragments);
        }
        // The screen always opens on the first page, which is the day fragment added above.
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_event;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Serves pages from a caller-supplied list and supports swapping that list at runtime, which
     * forces every page to be rebuilt.
     */
    class TabFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private List<BaseFragment> fragments = new ArrayList<BaseFragment>();// 每个Fragment对应一个Page
        private FragmentManager fm;// 当前的Activity的FM，用户切换、查找、添加fragm 主要是用于解决数据问题，当数据变化后，重新建立数据连接时使用

        public TabFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fm = fm;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        public void setFragments(List<BaseFragment> fragments) {
            if (this.fragments != null) {
                // The old fragments are removed in one transaction, and executePendingTransactions
                // runs it at once. This way the manager no longer holds them when
                // notifyDataSetChanged asks for the new items.
                FragmentTransaction ft = fm.beginTransaction();
                for (Fragment f : this.fragments) {
                    ft.remove(f);
                }
                ft.commit();
                fm.executePendingTransactions();
            }
            this.fragments = fragments;
            notifyDataSetChanged();
        }

        /**
         * 该方法必须实现，用于解决调用notifyDataSetChanged方法时重新加载fragm
         */
        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every object makes the pager treat each current page as
            // gone and call getItem again after notifyDataSetChanged.
            return POSITION_NONE;
        }
    }

}
