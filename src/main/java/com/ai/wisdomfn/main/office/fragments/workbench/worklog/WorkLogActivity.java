package com.ai.wisdomfn.main.office.fragments.workbench.worklog;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityWorkLogBinding;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.add.AddWorkLogActivity;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class WorkLogActivity extends BaseActivity<ActivityWorkLogBinding, WorkLogActivityViewModel> {
    /**
     * Launches this screen with no extras, since neither page needs anything from the caller.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, WorkLogActivity.class);
        context.startActivity(intent);
    }

    /**
     * tabText, normalIcon and selectIcon are read by index, so entry 0 of each belongs to the sent
     * page and entry 1 to the received page. They must keep the same length and order as
     * fragments.
     */
    private String[] tabText = {"我发出的", "我收到的"};
    private int[] normalIcon = {R.mipmap.icon_send_normal, R.mipmap.icon_received_normal};
    private int[] selectIcon = {R.mipmap.icon_send_press, R.mipmap.icon_received_press};

    private List<Fragment> fragments = new ArrayList<>();
    private EasyPopup addLogPopup;

    @Override
    public void initData() {
        super.initData();
        // The fragment order matches the tab arrays: index 0 gets flag 1 (sent) and index 1 gets
        // flag 2 (received).
        fragments.add(WorklogFragment.getInstance(1));
        fragments.add(WorklogFragment.getInstance(2));

        // canScroll(false) turns off swiping between pages, so tapping the bar is the only way to
        // switch between sent and received.
        binding.navigationBar.titleItems(tabText)
                .normalTextColor(Color.parseColor("#aaaaaa"))
                .selectTextColor(Color.parseColor("#BB372F"))
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .canScroll(false)
                .navigationHeight(60)
                .lineColor(Color.parseColor("#eeeeee"))
                .lineHeight(1)
                .build();

        // The popup is built once here and reused for every show. toMore only shows it, so it must
        // exist before the first event arrives.
        addLogPopup = EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.add_log_pop)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        view.findViewById(R.id.tv_day).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The day entry passes type 1, week passes 2 and month passes 3.
                                // AddWorkLogActivity hands this value to its view model.
                                AddWorkLogActivity.startActivity(WorkLogActivity.this, 1);
                                // The popup is dismissed after the launch so it is no longer open
                                // when the user comes back.
                                addLogPopup.dismiss();
                            }
                        });
                        view.findViewById(R.id.tv_week).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AddWorkLogActivity.startActivity(WorkLogActivity.this, 2);
                                addLogPopup.dismiss();
                            }
                        });
                        view.findViewById(R.id.tv_month).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AddWorkLogActivity.startActivity(WorkLogActivity.this, 3);
                                addLogPopup.dismiss();
                            }
                        });
                    }
                })
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(Color.BLACK)
                .apply();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The event carries the view that was tapped, so the popup appears next to whatever fired
        // doMoreCommand.
        viewModel.uc.toMore.observe(this, new Observer<View>() {
            @Override
            public void onChanged(@Nullable View view) {
                addLogPopup.showAtAnchorView(view, 2, 4, 0, 0);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_work_log;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }
}
