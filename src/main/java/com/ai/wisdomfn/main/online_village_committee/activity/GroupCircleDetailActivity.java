/*
 * Shows a circle's details and lets the user share it. The circle id from the launching intent
 * goes to the view model, an adapter is bound, and the first request starts at once. Request
 * events are matched against the SmartRefreshLayout state: refresh and load-more end their own
 * indicators, while any other request uses the blocking dialog and closes the screen when it ends
 * with a message. A shareDynamics event becomes a web link to the app download address with title,
 * description and a thumbnail, opened in a four-target share panel whose outcome is reported by
 * the listener field.
 */
package com.ai.wisdomfn.main.online_village_committee.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityGroupCircleDetailLayoutBinding;
import com.ai.wisdomfn.main.online_village_committee.model.ShareContentModel;
import com.ai.wisdomfn.main.online_village_committee.view_model.group_circle_detail.GroupCircleDetailViewModel;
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

public class GroupCircleDetailActivity extends BaseActivity<ActivityGroupCircleDetailLayoutBinding, GroupCircleDetailViewModel> {

    /**
     * Same key, "id", as the circle extra of the posting and member screens.
     */
    public final static String EXTRA_CIRCLE_ID = "id";

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();

        // getIntent() is used directly here, while the posting and dynamic screens check it for
        // null first.
        viewModel.setCircleId(intent.getStringExtra(EXTRA_CIRCLE_ID));

        binding.setAdapter(new BindingRecyclerViewAdapter<>());

        viewModel.requestNetWork();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_group_circle_detail_layout;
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
                // No dialog during refresh or load-more, since the layout already shows its header
                // or footer.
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
                // Example: a refresh ending with a message toasts and ends the refresh but keeps
                // the screen; a first load ending with a message toasts, dismisses the dialog and
                // closes the screen.
                RefreshState state = binding.smartRefreshLayout.getState();
                if (state == RefreshState.Refreshing) {
                    binding.smartRefreshLayout.finishRefresh();
                } else if (state == RefreshState.Loading) {
                    binding.smartRefreshLayout.finishLoadMore();
                } else {
                    dismissDialog();
                    if (!TextUtils.isEmpty(msg)) {
                        finish();
                    }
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
                    image = new UMImage(GroupCircleDetailActivity.this, R.mipmap.icon);
                } else {
                    image = new UMImage(GroupCircleDetailActivity.this, imageUrl);
                }

                String downloadAddress = model.getAppDownloadUrl();
                // The link target is the app download address from the model, with the circle's
                // title and description as its text.
                UMWeb web = new UMWeb(downloadAddress);
                web.setTitle(model.getTitle());
                web.setThumb(image);
                web.setDescription(model.getDescribe());

                // The action is created on the first share only. Its panel entries and callback
                // stay as set then; each share sets its own media.
                if (shareAction == null) {
                    shareAction = new ShareAction(GroupCircleDetailActivity.this);
                    // 分享面板展示的图标
                    shareAction.setDisplayList(
                            SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.QQ,
                            SHARE_MEDIA.QZONE
                    );

                    shareAction.setCallback(shareListener);
                }
                shareAction.withMedia(web);
                shareAction.open();
            }
        });
    }

    /**
     * Created lazily by the first share event and then kept for the activity's lifetime.
     */
    private ShareAction shareAction;

    /**
     * Assigned during construction as a field initializer, so it is ready before any share event
     * passes it to setCallback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // 开始分享
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // The success text is read through the view model's application context rather than
            // passed as a resource id.
            ToastUtil.show(viewModel.getApplication().getString(R.string.share_success));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Either QQ target shows the QQ tip and either WEIXIN target the WEIXIN tip; any other
            // platform's error shows nothing, and the throwable is ignored.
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
