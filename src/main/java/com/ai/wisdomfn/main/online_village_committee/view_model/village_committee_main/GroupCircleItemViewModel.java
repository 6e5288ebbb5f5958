/*
 * Represents one group circle in the list header and decides where a tap on it leads. A circle not
 * flagged as hometown opens its detail screen straight away. A hometown circle first needs a
 * logged-in user whose stored hometown is filled in and whose county area equals a fixed value;
 * otherwise the user gets a toast or is sent to a web page to fill in the hometown. All navigation
 * goes through the owning NeighborhoodDynamicsViewModel's startActivity.
 */
package com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ai.wisdomfn.main.MyWebViewActivity2;
import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.bean.UserInfoBean;
import com.ai.wisdomfn.main.global.UserInfoManager;
import com.ai.wisdomfn.main.online_village_committee.activity.GroupCircleDetailActivity;
import com.ai.wisdomfn.main.online_village_committee.model.response.GroupCircleModel;
import com.ai.wisdomfn.main.utils.ToastUtil;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.net.BaseUrl;

public class GroupCircleItemViewModel extends ItemViewModel<NeighborhoodDynamicsViewModel> {
    public ObservableField<GroupCircleModel> groupCircleModel = new ObservableField<>();
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (groupCircleModel.get().getIs_hometown()) {
                UserInfoBean userInfo = UserInfoManager.getInstance().getCurrentUserInfo(viewModel.getApplication());
                if (userInfo == null) {
                    ToastUtil.show(R.string.un_login_tip);
                    return;
                }
                String hometownCountyArea = userInfo.getHometownCountyArea();
                String hometownVillageArea = userInfo.getHometownVillageArea();
                // The user is sent to fill in the hometown only when both the county and village
                // areas are empty; if just one is set, the county check below decides.
                if (TextUtils.isEmpty(hometownCountyArea) &&
                        TextUtils.isEmpty(hometownVillageArea)) {
                    fillMyHometownInfo();
                    return;
                }
                // TextUtils.equals treats a null county area as unequal to the constant, so a user
                // with only a village area set gets the toast rather than the detail screen.
                if (!TextUtils.equals(hometownCountyArea, "341225000000")) {
                    ToastUtil.show(R.string.my_home_town_not_fn_tip);
                    return;
                }
                openGroupCircleDetail();
            } else {
                openGroupCircleDetail();
            }
        }
    });

    public GroupCircleItemViewModel(@NonNull NeighborhoodDynamicsViewModel viewModel, GroupCircleModel model) {
        super(viewModel);
        groupCircleModel.set(model);
    }

    private void fillMyHometownInfo() {
        Bundle bundle = new Bundle();
        String url = BaseUrl.getServerUrl(viewModel.getApplication());
        // Strips the "fncity/" segment from the server base URL before appending the hash route;
        // for example a base of host/fncity/ gives host/fnHtml/#/myHomeTown.
        String url2 = url.replace("fncity/", "");
        String ss = url2 + "fnHtml/#/myHomeTown";
        bundle.putString("url", ss);
        bundle.putString("isShowNav", "0");
        viewModel.startActivity(MyWebViewActivity2.class, bundle);
    }

    private void openGroupCircleDetail() {
        Bundle bundle = new Bundle();
        // The circle's own id is what the detail activity receives under the "id" key.
        bundle.putString("id", groupCircleModel.get().getId());
        viewModel.startActivity(GroupCircleDetailActivity.class, bundle);
    }
}
