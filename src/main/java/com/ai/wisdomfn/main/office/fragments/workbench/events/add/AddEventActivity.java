/*
 * Shows the form for creating or editing an event, while the view model holds the field values. It
 * reads an optional "id" extra, which decides the view model constructor, and builds one time
 * picker shared by the start and end fields. Choosing a time field opens the picker seeded with
 * that field's current value. The attach action opens a multi-image selector, and upload start and
 * finish drive a progress dialog. Picked images come back through onActivityResult and replace the
 * view model's annex list.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.events.add;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityAddEventBinding;
import com.ai.wisdomfn.main.office.fragments.workbench.item.FileModel;
import com.ai.wisdomfn.main.utils.CollectionUtil;
import com.ai.wisdomfn.main.utils.TimeUtil;
import com.ai.wisdomfn.main.utils.ToastUtil;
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

public class AddEventActivity extends BaseActivity<ActivityAddEventBinding, AddEventViewModel> {
    /**
     * Request code passed to the image selector and matched again in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 4099;
    private TimePickerView pvTime;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Shared by the picker callback and the showStartTime observer. It is set before the picker is
     * shown and decides whether the chosen time goes to the begin fields or the end fields.
     */
    private boolean isStartTime = true;
    /**
     * Upper bound passed to the selector's count().
     */
    private static final int ANNEX_MAX_COUNT = 9;
    private String id;

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }

    @Override
    public void initParam() {
        super.initParam();
        // id stays null when the activity is started without extras, and initViewModel relies on
        // it being read here to pick a constructor.
        if (getIntent().getExtras() != null) {
            id = getIntent().getExtras().getString("id");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_event;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public AddEventViewModel initViewModel() {
        if (id != null) {
            return new AddEventViewModel(getApplication(), id);
        }
        return new AddEventViewModel(getApplication());
    }

    private void initTime() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from 0, so 11 is the twelfth month. The picker's range runs from
        // the current moment to the end of that year, so past times cannot be chosen.
        endDate.set(2099, 11, 31);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // dateStr becomes the stored value and dayStr the display text. timeMillis comes
                // from parsing dateStr with the same pattern later used on the stored counterpart,
                // so both sides of each comparison are read the same way.
                String dateStr = TimeUtil.date2String(date);
                long timeMillis = TimeUtil.string2Millis(dateStr, "yyyy-MM-dd HH:mm:ss");
                String dayStr = TimeUtil.getDateWithDay(date);
                if (isStartTime) {
                    String time = viewModel.endTime.get();
                    if (!TextUtils.isEmpty(time)) {
                        long endTime = TimeUtil.string2Millis(time, "yyyy-MM-dd HH:mm:ss");
                        // The comparison is strict, so a start equal to the end is accepted. For
                        // example, with an end of 10:00, choosing 11:00 as the start shows the tip
                        // and leaves both fields unchanged.
                        if (timeMillis > endTime) {
                            ToastUtil.show(R.string.start_time_greater_than_finish_time_tip);
                        } else {
                            viewModel.beginTime.set(dateStr);
                            viewModel.beginTimeStr.set(dayStr);
                        }
                    } else {
                        viewModel.beginTime.set(dateStr);
                        viewModel.beginTimeStr.set(dayStr);
                    }
                } else {
                    String time = viewModel.beginTime.get();
                    // With no start yet, any end is accepted; otherwise an end earlier than the
                    // start is rejected the same way.
                    if (!TextUtils.isEmpty(time)) {
                        long beginTime = TimeUtil.string2Millis(time, "yyyy-MM-dd HH:mm:ss");
                        if (timeMillis < beginTime) {
                            ToastUtil.show(R.string.finish_time_less_than_start_time_tip);
                        } else {
                            viewModel.endTime.set(dateStr);
                            viewModel.endTimeStr.set(dayStr);
                        }
                    } else {
                        viewModel.endTime.set(dateStr);
                        viewModel.endTimeStr.set(dayStr);
                    }
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择日期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }


    @Override
    public void initData() {
        super.initData();
        initTime();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.showStartTime.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer styleIndex) {
                // A value of 1 selects the start field, and any other value selects the end field.
                isStartTime = styleIndex == 1;
                if (isStartTime) {
                    try {
                        // Seeds the picker with the current start value. If parsing throws
                        // ParseException, the trace is printed and the picker keeps its previous
                        // date.
                        Date beginDate = simpleDateFormat.parse(viewModel.beginTime.get());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(beginDate);
                        pvTime.setDate(calendar);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Date endDate = simpleDateFormat.parse(viewModel.endTime.get());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(endDate);
                        pvTime.setDate(calendar);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                pvTime.show();
                hintKeyBoard();
            }
        });

        viewModel.uc.openPictureSelectDialog.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Opens the selector with the camera enabled, multi-select and up to
                // ANNEX_MAX_COUNT images. It passes the current local paths as the origin list,
                // and the result comes back to onActivityResult under REQUEST_IMAGE.
                MultiImageSelector.create()
                        .showCamera(true)
                        .count(ANNEX_MAX_COUNT)
                        .multi()
                        .origin(getCurrentImgList())
                        .start(AddEventActivity.this, REQUEST_IMAGE);
            }
        });

        viewModel.uc.startUpload.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showDialog(getString(R.string.uploading));
            }
        });

        viewModel.uc.finishUpload.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isSuccess) {
                // The dialog is closed in both cases. On success the screen closes; on failure a
                // toast is shown and the form stays open.
                dismissDialog();
                if (!isSuccess) {
                    ToastUtil.show(getString(R.string.add_meeting_fail));
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Returns null rather than an empty list when there are no annexes; otherwise returns the
     * local paths in annex order.
     */
    private ArrayList<String> getCurrentImgList() {
        List<FileModel> annexModels = viewModel.getAnnexModels();
        if (CollectionUtil.isEmpty(annexModels)) {
            return null;
        }
        ArrayList<String> localPaths = new ArrayList<>();
        for (FileModel fileModel : annexModels) {
            localPaths.add(fileModel.getLocalPath());
        }
        return localPaths;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data for REQUEST_IMAGE is handled, so a cancelled selector
        // leaves the current annexes untouched.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case REQUEST_IMAGE:
                        // The list read here is passed whole to setAnnex, which replaces the annex
                        // list rather than appending to it.
                        List<String> annexPathList = data.getStringArrayListExtra("select_result");
                        setAnnex(annexPathList);
                        break;
                }
            }
        }
    }


    private void setAnnex(List<String> annexPathList) {
        if (CollectionUtil.isEmpty(annexPathList)) {
            // An empty selection clears the names, the flag and the models together, so the view
            // and the model stay in step.
            viewModel.annexNames.set("");
            viewModel.hasAnnex.set(false);
            viewModel.setAnnexModels(null);
        } else {
            List<FileModel> annexModels = new ArrayList<>();
            for (String localPath : annexPathList) {
                String name = getNameByPath(localPath);
                annexModels.add(new FileModel(localPath, name));
            }
            // The label is the count followed by a fixed suffix; for example, three paths give "3"
            // plus the suffix.
            viewModel.annexNames.set(annexPathList.size() + "个附件");
            viewModel.hasAnnex.set(true);
            viewModel.setAnnexModels(annexModels);
        }
    }

    private String getNameByPath(String path) {
        // A null or empty path is returned unchanged.
        if (TextUtils.isEmpty(path)) return path;
        String[] s = path.split("/");
        // Takes the last segment: "/sdcard/DCIM/a.jpg" gives "a.jpg", and "dir/" gives "dir"
        // because split drops trailing empty strings. "/" splits to an empty array, so the path
        // itself is returned.
        return s.length > 0 ? s[s.length - 1] : path;
    }
}
