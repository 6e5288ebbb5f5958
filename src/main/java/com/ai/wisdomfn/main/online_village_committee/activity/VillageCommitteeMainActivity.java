/*
 * Container screen that shows NeighborhoodDynamicsFragment in fl_container and uses the plain
 * BaseViewModel, since it has no data of its own. The static startActivity launches it with no
 * extras.
 */
package com.ai.wisdomfn.main.online_village_committee.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityVillageCommitteeMainLayoutBinding;
import com.ai.wisdomfn.main.online_village_committee.fragment.NeighborhoodDynamicsFragment;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class VillageCommitteeMainActivity extends BaseActivity<ActivityVillageCommitteeMainLayoutBinding, BaseViewModel> {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, VillageCommitteeMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    @Override
    public void initData() {
        super.initData();
        // replace swaps out any fragment already in the container. commitAllowingStateLoss commits
        // even after state has been saved, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new NeighborhoodDynamicsFragment()).commitAllowingStateLoss();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_village_committee_main_layout;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
