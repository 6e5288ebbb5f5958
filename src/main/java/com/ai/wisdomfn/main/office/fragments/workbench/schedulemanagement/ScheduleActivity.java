/*
 * Hosts the schedule screen, where a segment control drives a ViewPager of day, week and month
 * schedule fragments. The screen type is read from the launch extras in initParam and consumed in
 * initData. It sets the title and whether the more button shows, and it is passed to the view
 * model and, as a public flag, to each fragment.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityScheduleBinding;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.day.DayScheduleFragment;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.month.MonthScheduleFragment;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.week.WeekScheduleFragment;
import com.ai.wisdomfn.main.view.SegmentControlView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseFragment;

public class ScheduleActivity extends BaseActivity<ActivityScheduleBinding, ScheduleActivityViewModel> {

    // 0: 我的日程, 2: 公开日程
    private int type;

    @Override
    public void initParam() {
        super.initParam();
        // Without extras, type keeps its default of 0. A launch through startActivity(Context)
        // adds no extras, so it opens the personal schedule view.
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type");
        }

    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ScheduleActivity.class));
    }

    @Override
    public void initData() {
        super.initData();
        // The view model needs the type so its search command can choose between personal and
        // public search.
        viewModel.type = type;
        // Types other than 0 and 2 leave the header untouched.
        if (type == 0) {
            binding.header.setTitle("日程管理");
        } else if (type == 2) {
            binding.header.setTitle("公开日程");
            binding.header.getMoreView().setVisibility(View.GONE);
        }
        binding.scv.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int selectIndex) {
                // The segment index maps straight to the pager position: 0 day, 1 week, 2 month,
                // in the order the fragments are added below.
                binding.viewPager.setCurrentItem(selectIndex);
            }
        });

        fragments.add(DayScheduleFragment.getInstance(type == 2));
        fragments.add(WeekScheduleFragment.getInstance(type == 2));
        fragments.add(MonthScheduleFragment.getInstance(type == 2));
        if (mAdapter == null) {
            mAdapter = new TabFragmentPagerAdapter(this.getSupportFragmentManager(), fragments);
            // A limit of 3 keeps all three pages alive, so switching segments never tears a
            // fragment down.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.viewPager.setAdapter(mAdapter);
        } else {
            mAdapter.setFragments(fragments);
        }
        binding.viewPager.setCurrentItem(0);
    }

    private TabFragmentPagerAdapter mAdapter = null;

    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_schedule;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    /**
     * A pager adapter over a list of fragments supplied by the caller. It keeps the fragment
     * manager so it can strip the old fragments when the list is replaced.
     */
    class TabFragmentPagerAdapter extends FragmentStatePagerAdapter {

        private List<BaseFragment> fragments = new ArrayList<>();
        private FragmentManager fm;

        public TabFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fm = fm;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void setFragments(List<BaseFragment> fragments) {
            // The old fragments are removed and the transaction is executed at once, so the
            // manager no longer holds them when the new list is installed and the pager refreshes.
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
            // Returning POSITION_NONE for every page makes notifyDataSetChanged rebuild all pages
            // instead of reusing the old fragments.
            return POSITION_NONE;
        }
    }

}
