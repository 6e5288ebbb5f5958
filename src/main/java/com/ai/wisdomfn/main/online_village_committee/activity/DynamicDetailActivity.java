/*
 * Shows one dynamic with its list and lets the user share it. The dynamic id from the launching
 * intent goes to the view model, an adapter is bound, and the first request starts at once.
 * Request events are matched against the SmartRefreshLayout state so refresh and load-more keep
 * their own indicators and other requests use the blocking dialog. A shareDynamics event from the
 * view model becomes a web link with title, description and thumbnail, opened in a share panel
 * with four targets whose outcome is reported by the listener field.
 */
package com.ai.wisdomfn.main.online_village_committee.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityDynamicDetailLayoutBinding;
import com.ai.wisdomfn.main.online_village_committee.model.ShareContentModel;
import com.ai.wisdomfn.main.online_village_committee.view_model.dynamic_detail.DynamicDetailViewModel;
import com.ai.wisdomfn.main.utils.ToastUtil;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class DynamicDetailActivity extends BaseActivity<ActivityDynamicDetailLayoutBinding, DynamicDetailViewModel> {

    /**
     * Public so other screens can put the id on their own intent; no startActivity helper is shown
     * for this screen.
     */
    public final static String EXTRA_DYNAMIC_ID = "dynamicId";

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        if (intent != null) {
            // With no intent the view model is never told which dynamic to load.
            viewModel.setDynamicId(intent.getStringExtra(EXTRA_DYNAMIC_ID));
        }

        binding.setAdapter(new BindingRecyclerViewAdapter<>());

        viewModel.requestNetWork();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dynamic_detail_layout;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.startRequesting.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                RefreshState state = binding.smartRefreshLayout.getState();
                if (state != RefreshState.Refreshing && state != RefreshState.Loading) {
                    showDialog(getString(R.string.loading));
                }
            }
        });

        viewModel.uc.finishRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                // Unlike the list screens, a message never closes this screen; it only toasts and
                // ends whichever indicator is active.
                RefreshState state = binding.smartRefreshLayout.getState();
                if (state == RefreshState.Refreshing) {
                    binding.smartRefreshLayout.finishRefresh();
                } else if (state == RefreshState.Loading) {
                    binding.smartRefreshLayout.finishLoadMore();
                } else {
                    dismissDialog();
                }
            }
        });

        viewModel.uc.shareDynamics.observe(this, new Observer<ShareContentModel>() {
            @Override
            public void onChanged(@Nullable ShareContentModel model) {
                // A null model opens no panel.
                if (model == null) {
                    return;
                }

                String imageUrl = model.getImageUrl();
                UMImage image;
                // An empty or null image URL falls back to the app icon as the thumbnail.
                if (TextUtils.isEmpty(imageUrl)) {
                    image = new UMImage(DynamicDetailActivity.this, R.mipmap.icon);
                } else {
                    image = new UMImage(DynamicDetailActivity.this, imageUrl);
                }

                String downloadAddress = model.getAppDownloadUrl();
                // The shared link points to the app download address, not to the dynamic itself.
                UMWeb web = new UMWeb(downloadAddress);
                web.setTitle(model.getTitle());
                web.setThumb(image);
                web.setDescription(model.getDescribe());

                // The action, its panel entries and its callback are built on the first share and
                // the same action is reused after that.
                if (shareAction == null) {
                    shareAction = new ShareAction(DynamicDetailActivity.this);
                    shareAction.withMedia(web);
                    // 分享面板展示的图标
                    shareAction.setDisplayList(
                            SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.QQ,
                            SHARE_MEDIA.QZONE
                    );

                    shareAction.setCallback(shareListener);
                }
                // Opens the panel each time the event fires, including when the action is being
                // reused.
                shareAction.open();
            }
        });
    }

    /**
     * Null until the first share event; after that it lives as long as the activity.
     */
    private ShareAction shareAction;

    /**
     * As a field initializer it is set during construction, so it exists before any share event
     * passes it to setCallback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // 开始分享
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.show(R.string.share_success);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Either QQ target maps to the QQ tip and either WEIXIN target to the WEIXIN tip;
            // errors from any other platform show nothing. The throwable is not inspected, so
            // every error on a target gets the same tip.
            if (SHARE_MEDIA.QQ == share_media || SHARE_MEDIA.QZONE == share_media) {
                ToastUtil.show(R.string.un_install_qq);
            } else if (SHARE_MEDIA.WEIXIN == share_media || SHARE_MEDIA.WEIXIN_CIRCLE == share_media) {
                ToastUtil.show(R.string.un_install_wei_xin);
            }
        }

        // A cancelled share shows no message.
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };
}
