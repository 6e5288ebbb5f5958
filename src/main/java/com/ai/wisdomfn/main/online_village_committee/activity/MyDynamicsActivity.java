/*
 * Shows a dynamics list bound to a recycler view, asks the view model for its data on start, and
 * turns view-model events into UI actions. The startRequesting and finishRequesting observers
 * share one rule: a request started by pull-to-refresh or load-more uses the refresh layout's own
 * indicator, and any other request uses a loading dialog. The shareDynamics event builds a web
 * link and opens a UMeng share panel for WeChat and QQ. The showActionDialog event opens an
 * edit/delete sheet, and delete reaches viewModel.deleteDynamic only after a confirmation dialog.
 */
package com.ai.wisdomfn.main.online_village_committee.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityMyDynamicsLayoutBinding;
import com.ai.wisdomfn.main.online_village_committee.model.ShareContentModel;
import com.ai.wisdomfn.main.online_village_committee.model.response.GetMyDynamicsResponse;
import com.ai.wisdomfn.main.online_village_committee.view_model.my_dynamics.MyDynamicsViewModel;
import com.ai.wisdomfn.main.utils.ToastUtil;
import com.baoyz.actionsheet.ActionSheet;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.dialog.CommonAlertDialog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MyDynamicsActivity extends BaseActivity<ActivityMyDynamicsLayoutBinding, MyDynamicsViewModel> {

    /**
     * Created on the first share event and then reused, so later shares only replace the media
     * while the platform list and callback set at creation stay.
     */
    private ShareAction shareAction;
    /**
     * Start and cancel are ignored. A result gives a success toast, and an error gives a message
     * only for the four offered platforms.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // The string is resolved through the view model's Application, so the text does not
            // come from this activity instance.
            ToastUtil.show(viewModel.getApplication().getString(R.string.share_success));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Any error from QQ or Qzone shows the "QQ not installed" text, and any error from
            // WeChat or its timeline shows the WeChat one, whatever the throwable says.
            if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                ToastUtil.show(R.string.un_install_qq);
            } else if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtil.show(R.string.un_install_wei_xin);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Static launcher that passes no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyDynamicsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is bound to the layout before the first request, so the list has an adapter
        // when data arrives.
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        //请求网络
        viewModel.requestNetWork();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //注册请求弹窗的监听
        viewModel.uc.startRequesting.observe(this, aVoid -> {
            //这里需要判断 若是刷新或者加载的时候不需要显示dialog
            RefreshState state = binding.smartRefreshLayout.getState();
            // A pull-to-refresh or load-more request already shows the layout's own animation, so
            // the dialog is shown only when the layout is idle.
            if (state != RefreshState.Refreshing && state != RefreshState.Loading) {
                showDialog(getString(R.string.loading));
            }
        });
        //注册请求完成的监听
        viewModel.uc.finishRequesting.observe(this, s -> {
            //若是传有数据则显示
            if (!TextUtils.isEmpty(s)) {
                ToastUtils.showShort(s);
            }
            // The refresh state tells which kind of request just ended, and so what must be
            // closed: a refresh animation, a load-more animation or the dialog.
            RefreshState state = binding.smartRefreshLayout.getState();
            if (state == RefreshState.Refreshing) {
                binding.smartRefreshLayout.finishRefresh();
            } else if (state == RefreshState.Loading) {
                binding.smartRefreshLayout.finishLoadMore();
            } else {
                // Only the dialog-driven first load closes the screen when a message arrives. For
                // example, a failed initial load toasts its message and finishes, while a failed
                // refresh only toasts and stops the refresh animation.
                dismissDialog();
                //请求失败关闭界面
                if (!TextUtils.isEmpty(s)) {
                    finish();
                }
            }
        });

        viewModel.uc.shareDynamics.observe(this, new Observer<ShareContentModel>() {
            @Override
            public void onChanged(@Nullable ShareContentModel model) {
                // Null values from the LiveData are ignored, so no share panel opens.
                if (model == null) {
                    return;
                }
                String imageUrl = model.getImageUrl();
                UMImage image;
                // Without an image URL the thumbnail falls back to the app icon resource.
                if (TextUtils.isEmpty(imageUrl)) {
                    image = new UMImage(MyDynamicsActivity.this, R.mipmap.icon);
                } else {
                    image = new UMImage(MyDynamicsActivity.this, imageUrl);
                }
                String appDownloadUrl = model.getAppDownloadUrl();
                // The shared link is the app download URL, shown with the model's title, thumbnail
                // and description.
                UMWeb umWeb = new UMWeb(appDownloadUrl);
                umWeb.setTitle(model.getTitle());
                umWeb.setThumb(image);
                umWeb.setDescription(model.getDescribe());
                if (shareAction == null) {
                    shareAction = new ShareAction(MyDynamicsActivity.this);
                    shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
                    shareAction.setCallback(shareListener);
                }
                // The media is set again on every event, so the panel always shares the latest
                // model.
                shareAction.withMedia(umWeb);
                shareAction.open();
            }
        });
        viewModel.uc.showActionDialog.observe(this, new Observer<GetMyDynamicsResponse.DynamicsDetail>() {
            @Override
            public void onChanged(@Nullable GetMyDynamicsResponse.DynamicsDetail detail) {
                // The detail is passed on unchecked; the sheet's listener reads its ids only when
                // a button is pressed.
                showActionDialog(detail);
            }
        });
    }

    private void showActionDialog(GetMyDynamicsResponse.DynamicsDetail dynamicsDetail) {
        // The order fixes the button indexes: 0 is edit and 1 is delete, matching
        // onOtherButtonClick.
        String[] items = new String[]{getString(R.string.label_edit), getString(R.string.label_delete)};
        ActionSheet.ActionSheetListener listener = new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean b) {

            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                // Index 0 opens the editor with the hub id and action id, and any other index goes
                // to delete confirmation.
                if (index == 0) {
                    AddDynamicsMainActivity.startActivity(MyDynamicsActivity.this, dynamicsDetail.getHub_id(), dynamicsDetail.getAction_id());
                } else {
                    //删除
                    showDeleteDialog(dynamicsDetail.getAction_id());
                }
            }
        };
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle(getString(R.string.cancel_text))
                .setOtherButtonTitles(items)
                .setCancelableOnTouchOutside(true)
                .setListener(listener).show();
    }

    /**
     * The negative button has no listener and only closes the dialog, so deletion happens only on
     * the positive button.
     */
    private void showDeleteDialog(String id) {
        new CommonAlertDialog.Builder(this)
                .setMessage(getString(R.string.delete_dynamic_confirm_msg))
                .setNegativeText(getString(R.string.cancel_text))
                .setPositiveText(getString(R.string.label_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletion is delegated to the view model with the action id chosen in the
                        // sheet.
                        viewModel.deleteDynamic(id);
                    }
                })
                .build().show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_dynamics_layout;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
