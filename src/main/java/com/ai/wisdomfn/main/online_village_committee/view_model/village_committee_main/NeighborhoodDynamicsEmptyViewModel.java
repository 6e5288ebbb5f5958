/*
 * Marks the placeholder row the dynamics list shows when the first page returns no posts; it holds
 * no data and only selects the empty-state layout.
 */
package com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main;

import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class NeighborhoodDynamicsEmptyViewModel extends MultiItemViewModel<NeighborhoodDynamicsViewModel> {
    public NeighborhoodDynamicsEmptyViewModel(@NonNull NeighborhoodDynamicsViewModel viewModel) {
        super(viewModel);
    }
}
