package com.ai.wisdomfn.main.widget;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.File;

/**
 * Reports page progress (progressCallback) and answers the page's file inputs with a picture:
 * after the camera permission (request code 10102, whose grant comes back through openCaram) the
 * screen shows its choice (dispatchTakePictureIntent), then takePhoto / chosePic / cancelInputFile,
 * and the screen's onActivityResult hands the result back through inputFileResult.
 */
public class MyWebChromeClient extends WebChromeClient {
    public static final int REQUEST_CAMERA_PERMISSION = 10102;
    public static final int REQUEST_TAKE_PHOTO = 10104;
    public static final int REQUEST_CHOOSE_PIC = 10105;

    private Activity activity;
    private ValueCallback<Uri[]> filePathCallback;
    private File photoFile;

    public MyWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    /** Page load progress, 0..100. */
    public void progressCallback(WebView view, int newProgress) {
    }

    /** Offers the picture choice (camera or album); screens show their own choice sheet. */
    public void dispatchTakePictureIntent() {
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        progressCallback(view, newProgress);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = callback;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        } else {
            openCaram();
        }
        return true;
    }

    /** Camera permission granted: offer the picture choice. */
    public void openCaram() {
        dispatchTakePictureIntent();
    }

    public void takePhoto() {
        try {
            File dir = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), "photos");
            dir.mkdirs();
            photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (Exception e) {
            e.printStackTrace();
            cancelInputFile();
        }
    }

    public void chosePic() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        try {
            activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_CHOOSE_PIC);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            cancelInputFile();
        }
    }

    /** The page's file input gets no file. */
    public void cancelInputFile() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    public void inputFileResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_TAKE_PHOTO && requestCode != REQUEST_CHOOSE_PIC) {
            return;
        }
        if (filePathCallback == null) {
            return;
        }
        Uri result = null;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                if (photoFile != null && photoFile.length() > 0) {
                    result = Uri.fromFile(photoFile);
                }
            } else if (data != null) {
                result = data.getData();
            }
        }
        filePathCallback.onReceiveValue(result == null ? null : new Uri[]{result});
        filePathCallback = null;
    }
}
