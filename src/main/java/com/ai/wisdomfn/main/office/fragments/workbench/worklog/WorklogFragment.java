/*
 * One tab of the work-log screen. It is built with a flag, 1 for sent and 2 for received, and that
 * flag is passed to three WorkLogInnerFragment pages of types 1, 2 and 3 inside a ViewPager. A
 * segment control above the pager picks the page. initParam must read the flag before initData
 * builds the pages, and the nested adapter replaces old page instances whenever initData runs
 * again on this fragment.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.FragmentWorklogBinding;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.inner.WorkLogInnerFragment;
import com.ai.wisdomfn.main.view.SegmentControlView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class WorklogFragment extends BaseFragment<FragmentWorklogBinding, BaseViewModel> {

    // 1=我发出的 2=我收到的
    private int isOwen;
    private List<BaseFragment> fragments = new ArrayList<>();


    /**
     * @param isOwen 1=我发出的 2=我收到的
     */
    public static WorklogFragment getInstance(int isOwen) {
        WorklogFragment worklogFragment = new WorklogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("isOwen", isOwen);
        worklogFragment.setArguments(bundle);
        return worklogFragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Segment index 0, 1 or 2 maps directly onto pager page 0, 1 or 2, which holds the inner
        // fragment of type 1, 2 or 3.
        binding.scv.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int index) {
                binding.viewPager.setCurrentItem(index);
            }
        });

        fragments = new ArrayList<>();
        fragments.add(WorkLogInnerFragment.getInstance(1, isOwen));
        fragments.add(WorkLogInnerFragment.getInstance(2, isOwen));
        fragments.add(WorkLogInnerFragment.getInstance(3, isOwen));

        // If initData runs again on this instance, the existing adapter is kept and setFragments
        // swaps in the new pages.
        if (mAdapter == null) {
            mAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments);
        } else {
            mAdapter.setFragments(fragments);
        }
        // With three pages, a limit of 2 keeps every page alive whichever one is showing.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public void initParam() {
        super.initParam();
        // initData reads isOwen, so it has to be set here first. getInstance is the only shown
        // code that puts this argument.
        isOwen = getArguments().getInt("isOwen");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_worklog;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    private TabFragmentPagerAdapter mAdapter = null;

    class TabFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private List<BaseFragment> fragments = new ArrayList<BaseFragment>();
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

        /**
         * The old fragments are removed from the child manager, and the removal is run at once.
         * This way the state adapter builds the new instances instead of finding the old ones
         * still attached.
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
            // POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so
            // each one is recreated from the new list.
            return POSITION_NONE;
        }
    }
}
