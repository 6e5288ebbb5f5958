/*
 * Shows one meeting's details and lets the user record notes, approve, edit or cancel it, with the
 * view model doing the network work. initData takes the meeting id from the launching intent, sets
 * up the list and input limits, starts the request and builds the edit/cancel popup.
 * initViewObservable turns the view model's events into UI actions: a progress dialog, toasts, the
 * popup at a tapped anchor, and the image preview. Both popup actions call back into the view
 * model, so the popup must exist before showMoreDialog fires.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.detail;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.bean.ImageItem;
import com.ai.wisdomfn.main.databinding.ActivityMeetingDetailLayoutBinding;
import com.ai.wisdomfn.main.image.preview.ImagePreviewActivity;
import com.zyyoona7.popup.EasyPopup;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MeetingDetailActivity extends BaseActivity<ActivityMeetingDetailLayoutBinding, MeetingDetailViewModel> {
    private EasyPopup editCancelPopup;
    public static final String EXTRA_MEETING_ID="meetingId";
    /**
     * Cap shared by both text inputs; the same 200 is formatted into the over-length tip.
     */
    private final static int CONTENT_MAX_COUNT=200;
    @Override
    public void initData() {
        super.initData();
        // Top padding equal to the status bar height keeps the header icon clear of the status
        // bar.
        binding.headerRightIcon.setPadding(0,getStatusBarHeight(this),0,0);
        Intent intent=getIntent();
        // Without an intent no id is passed on, and the request below runs with whatever id the
        // view model already holds.
        if(intent!=null){
            viewModel.setMeetingId(intent.getStringExtra(EXTRA_MEETING_ID));
        }
        binding.setAdapter(new BindingRecyclerViewAdapter<Object>());
        // Nested scrolling is off so the list scrolls with its parent instead of on its own.
        binding.rlList.setNestedScrollingEnabled(false);
        setEditTextMaxLength(binding.etRecord,CONTENT_MAX_COUNT,getString(R.string.dynamic_content_length_tip,CONTENT_MAX_COUNT));
        setEditTextMaxLength(binding.etApprovalMessage,CONTENT_MAX_COUNT,getString(R.string.dynamic_content_length_tip,CONTENT_MAX_COUNT));
        // Runs after setMeetingId so the request uses the id from the intent.
        viewModel.requestNetWork();
        editCancelPopup =EasyPopup.create()
                .setContext(this)
                .setContentView(R.layout.edit_cancel_pop)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup easyPopup) {
                        view.findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Edit starts the view model's edit request and then closes this
                                // screen.
                                viewModel.editMeetingRequest();
                                editCancelPopup.dismiss();
                                MeetingDetailActivity.this.finish();
                            }
                        });
                        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel also dismisses the popup but, unlike edit, leaves the
                                // screen open.
                                viewModel.cancelMeetingRequest();
                                editCancelPopup.dismiss();
                            }
                        });

                    }
                })
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(0xFF000000)
                .apply();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.startRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String value) {
                // The event's string becomes the dialog text.
                showDialog(value);
            }
        });
        viewModel.uc.finishRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String value) {
                dismissDialog();
                // A null or empty message only closes the dialog; any other text is also toasted.
                if(!TextUtils.isEmpty(value))
                    ToastUtils.showShort(value);
            }
        });
        viewModel.uc.showMoreDialog.observe(this, new Observer<View>() {
            @Override
            public void onChanged(@Nullable View view) {
                editCancelPopup.showAtAnchorView(view,2,4,10,0);
            }
        });
        viewModel.uc.openPicturePreview.observe(this, new Observer<List<ImageItem>>() {
            @Override
            public void onChanged(@Nullable List<ImageItem> imageItems) {
                // The preview always opens at the first image (index 0).
                ImagePreviewActivity.actionStartImageItem(MeetingDetailActivity.this,0,imageItems);
            }
        });

    }

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_meeting_detail_layout;
    }

}
