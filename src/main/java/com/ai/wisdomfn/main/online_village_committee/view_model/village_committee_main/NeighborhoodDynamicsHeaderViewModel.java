/*
 * Builds the header row of the dynamics list by wrapping every group circle from a reply in a
 * GroupCircleItemViewModel and exposing them, with their item layout, for a nested bound list. The
 * parent view model creates a new header on each successful load, and this class fills the list
 * only in its constructor.
 */
package com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.online_village_committee.model.response.GroupCircleModel;
import com.ai.wisdomfn.main.utils.CollectionUtil;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NeighborhoodDynamicsHeaderViewModel extends MultiItemViewModel<NeighborhoodDynamicsViewModel> {
    public ObservableList<GroupCircleItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<GroupCircleItemViewModel> itemBinding = ItemBinding.of(2, R.layout.item_group_circle_layout);

    public NeighborhoodDynamicsHeaderViewModel(@NonNull NeighborhoodDynamicsViewModel viewModel,
                                               List<GroupCircleModel> groupCircleModelList) {
        super(viewModel);
        // A null or empty circle list leaves the header with no circles instead of failing.
        if (CollectionUtil.isEmpty(groupCircleModelList)) {
            return;
        }

        for (GroupCircleModel model :
                groupCircleModelList) {
            observableList.add(new GroupCircleItemViewModel(viewModel, model));
        }
    }
}
