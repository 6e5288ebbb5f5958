/*
 * Shows who was invited to a meeting or schedule entry, split over three tabs held in a pager.
 * initParam reads the id and the meeting flag from extras, which startActivity puts in. initData
 * builds one InvitationFragment for each type (0, 1, 2) and links the segment control to the
 * pager. Once the pager has laid out, it asks the view model for the list. The view model posts
 * the result on RxBus, where each tab filters it, while the dialog follows the view model's
 * request events.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityInvitationBinding;
import com.ai.wisdomfn.main.view.SegmentControlView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseFragment;

public class InvitationActivity extends BaseActivity<ActivityInvitationBinding,InvitationActivityViewModel> {
    private List<BaseFragment> fragments= new ArrayList<>();
    private TabFragmentPagerAdapter mAdapter = null;
    public static final String EXTRA_ID="id";
    public static final String EXTRA_IS_MEETING ="isMeeting";
    /**
     * Picks the meeting endpoint (true) or the schedule endpoint (false) in the view model.
     */
    private boolean isMeeting;
    private String id;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            id=bundle.getString(EXTRA_ID);
            isMeeting=bundle.getBoolean(EXTRA_IS_MEETING);
        }
    }
    /**
     * Puts the flag and id as extras under the same keys initParam reads back.
     */
    public static void startActivity(Context context,boolean isMeeting,String id){
        Intent intent = new Intent(context, InvitationActivity.class);
        Bundle bundle=new Bundle();
        bundle.putBoolean(EXTRA_IS_MEETING,isMeeting);
        bundle.putString(EXTRA_ID,id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    public void initData() {
        super.initData();
        // Moves the pager to the tapped segment; the index maps straight to the page and its
        // fragment type.
        binding.scv.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int index) {
                binding.viewPager.setCurrentItem(index);
            }
        });

        // Fragment types 0, 1 and 2 are the user states each tab keeps.
        fragments.add(InvitationFragment.getInstance(0));
        fragments.add(InvitationFragment.getInstance(1));
        fragments.add(InvitationFragment.getInstance(2));
        if (mAdapter == null) {
            mAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            // A limit of 3 keeps all three pages alive, so every tab is subscribed when the
            // response is posted.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.viewPager.setAdapter(mAdapter);
        } else {
            // When an adapter already exists, its old fragments are replaced instead of building a
            // new adapter.
            mAdapter.setFragments(fragments);
        }
        binding.viewPager.setCurrentItem(0);
        // Runs once the pager has laid out its pages (their view models are then subscribed), and
        // the result reaches the tabs through RxBus.
        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                viewModel.getInvitationList(isMeeting,id);
            }
        });

    }

    @Override
    public void initViewObservable() {
        viewModel.uc.startRequesting.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                InvitationActivity.this.showDialog(InvitationActivity.this.getString(R.string.loading));
            }
        });
        viewModel.uc.finishRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String value) {
                // Only closes the dialog; the error text passed on failure is not shown here.
                InvitationActivity.this.dismissDialog();
            }
        });

    }

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invitation;
    }

    /**
     * Serves pages from a caller-supplied fragment list and can swap that list at runtime.
     */
    class TabFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private List<BaseFragment> fragments = new ArrayList<>();

        /**
         * 初始化这个Adapter的构造方法
         * @param fm  fm传入的是getSupportFragmentManager()
         * @param fragments           fragments传入的是一个用该Fragment作为元素的List
         */
        public TabFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fm = fm;
            this.fragments = fragments;
        }

        private FragmentManager fm;

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance for each position and does not create fragments.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * 返回POSITION_NONE，每次notifyDataSetChanged()的时候都会重建所有Fragment
         */
        @Override
        public int getItemPosition(Object object) {
            return -2;
        }

        public void setFragments(List<BaseFragment> fragments) {
            if (this.fragments != null) {
                // Removes the old fragments from the manager and runs the transaction at once, so
                // they are gone before the new list is set.
                FragmentTransaction ft = fm.beginTransaction();
                for (Fragment f : this.fragments) {
                    ft.remove(f);
                }
                ft.commit();
                fm.executePendingTransactions();
            }
            this.fragments = fragments;
            // Because getItemPosition marks every page as gone, this rebuilds all pages from the
            // new list.
            notifyDataSetChanged();
        }


    }
}
