/*
 * Hosts three meeting list pages (day, week and month) in a view pager that a segment control
 * drives. initData links the segment index to the pager page. It then fills the fragment list in
 * that order, so segment 0 is the day page, and hands the list to the inner adapter, which serves
 * those same fragment instances by position. The adapter can also swap in a new list, first
 * removing the old fragments from the fragment manager.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityMeetingBinding;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.day.DayMeetingFragment;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.month.MonthMeetingFragment;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.management.week.WeekMeetingFragment;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.MeetingActivityViewModel;
import com.ai.wisdomfn.main.view.SegmentControlView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseFragment;

public class MeetingActivity extends BaseActivity<ActivityMeetingBinding, MeetingActivityViewModel> {

    /**
     * The adapter created in initData holds this same list by reference, so the order of this list
     * is the page order.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    private TabFragmentPagerAdapter mAdapter = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_meeting;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    @Override
    public void initData() {
        super.initData();
        // Maps the selected segment index straight to a pager position, so segments and pages must
        // stay in the same order.
        binding.scv.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int index) {
                binding.viewPager.setCurrentItem(index);
            }
        });
        fragments.add(DayMeetingFragment.getInstance());
        fragments.add(WeekMeetingFragment.getInstance());
        fragments.add(MonthMeetingFragment.getInstance());
        // The adapter is built only once. On a later call the existing adapter gets the list
        // through setFragments, which clears the old fragments from the manager.
        if (mAdapter == null) {
            mAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            // With three pages, a limit of 3 keeps every page alive, so switching segments does
            // not destroy and recreate fragments.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.viewPager.setAdapter(mAdapter);


        } else {
            mAdapter.setFragments(fragments);
        }
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Serves the supplied fragment instances directly instead of creating new ones in getItem.
     */
    class TabFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private FragmentManager fm;
        private List<BaseFragment> fragments = new ArrayList<>();


        public TabFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fm = fm;
            this.fragments = fragments;
        }

        //得到item
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        //得到item的总数
        @Override
        public int getCount() {
            return fragments.size();
        }


        /**
         * Removes every current fragment in one transaction and runs it at once with
         * executePendingTransactions. The manager then no longer holds them when
         * notifyDataSetChanged makes the pager rebuild its pages from the new list.
         */
        public void setFragments(List<BaseFragment> fragments) {
            if (this.fragments != null) {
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

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged recreate all pages rather
            // than keep the cached ones.
            return POSITION_NONE;
        }
    }
}
