package com.ai.wisdomfn.main.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

/**
 * Small app-wide helpers: version comparison, installed-app checks, file to Base64, soft keyboard.
 */
public class CommUtils {

    /**
     * True when newVersion is later than oldVersion. Versions are compared part by part at the
     * dots, numerically where both parts are numbers ("1.10" is later than "1.9"); a missing part
     * counts as 0. Null or empty versions are never later.
     */
    public static boolean judgeVersion(String newVersion, String oldVersion) {
        if (newVersion == null || newVersion.trim().length() == 0) {
            return false;
        }
        if (oldVersion == null || oldVersion.trim().length() == 0) {
            return true;
        }
        String[] newParts = newVersion.trim().split("\\.");
        String[] oldParts = oldVersion.trim().split("\\.");
        int length = Math.max(newParts.length, oldParts.length);
        for (int i = 0; i < length; i++) {
            String n = i < newParts.length ? newParts[i] : "0";
            String o = i < oldParts.length ? oldParts[i] : "0";
            int result;
            try {
                result = Long.compare(Long.parseLong(n), Long.parseLong(o));
            } catch (NumberFormatException e) {
                result = n.compareTo(o);
            }
            if (result != 0) {
                return result > 0;
            }
        }
        return false;
    }

    /** True when the Alipay app can open an alipays:// link. */
    public static boolean hasAliPayApplication(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /** True when an app with this package name is installed. */
    public static boolean isAvilible(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (PackageInfo info : packageInfos) {
                if (info.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The file's bytes in Base64 (no line breaks); null when it can't be read. */
    public static String fileToBase64(File file) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            FileUtil.close(in);
        }
    }

    /** Hides the soft keyboard of the activity's focused view. */
    public static void closeInoutDecorView(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
