/*
 * Shows a segment control above a ViewPager of three MySendInnerFragment pages, and picking a
 * segment moves the pager to the same index. The adapter can swap its page list: setFragments
 * removes the old fragments from the child FragmentManager at once, then notifies. Because
 * getItemPosition returns POSITION_NONE, every page is then rebuilt from the new list.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.FragmentMySendBinding;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.inner.MySendInnerFragment;
import com.ai.wisdomfn.main.view.SegmentControlView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class MySendFragment extends BaseFragment<FragmentMySendBinding, BaseViewModel> {

    private int type;

    private List<BaseFragment> fragments = new ArrayList<>();
    private TabFragmentPagerAdapter mAdapter = null;

    @Override
    public void initData() {
        super.initData();
        binding.scv.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int position) {
                binding.viewPager.setCurrentItem(position);
            }
        });
        // A fresh list is built on each initData call. The first call creates the adapter, and a
        // later call on the same instance hands the list to setFragments instead. These fragments
        // are created without an arguments Bundle.
        fragments = new ArrayList<>();
        fragments.add(new MySendInnerFragment());
        fragments.add(new MySendInnerFragment());
        fragments.add(new MySendInnerFragment());
        if (mAdapter == null) {
            mAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments);
        } else {
            mAdapter.setFragments(fragments);
        }
        // With three pages, a limit of 2 keeps all of them alive. For example, on page 0 the pages
        // at indexes 1 and 2 are both within two steps, so switching segments does not recreate
        // any of them.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_send;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    class TabFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private List<BaseFragment> fragments = new ArrayList<>();//承载Fragment的集合

        /**
         * Kept here so that setFragments can open its own transaction on the same manager that the
         * adapter pages with.
         */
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
            if (this.fragments != null) {
                // Removes every old page in one transaction. executePendingTransactions forces the
                // removal to finish before notifyDataSetChanged asks getItem for the new
                // fragments.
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
            // Reports every page as gone, so FragmentStatePagerAdapter calls getItem again for
            // each position on notifyDataSetChanged. Without this, the old pages would stay shown
            // after setFragments.
            return POSITION_NONE;
        }
    }

}
