/*
 * Screen for posting a dynamic to a circle. The circle and dynamic ids from the launching intent
 * go to the view model, title and content inputs get length caps, and every picture change in the
 * picture widget replaces the view model's picture list. The view model reports progress through
 * its uc events: an upload or request start shows a blocking dialog, and the matching finish
 * removes it and closes the screen on success or on a non-empty message. Activity results are
 * passed on to the picture widget, which was given this activity in initData.
 */
package com.ai.wisdomfn.main.online_village_committee.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityAddDynamicsMainLayoutBinding;
import com.ai.wisdomfn.main.online_village_committee.view.picture_add.ChoosePictureWidget;
import com.ai.wisdomfn.main.online_village_committee.view_model.add_dynamics.AddDynamicsMainViewModel;
import com.ai.wisdomfn.main.utils.ToastUtil;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 发布动态主界面
 */
public class AddDynamicsMainActivity extends BaseActivity<ActivityAddDynamicsMainLayoutBinding, AddDynamicsMainViewModel> implements ChoosePictureWidget.OnChoosePictureListener {

    /**
     * Public so callers can build their own intent; the dynamic id key is private, so
     * startActivity is the only shown way to set it.
     */
    public final static String EXTRA_CIRCLE_ID = "id";
    private static final String EXTRA_DYNAMIC_ID = "dynamicId";

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    /**
     * 标题最大20字符
     */
    private static final int TITLE_MAX_COUNT = 20;
    private static final int CONTENT_MAX_COUNT = 150;

    /**
     * Both ids are put on the intent as given, null included, and reach the view model through
     * initData.
     */
    public static void startActivity(Context context, String circleId, String dynamicId) {
        Intent intent = new Intent(context, AddDynamicsMainActivity.class);
        intent.putExtra(EXTRA_CIRCLE_ID, circleId);
        intent.putExtra(EXTRA_DYNAMIC_ID, dynamicId);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        if (intent != null) {
            // Both extras go to the view model in one call; with no intent the view model never
            // receives ids.
            viewModel.setCircleId(intent.getStringExtra(EXTRA_CIRCLE_ID), intent.getStringExtra(EXTRA_DYNAMIC_ID));
        }

        binding.pictureShowView.setOnChoosePictureListener(this);
        binding.pictureShowView.setActivity(this);

        // Each cap comes with a tip string formatted with its limit: the title tip gets 20, the
        // content tip 150.
        setEditTextMaxLength(binding.etTitle, TITLE_MAX_COUNT, getString(R.string.dynamic_title_length_tip, TITLE_MAX_COUNT));
        setEditTextMaxLength(binding.etContent, CONTENT_MAX_COUNT, getString(R.string.dynamic_content_length_tip, CONTENT_MAX_COUNT));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_dynamics_main_layout;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void onPictureChanged(List<ChoosePictureWidget.ImageItem> list) {
        // Each change replaces the view model's whole picture list with the widget's current list;
        // nothing is merged.
        viewModel.mPictures.set(list);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.startUpload.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                showDialog(getString(R.string.uploading));
            }
        });

        viewModel.uc.finishUpload.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                dismissDialog();
                // false shows the failure toast and leaves the screen open; true closes the
                // screen.
                if (!aBoolean) {
                    ToastUtil.show(getString(R.string.upload_fail));
                } else {
                    finish();
                }
            }
        });

        viewModel.uc.startRequesting.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                showDialog(getString(R.string.loading));
            }
        });

        viewModel.uc.finishRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String msg) {
                // A non-empty message is shown and closes the screen; an empty or null message
                // only removes the dialog.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                    finish();
                }
                dismissDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the base handling; without this forward the picture widget never sees results
        // returned to this screen.
        binding.pictureShowView.onActivityResult_2(requestCode, resultCode, data);
    }
}
