// Stand-in for the scanner helper (com.google.zxing.ScanningUtil): opens the scan screen for a
// result with request code 1, the code the callers' onActivityResult checks.
package com.google.zxing;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.activity.CaptureActivity;

public class ScanningUtil {

    public static final int REQUEST_CODE_SCAN = 1;

    private ScanningUtil() {
    }

    public static void openScanning(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), REQUEST_CODE_SCAN);
    }
}
