package com.ai.wisdomfn.main.version;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.ai.wisdomfn.main.utils.CommUtils;
import com.ai.wisdomfn.main.utils.SystemUtils;
import com.ai.wisdomfn.main.utils.ToastUtil;
import com.ai.wisdomfn.main.version.model.Response;
import com.ai.wisdomfn.main.view.DialogNormal;

/**
 * App (APK) update: compares the server's version with the installed one and offers the update in
 * a dialog. The package is fetched by the system browser from the server's download address, as
 * the app does with every other download link. Below the compatible version the update is
 * required: the dialog has no "later" button and can't be dismissed.
 */
public class UpdateManager {
    private static UpdateManager updateManager;
    private DialogNormal dialog;

    public static UpdateManager getUpdateManager() {
        if (updateManager == null) {
            updateManager = new UpdateManager();
        }
        return updateManager;
    }

    /**
     * @param anchor        the host's view (the dialog is attached to the activity's window)
     * @param windowManager the host's window manager; may be null
     * @param showLatestTip true to say so when the installed version is already the latest
     */
    public void checkAppUpdate(View anchor, WindowManager windowManager, final Activity activity, final Response response, boolean showLatestTip) {
        if (activity == null || response == null || activity.isFinishing()) {
            return;
        }
        String currentVersion = SystemUtils.getVersionName(activity);
        if (!CommUtils.judgeVersion(response.getLastVersion(), currentVersion)) {
            if (showLatestTip) {
                ToastUtil.show("已经是最新版本");
            }
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        boolean force = CommUtils.judgeVersion(response.getCompatibleVersion(), currentVersion);
        dialog = new DialogNormal(activity);
        String title = "发现新版本 " + response.getLastVersion();
        if (!TextUtils.isEmpty(response.getIntroduction())) {
            title = title + "\n" + response.getIntroduction();
        }
        dialog.setTitle(title);
        if (force) {
            dialog.setCancelable(false);
            dialog.refuseBackPress();
            dialog.setMiddleBtn("立即更新", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    download(activity, response.getUpdateURL());
                }
            });
        } else {
            dialog.setCancelable(true);
            dialog.setLeftBtn("以后再说", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setRightBtn("立即更新", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    download(activity, response.getUpdateURL());
                }
            });
        }
        dialog.show();
    }

    private void download(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("下载地址无效");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }
}
