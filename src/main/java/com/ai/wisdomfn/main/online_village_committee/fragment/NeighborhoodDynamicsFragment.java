/*
 * Shows the neighborhood dynamics list and reacts to events from NeighborhoodDynamicsViewModel.
 * initData attaches a list adapter and starts the network request. initViewObservable subscribes
 * to three view-model events. startRequesting and finishRequesting work as a pair: the first shows
 * a loading dialog and the second ends whichever indicator is active. shareDynamics turns a
 * ShareContentModel into a web share and opens the share panel, reusing one lazily built
 * ShareAction whose callback is shareListener.
 */
package com.ai.wisdomfn.main.online_village_committee.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.FragmentNeighborhoodDynamicsLayoutBinding;
import com.ai.wisdomfn.main.online_village_committee.model.ShareContentModel;
import com.ai.wisdomfn.main.online_village_committee.view_model.village_committee_main.NeighborhoodDynamicsViewModel;
import com.ai.wisdomfn.main.utils.ToastUtil;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class NeighborhoodDynamicsFragment extends BaseFragment<FragmentNeighborhoodDynamicsLayoutBinding, NeighborhoodDynamicsViewModel> {

    /**
     * Null until the first share event, then kept and reused. Later events only replace its media.
     */
    private ShareAction shareAction;

    /**
     * Callback for every share. Success shows a toast. An error shows a message only for QQ, Qzone
     * or WeChat targets. Start, cancel and errors from any other platform stay silent.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.show(viewModel.getApplication().getString(R.string.share_success));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Any failure on QQ or Qzone is reported as QQ not being installed, whatever the
            // throwable says. WeChat and its moments circle are handled the same way with the
            // WeChat message.
            if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
                ToastUtil.show(R.string.un_install_qq);
            } else if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtil.show(R.string.un_install_wei_xin);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };


    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 2;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_neighborhood_dynamics_layout;
    }


    @Override
    public void initData() {
        super.initData();
        // The adapter is set before requestNetWork, so the list binding already has an adapter
        // when loaded items arrive.
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        viewModel.requestNetWork();
    }

    @Override
    public void initViewObservable() {
        // 加载数据的时候显示加载框
        viewModel.uc.startRequesting.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // During pull-to-refresh or load-more, the refresh layout already shows its own
                // indicator, so the dialog is skipped. finishRequesting relies on this when it
                // decides what to close.
                RefreshState refreshState = binding.smartRefreshLayout.getState();
                if (refreshState == RefreshState.Refreshing || refreshState == RefreshState.Loading) {
                    return;
                }
                showDialog(getResString(R.string.loading));
            }
        });

        viewModel.uc.finishRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                // Mirrors the startRequesting check. Refreshing is ended with finishRefresh and
                // Loading with finishLoadMore. Any other state means the dialog was shown, so it
                // is dismissed. If the layout's state changed in between, the dialog may be left
                // open or never shown.
                RefreshState refreshState = binding.smartRefreshLayout.getState();
                if (refreshState == RefreshState.Refreshing) {
                    binding.smartRefreshLayout.finishRefresh();
                } else if (refreshState == RefreshState.Loading) {
                    binding.smartRefreshLayout.finishLoadMore();
                } else {
                    dismissDialog();
                }
            }
        });

        //观察ViewModel中分享内容请求
        viewModel.uc.shareDynamics.observe(this, new Observer<ShareContentModel>() {
            @Override
            public void onChanged(@Nullable ShareContentModel shareContentModel) {
                // A null event value is ignored, so no share panel opens.
                if (shareContentModel == null) {
                    return;
                }
                //图片
                String img_url = shareContentModel.getImageUrl();
                UMImage image;
                // TextUtils.isEmpty is true for both null and "", so either case falls back to the
                // bundled app icon as the thumbnail.
                if (TextUtils.isEmpty(img_url)) {
                    image = new UMImage(getContext(), R.mipmap.icon);
                } else {
                    image = new UMImage(getContext(), img_url);
                }
                UMWeb web = new UMWeb(shareContentModel.getAppDownloadUrl());
                web.setTitle(shareContentModel.getTitle());//标题
                web.setThumb(image);  //缩略图
                web.setDescription(shareContentModel.getDescribe());//描述
                // Built once with four targets (WeChat, WeChat moments, QQ, Qzone) and the shared
                // listener. The activity returned by getActivity() at that moment stays bound to
                // it.
                if (shareAction == null) {
                    shareAction = new ShareAction(getActivity());
                    shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
                    shareAction.setCallback(shareListener);
                }
                // withMedia replaces the content of the reused action, so each open shares only
                // the latest model.
                shareAction.withMedia(web);
                shareAction.open();
            }

        });
    }
}
