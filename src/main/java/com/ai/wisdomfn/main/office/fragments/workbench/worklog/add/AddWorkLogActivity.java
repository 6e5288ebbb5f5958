/*
 * Form for writing a new work log whose kind, 1, 2 or 3, comes from the launching intent and is
 * passed into the view model's constructor. The view model drives the screen through uc events.
 * showStartTime opens a date-time picker whose choice is written to doneTime.
 * openPictureSelectDialog opens a multi-image picker whose result comes back through
 * onActivityResult and becomes the annex list. startUpload and finishUpload show and hide a
 * progress dialog, and the activity closes on success or shows a toast on failure.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog.add;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.ActivityAddWorklogBinding;
import com.ai.wisdomfn.main.office.fragments.workbench.item.FileModel;
import com.ai.wisdomfn.main.utils.CollectionUtil;
import com.ai.wisdomfn.main.utils.ToastUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.nereo.multi_image_selector.MultiImageSelector;

public class AddWorkLogActivity extends BaseActivity<ActivityAddWorklogBinding, AddWorkLogViewModel> {
    /**
     * This caps how many images the picker lets the user select in one go.
     */
    private static final int ANNEX_MAX_COUNT = 9;
    /**
     * This request code ties the onActivityResult call back to the image picker launch.
     */
    private static final int REQUEST_IMAGE = 4099;
    private TimePickerView pvTime;
    private int type;

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, AddWorkLogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        // initViewModel uses type, so this must run first. getExtras() comes only from
        // startActivity, so the screen expects to be opened through it.
        type = getIntent().getExtras().getInt("type");
    }

    @Override
    public AddWorkLogViewModel initViewModel() {
        // A custom constructor is used here so the view model gets the log type at creation time.
        return new AddWorkLogViewModel(getApplication(), type);
    }

    @Override
    public void initData() {
        super.initData();
        initTime();
    }

    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Today is both the first selectable date and the preselected one, so past dates cannot be
     * picked. The range runs to 31 December 2099.
     */
    private void initTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, Calendar.DECEMBER, 31);

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String value = simpleDateFormat.format(date);
                // The chosen date is stored as text, for example "2024-03-05 14:30:00". The
                // seconds come from the Date, because the picker hides that column.
                viewModel.doneTime.set(value);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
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
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.showStartTime.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                pvTime.show();
                // The keyboard is hidden so it does not cover the picker.
                hintKeyBoard();
            }
        });

        viewModel.uc.openPictureSelectDialog.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                MultiImageSelector.create()
                        .showCamera(true) // 是否显示相机
                        .count(ANNEX_MAX_COUNT) // 最大选择图片数量
                        .multi() // 多选
                        .origin(getCurrentImgList()) //默认选中的列表
                        .start(AddWorkLogActivity.this, REQUEST_IMAGE);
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
            public void onChanged(@Nullable Boolean aBoolean) {
                dismissDialog();
                // false means the upload failed and the form stays open for a retry. true closes
                // the screen.
                if (!aBoolean) {
                    ToastUtil.show(getString(R.string.upload_fail));
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Returns null rather than an empty list when nothing is attached, and that null is what
     * origin receives.
     */
    private ArrayList<String> getCurrentImgList() {
        List<FileModel> annexModels = viewModel.getAnnexModels();
        if (CollectionUtil.isEmpty(annexModels)) {
            return null;
        }
        ArrayList<String> stringArrayList = new ArrayList();
        for (FileModel fileModel : annexModels) {
            stringArrayList.add(fileModel.getLocalPath());
        }
        return stringArrayList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty result returns early, so the earlier attachments stay
        // unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_IMAGE) {
            List<String> pathList = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
            setAnnex(pathList);
        }
    }

    /**
     * An empty result clears the names, the hasAnnex flag and the model list. Otherwise each path
     * becomes a FileModel, and the label shows only the count. For example, three paths give
     * "3个附件".
     */
    private void setAnnex(List<String> pathList) {
        if (CollectionUtil.isEmpty(pathList)) {
            viewModel.annexNames.set("");
            viewModel.hasAnnex.set(false);
            viewModel.setAnnexModels(null);
        } else {
            List<FileModel> annexModels = new ArrayList();
            String names = "";
            String name = "";
            for (String path : pathList) {
                name = getNameByPath(path);
                annexModels.add(new FileModel(path, name));
                names = names.concat(name).concat(",");
            }
            names.substring(0, names.length() - 1);
            viewModel.annexNames.set(String.format("%d个附件", pathList.size()));
            viewModel.hasAnnex.set(true);
            viewModel.setAnnexModels(annexModels);
        }
    }


    /**
     * The name is the last segment of the path: "/sdcard/DCIM/a.jpg" gives "a.jpg". A null or
     * empty path comes back as it was. "/" splits into an empty array, so the whole path is
     * returned.
     */
    private String getNameByPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        String[] strings = path.split("/");
        if (strings.length > 0) {
            return strings[strings.length - 1];
        } else {
            return path;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_worklog;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected int getBarId() {
        return R.id.top_view;
    }
}
