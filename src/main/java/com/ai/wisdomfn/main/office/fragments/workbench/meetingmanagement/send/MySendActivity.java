/*
 * Shows two tabs, pending and processed, each backed by a MySendInnerFragment. The isMySend intent
 * extra chooses the title and is passed into both fragments. initData builds the fragments,
 * configures the bottom navigation bar and prepares a dimmed popup. initViewObservable then
 * listens to the ViewModel's toMore event: on the first tab it shows that popup anchored to the
 * emitted view, and on any other tab it shows a toast.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityMySendBinding;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.send.inner.MySendInnerFragment;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MySendActivity extends BaseActivity<ActivityMySendBinding, MySendActivityViewModel> {

    public static final String EXTRA_IS_MY_SEND = "isMySend";

    private EasyPopup addLogPopup;

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Defaults to true both when there is no intent and when the extra is missing. The title
        // is set only when an intent exists, so otherwise the layout's own title stays.
        boolean isMySend = true;
        if (intent != null) {
            isMySend = intent.getBooleanExtra(EXTRA_IS_MY_SEND, true);
            binding.header.setTitle(isMySend ? getString(R.string.my_send_title) : getString(R.string.my_approval_title));
        }
        // The order matters: index 0 is the pending list (isUnApproval true), which lines up with
        // tabText[0] and icon index 0, and the tab-0 check in initViewObservable relies on this.
        fragments.add(getMySendInnerFragment(true, isMySend));
        fragments.add(getMySendInnerFragment(false, isMySend));
        // tabText, normalIcon, selectIcon and fragments are field initializers, so they are filled
        // at construction, before initData runs. The four are index-aligned, with two entries
        // each.
        binding.navigationBar.titleItems(tabText)
                .normalTextColor(Color.parseColor("#aaaaaa"))//Tab未选中字体颜色
                .selectTextColor(Color.parseColor("#BB372F"))//Tab选中字体颜色
                .normalIconItems(normalIcon)//Tab未选中图标集合
                .selectIconItems(selectIcon)//Tab选中图标集合
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())//获取FragmentManager对象
                .canScroll(false)
                .navigationHeight(50)
                .lineColor(Color.parseColor("#eeeeee"))
                .lineHeight(1)
                .build();

        // Built once and reused on each toMore event. initViews wires nothing to the inflated
        // layout, and the background is dimmed with black at 0.4.
        addLogPopup = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.add_log_pop)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup easyPopup) {
                    }
                })
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(Color.BLACK)
                .apply();

    }

    /**
     * Passes both flags through the argument Bundle, which the framework keeps when it recreates
     * the fragment.
     */
    private MySendInnerFragment getMySendInnerFragment(boolean isUnApproval, boolean isMySend) {
        MySendInnerFragment fragment = new MySendInnerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUnApproval", isUnApproval);
        bundle.putBoolean(EXTRA_IS_MY_SEND, isMySend);
        fragment.setArguments(bundle);
        return fragment;
    }


    private String[] tabText = {"待审批", "已审批"};
    private int[] normalIcon = new int[]{
            R.mipmap.icon_uncheck_normal,
            R.mipmap.icon_checked_normal
    };
    //选中Tab图标集合
    private int[] selectIcon = new int[]{
            R.mipmap.icon_uncheck_press,
            R.mipmap.icon_checked_press,
    };

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_send;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.toMore.observe(this, new Observer<View>() {
            @Override
            public void onChanged(@Nullable View view) {

                // A current pager item of 0 is the pending tab created first in initData.
                if (binding.navigationBar.getmViewPager().getCurrentItem() == 0) {
                    addLogPopup.showAtAnchorView(view, 2, 4, 0, 0);
                } else {
                    ToastUtils.showShort("to selected");
                }
            }
        });
    }

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }


}
