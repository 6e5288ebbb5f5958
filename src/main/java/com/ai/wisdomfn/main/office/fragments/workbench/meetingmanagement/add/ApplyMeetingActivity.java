/*
 * Runs the meeting application screen: it reacts to UI events raised by ApplyMeetingViewModel with
 * progress dialogs, action sheets, a date-time picker and a multi-image selector, and writes each
 * choice back into that view model. Start and finish times are kept twice in the view model, once
 * as a display string with weekday and once as a string in the format pattern, and the finish is
 * always derived from the start plus the chosen duration. The time picker is built lazily on the
 * first time event and then reused. Picked images come back through onActivityResult and are
 * turned into FileModel attachments.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.add;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityApplyMeetingBinding;
import com.ai.wisdomfn.main.office.fragments.workbench.item.FileModel;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.view_model.ApplyMeetingViewModel;
import com.ai.wisdomfn.main.utils.CollectionUtil;
import com.ai.wisdomfn.main.utils.TimeUtil;
import com.ai.wisdomfn.main.utils.ToastUtil;
import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.nereo.multi_image_selector.MultiImageSelector;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * @description: 申请会议
 */
public class ApplyMeetingActivity extends BaseActivity<ActivityApplyMeetingBinding, ApplyMeetingViewModel>
        implements ActionSheet.ActionSheetListener {

    /**
     * Intent key read in initData; startActivity does not put it, so a screen opened that way
     * passes a null meeting id to the view model.
     */
    public static final String EXTRA_MEET_ID = "meetId";

    /**
     * onTimeSelect formats the picked Date with TimeUtil.date2String and parses it back with this
     * pattern, so the two must agree for the millis and stored strings to be right.
     */
    private static final String format = "yyyy-MM-dd HH:mm:ss";
    private static final int TITLE_ADDRESS_MAX_COUNT = 50;
    private static final int CONTENT_MAX_COUNT = 200;
    private static final int ANNEX_MAX_COUNT = 9;
    private static final int REQUEST_IMAGE = 4099;
    /**
     * Duration option i (0 to 15) means (i + 1) half hours, so the sixteen options span 0.5 to 8
     * hours.
     */
    private static final float TIME_UNIT = 0.5F;//时间单位是0.5小时

    /**
     * Stays null until the first showTimeDialog event; after that the same picker, with the same
     * date range, is reused.
     */
    private TimePickerView pvTime;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ApplyMeetingActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_meeting;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields null, which is passed to the view model unchanged.
            viewModel.setMeetId(intent.getStringExtra(EXTRA_MEET_ID));
        }
        binding.setAdapter(new BindingRecyclerViewAdapter<>());

        //描述、主题、地址最大长度
        setEditTextMaxLength(binding.etTitle, TITLE_ADDRESS_MAX_COUNT,
                getString(R.string.dynamic_content_length_tip, TITLE_ADDRESS_MAX_COUNT));
        setEditTextMaxLength(binding.etAddress, TITLE_ADDRESS_MAX_COUNT,
                getString(R.string.dynamic_content_length_tip, TITLE_ADDRESS_MAX_COUNT));
        setEditTextMaxLength(binding.etDescribe, CONTENT_MAX_COUNT,
                getString(R.string.dynamic_content_length_tip, CONTENT_MAX_COUNT));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The text sent with startRequesting becomes the progress dialog message; finishRequesting
        // always closes the dialog but only toasts non-empty text.
        viewModel.uc.startRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String content) {
                showDialog(content);
            }
        });
        viewModel.uc.finishRequesting.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String toast) {
                dismissDialog();
                if (!TextUtils.isEmpty(toast)) {
                    ToastUtils.showShort(toast);
                }
            }
        });
        // The order of the two titles below is what onOtherButtonClick relies on: index 0 is
        // important, index 1 is common.
        viewModel.uc.showLevelDialog.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                ActionSheet.createBuilder(ApplyMeetingActivity.this, getSupportFragmentManager())
                        .setCancelButtonTitle(getString(R.string.label_cancel))
                        .setTag("sdfsfd")
                        .setOtherButtonTitles(getString(R.string.label_important), getString(R.string.label_common))
                        .setCancelableOnTouchOutside(true)
                        .setListener(ApplyMeetingActivity.this).show();
            }
        });
        viewModel.uc.showTimeDialog.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //时间选择器
                if (pvTime == null) {
                    initTime();
                }
                setSelectTime();
                pvTime.show();
                // The soft keyboard is hidden so it does not stay over the picker.
                hintKeyBoard();
            }
        });
        // Passing the current paths as origin preselects images already attached;
        // getCurrentImgList gives null when there are none.
        viewModel.uc.openPictureSelectDialog.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //获取图片
                MultiImageSelector.create().showCamera(true) // 是否显示拍摄图片
                        .count(ANNEX_MAX_COUNT) // 最大选择图片数量
                        .multi() // 多选模式
                        .origin(getCurrentImgList()) // 已经选中的照片列表
                        .start(ApplyMeetingActivity.this, REQUEST_IMAGE);
            }
        });
        viewModel.uc.startUpload.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //上传对话框
                showDialog(getString(R.string.uploading));
            }
        });
        viewModel.uc.finishUpload.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                //结束上传对话框
                dismissDialog();
                // false keeps the screen open with a failure toast; true closes the activity.
                if (!success) {
                    ToastUtil.show(getString(R.string.add_meeting_fail));
                } else {
                    finish();
                }
            }
        });
        viewModel.uc.showActionDialog.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showActionDialog();
            }
        });
    }

    private void showActionDialog() {
        // Sixteen labels whose index order must match the arithmetic in onOtherButtonClick below,
        // which turns index i into (i + 1) half hours.
        String[] selectItems = new String[]{getString(R.string.time_05), getString(R.string.time_10),
                getString(R.string.time_15), getString(R.string.time_20), getString(R.string.time_25),
                getString(R.string.time_30), getString(R.string.time_35), getString(R.string.time_40),
                getString(R.string.time_45), getString(R.string.time_50), getString(R.string.time_55),
                getString(R.string.time_60), getString(R.string.time_65), getString(R.string.time_70),
                getString(R.string.time_75), getString(R.string.time_80)};
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle(getString(R.string.cancel_text))
                .setOtherButtonTitles(selectItems).setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        //index是  从0到15
                        long meetingTimeMills = (long) ((index + 1) * TIME_UNIT * 60) * 60 * 1000;//转成毫秒
                        // The finish is based on the start string already stored, so picking a
                        // duration before a start time depends on what TimeUtil.string2Millis
                        // returns for that value.
                        long finishMills = meetingTimeMills +
                                TimeUtil.string2Millis(viewModel.getStartTime(), format);
                        // The duration is kept so that a later start-time change in onTimeSelect
                        // can recompute the finish.
                        viewModel.setMeetingTimeMills(meetingTimeMills);
                        viewModel.meetingFinishTime.set(TimeUtil.getTimeStrWithWeekFormat(finishMills));
                        viewModel.setFinishTime(TimeUtil.millis2String(finishMills, format));
                        viewModel.meetingTime.set(selectItems[index]);
                    }
                }).show();
    }

    /**
     * 获取当前选择的图片列表
     * @return
     */
    private ArrayList<String> getCurrentImgList() {
        List<FileModel> annexModels = viewModel.getAnnexModels();
        // Empty or null attachments give null rather than an empty list, so the selector opens
        // with nothing preselected.
        if (CollectionUtil.isEmpty(annexModels)) {
            return null;
        }
        ArrayList<String> currentList = new ArrayList<>();
        for (FileModel fileModel : annexModels) {
            // Local paths are returned in attachment order, the form MultiImageSelector.origin
            // accepts.
            currentList.add(fileModel.getLocalPath());
        }
        return currentList;
    }

    private void initTime() {
        // The lower bound of the range is the moment the picker is built, and it is not refreshed
        // on later shows, which is one reason onTimeSelect checks for past times again.
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, Calendar.DECEMBER, 31);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String date2str = TimeUtil.date2String(date);
                long targetTime = TimeUtil.string2Millis(date2str, format);
                // A time earlier than now is rejected with a toast and none of the view model
                // fields change.
                if(targetTime < System.currentTimeMillis()){
                    ToastUtil.show(R.string.time_less_than_current_time_tip);
                    return;
                }
                // The display string and the pattern string are both set so the view and the later
                // finish calculation stay in step.
                String startTime = TimeUtil.getTimeStrWithWeekFormat(targetTime);
                viewModel.meetingStartTime.set(startTime);
                viewModel.setStartTime(date2str);
                //时间改变，对应的结束时间也发送改变
                long finishTime = targetTime + viewModel.getMeetingTimeMills();
                viewModel.meetingFinishTime.set(TimeUtil.getTimeStrWithWeekFormat(finishTime));
                viewModel.setFinishTime(TimeUtil.millis2String(finishTime, format));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})// 不显示秒
                .setCancelText(getString(R.string.cancel_text))//取消按钮文字
                .setSubmitText(getString(R.string.label_confirm))//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText(getString(R.string.select_time_title))//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setRangDate(selectedDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    /**
     * 设置选中时间
     */
    private void setSelectTime() {
        Calendar selectedDate = Calendar.getInstance();

        // Preselects the stored start time when there is one, otherwise the current time.
        String startTime = viewModel.getStartTime();
        if (!TextUtils.isEmpty(startTime)) {
            selectedDate.setTimeInMillis(TimeUtil.string2Millis(startTime, format));
        }
        if (pvTime != null) {
            pvTime.setDate(selectedDate);
        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        //取消对话框回调
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Indexes follow the title order given in the level sheet; any other index changes
        // nothing.
        if (index == 0) {
            viewModel.setMeetingLevel(true);
            viewModel.meetingLevelName.set(getString(R.string.label_important));
        } else if (index == 1) {
            viewModel.setMeetingLevel(false);
            viewModel.meetingLevelName.set(getString(R.string.label_common));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection or a result without data leaves the current attachments as they
        // were.
        if (resultCode == RESULT_OK && data != null) {
            //多张图选择结果回调
            if (requestCode == REQUEST_IMAGE) {
                // The selector returns the full selection under "select_result", so it replaces
                // the old list rather than adding to it.
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                setAnnex(images);
            }
        }
    }

    /**
     * 设置附件列表
     *
     * @param images 图片列表
     */
    private void setAnnex(List<String> images) {
        // A null or empty result clears the names text, the flag and the model list together.
        if (CollectionUtil.isEmpty(images)) {
            viewModel.annexNames.set("");
            viewModel.hasAnnex.set(false);
            viewModel.setAnnexModels(null);
        } else {
            List<FileModel> models = new ArrayList<>();
            String name;
            for (String item : images) {
                // Each path keeps its full form in the FileModel, with only the display name
                // shortened.
                name = getNameByPath(item);
                models.add(new FileModel(item, name));
            }
            // The label only counts the files, e.g. three images give "3个附件".
            viewModel.annexNames.set(images.size() + "个附件");
            viewModel.hasAnnex.set(true);
            viewModel.setAnnexModels(models);
        }
    }

    /**
     * Returns the last segment after '/', e.g. "/sdcard/DCIM/a.jpg" gives "a.jpg"; empty or null
     * input is returned as is, and a path of only slashes splits to an empty array and is also
     * returned unchanged.
     */
    private String getNameByPath(String path) {
        if (TextUtils.isEmpty(path))
            return path;
        String[] array = path.split("/");
        return array.length > 0 ? array[array.length - 1] : path;
    }

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }
}
