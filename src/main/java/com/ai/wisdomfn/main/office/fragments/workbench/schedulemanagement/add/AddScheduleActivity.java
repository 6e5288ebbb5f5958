/*
 * Screen for creating a schedule entry, or editing one when an "id" extra is passed. It collects a
 * start and end time, a grade and a public flag, and attaches images chosen in a multi-image
 * picker. The view model starts the UI work through its `uc` events: opening the grade sheet, the
 * time picker and the image selector, and showing upload progress. Values the user picks are
 * written back into the view model's observable fields. `initParam` must run before
 * `initViewModel` so the id is set when the view model is chosen.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityAddSheduleBinding;
import com.ai.wisdomfn.main.office.fragments.workbench.item.FileModel;
import com.ai.wisdomfn.main.utils.CollectionUtil;
import com.ai.wisdomfn.main.utils.TimeUtil;
import com.ai.wisdomfn.main.utils.ToastUtil;
import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.nereo.multi_image_selector.MultiImageSelector;

public class AddScheduleActivity extends BaseActivity<ActivityAddSheduleBinding, AddScheduleViewModel>
        implements ActionSheet.ActionSheetListener {
    /**
     * Only used to parse the stored begin/end strings when pre-positioning the picker; it must
     * match the pattern those fields are written in.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private TimePickerView pvTime;
    /**
     * Set by each `showStartTime` event so that the single shared picker knows whether a selection
     * is a begin or an end time.
     */
    private boolean isStartTime = true;
    /**
     * Null when no extras or no "id" key are passed; it selects the view model constructor below.
     */
    private String id;
    private static final int ANNEX_MAX_COUNT = 9;
    private static final int REQUEST_IMAGE = 4099;

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent().getExtras() != null) {
            id = getIntent().getExtras().getString("id");
        }
    }

    @Override
    public AddScheduleViewModel initViewModel() {
        // A non-null id uses the constructor that takes it; otherwise the other constructor is
        // used.
        if (id != null) {
            return new AddScheduleViewModel(getApplication(), id);
        } else {
            return new AddScheduleViewModel(getApplication());
        }
    }

    /**
     * Builds the one picker reused for both fields. It offers dates from now through 31 Dec 2099,
     * shows year to minute and hides seconds.
     */
    private void initTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, Calendar.DECEMBER, 31);
        pvTime = new TimePickerBuilder(AddScheduleActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The date goes through TimeUtil to a string and back to millis, so the
                // comparisons use the same string form that is stored in `beginTime`/`endTime`.
                String time = TimeUtil.date2String(date);
                long selectTimeMillis = TimeUtil.string2Millis(time, "yyyy-MM-dd HH:mm:ss");
                long currentTimeMillis = System.currentTimeMillis();
                // Past times are refused with a toast, and nothing is stored.
                if (selectTimeMillis < currentTimeMillis) {
                    ToastUtil.show(R.string.time_less_than_current_time_tip);
                } else {
                    String formatDate = TimeUtil.getDateWithDay(date);
                    // Begin and end are each checked only against the other field when that field
                    // is set. For example, with end at 10:00 a chosen start of 11:00 is refused
                    // and `beginTime` stays unchanged.
                    if (isStartTime) {
                        String endTime = viewModel.endTime.get();
                        if (!TextUtils.isEmpty(endTime)) {
                            long endTimeMillis = TimeUtil.string2Millis(endTime, "yyyy-MM-dd HH:mm:ss");
                            if (selectTimeMillis > endTimeMillis) {
                                ToastUtil.show(R.string.start_time_greater_than_finish_time_tip);
                            } else {
                                // The raw string goes to `beginTime` and a display form to
                                // `beginTimeStr`. Only the raw one is used for later comparisons
                                // and parsing.
                                viewModel.beginTime.set(time);
                                viewModel.beginTimeStr.set(formatDate);
                            }
                        } else {
                            viewModel.beginTime.set(time);
                            viewModel.beginTimeStr.set(formatDate);
                        }
                    } else {
                        String startTime = viewModel.beginTime.get();
                        if (!TextUtils.isEmpty(startTime)) {
                            long startTimeMillis = TimeUtil.string2Millis(startTime, "yyyy-MM-dd HH:mm:ss");
                            // An end equal to the start is accepted, because only a strictly
                            // earlier end is refused.
                            if (selectTimeMillis < startTimeMillis) {
                                ToastUtil.show(R.string.finish_time_less_than_start_time_tip);
                            } else {
                                viewModel.endTime.set(time);
                                viewModel.endTimeStr.set(formatDate);
                            }
                        } else {
                            viewModel.endTime.set(time);
                            viewModel.endTimeStr.set(formatDate);
                        }
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText("请选择日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .isDialog(false)
                .build();
    }


    @Override
    public void initData() {
        super.initData();
        initTime();
        // Maps the two radio buttons to `isPublic` values 1 and 0. Setting a button checked from
        // code also fires this listener.
        binding.rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        viewModel.isPublic = 1;
                        break;
                    case R.id.rb_2:
                        viewModel.isPublic = 0;
                        break;
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each grade event opens a fresh action sheet. Its result arrives in `onOtherButtonClick`
        // because the activity is the listener.
        viewModel.uc.doAction.observe(AddScheduleActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer s) {
                ActionSheet.createBuilder(AddScheduleActivity.this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("重要", "一般")
                        .setCancelableOnTouchOutside(true)
                        .setListener(AddScheduleActivity.this).show();
            }
        });

        viewModel.uc.showStartTime.observe(AddScheduleActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer input) {
                // An event value of 1 means the begin field; any other value means the end field.
                isStartTime = (input == 1);
                if (isStartTime) {
                    // Positions the picker on the currently stored time. If that string fails to
                    // parse, the exception is only logged and the picker keeps its previous date.
                    try {
                        Date date = simpleDateFormat.parse(viewModel.beginTime.get());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        pvTime.setDate(calendar);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Date date = simpleDateFormat.parse(viewModel.endTime.get());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        pvTime.setDate(calendar);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                pvTime.show();
                // Hides the soft keyboard so it doesn't cover the picker.
                hintKeyBoard();
            }
        });

        viewModel.uc.isPublish.observe(AddScheduleActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer input) {
                // Checking a radio button here triggers the `rg1` listener, which keeps `isPublic`
                // in step with the value shown.
                if (input == 1) {
                    binding.rb1.setChecked(true);
                } else {
                    binding.rb2.setChecked(true);
                }
            }
        });

        viewModel.uc.openPictureSelectDialog.observe(AddScheduleActivity.this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Allows up to 9 images and passes the already attached paths so they show as
                // preselected. The result returns through `onActivityResult` under
                // `REQUEST_IMAGE`.
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(ANNEX_MAX_COUNT)
                        .multi()
                        .origin(getCurrentImgList())
                        .start(AddScheduleActivity.this, REQUEST_IMAGE);
            }
        });

        viewModel.uc.startUpload.observe(AddScheduleActivity.this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showDialog(getString(R.string.uploading));
            }
        });

        viewModel.uc.finishUpload.observe(AddScheduleActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean result) {
                dismissDialog();
                // On failure only a toast is shown and the screen stays open. On success the
                // activity finishes.
                if (!result) {
                    ToastUtil.show(getString(R.string.upload_fail));
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // The sheet's first button sets grade 1 and the second grade 2, and the matching label is
        // shown. Any other index leaves both unchanged.
        if (index == 0) {
            viewModel.grade = 1;
            binding.tvLevel.setText("重要");
        } else if (index == 1) {
            viewModel.grade = 2;
            binding.tvLevel.setText("一般");
        }
    }

    /**
     * Returns null rather than an empty list when there are no attachments, so the selector opens
     * with nothing preselected.
     */
    private ArrayList<String> getCurrentImgList() {
        List<FileModel> fileModels = viewModel.getAnnexModels();
        if (CollectionUtil.isEmpty(fileModels)) {
            return null;
        }
        ArrayList<String> list = new ArrayList<>();
        for (FileModel model : fileModels) {
            list.add(model.getLocalPath());
        }
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed selections leave the attachments unchanged. The selector's result
        // list replaces the whole set.
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode == REQUEST_IMAGE) {
                ArrayList<String> path = data.getStringArrayListExtra("select_result");
                setAnnex(path);
            }
        }
    }

    /**
     * Rebuilds the attachment state from scratch. An empty or null list clears the label, the flag
     * and the models. Otherwise each path becomes a `FileModel` named by its last segment, and the
     * label is the count followed by a suffix, so three paths give "3" plus that suffix.
     */
    private void setAnnex(List<String> list) {
        if (CollectionUtil.isEmpty(list)) {
            viewModel.annexNames.set("");
            viewModel.hasAnnex.set(false);
            viewModel.setAnnexModels(null);
        } else {
            List<FileModel> fileModels = new ArrayList<>();
            for (String s : list) {
                String name = getNameByPath(s);
                fileModels.add(new FileModel(s, name));
            }
            viewModel.annexNames.set(list.size() + "个附件");
            viewModel.hasAnnex.set(true);
            viewModel.setAnnexModels(fileModels);
        }
    }

    /**
     * Keeps the text after the last "/", so "a/b/c.jpg" gives "c.jpg". A path without "/" is
     * returned whole, and null or empty is returned as is.
     */
    private String getNameByPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        String[] split = path.split("/");
        if (split.length > 0) {
            return split[split.length - 1];
        } else {
            return path;
        }
    }

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_shedule;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
