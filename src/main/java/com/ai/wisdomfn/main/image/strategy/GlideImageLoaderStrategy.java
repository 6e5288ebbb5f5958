/*
 * Implements the image-loader strategy with Glide. Each load method builds one request from the
 * ImageView's context and sends it straight into that view; the overloads differ only in
 * placeholder, error image, disk-cache mode, animation and bitmap transform. saveImage blocks on a
 * Glide download, copies the cached file into a target directory and broadcasts a media-scan
 * intent. The cache methods clear, trim or measure Glide's caches, and they compare the current
 * looper with the main looper to decide which thread does the work.
 */
package com.ai.wisdomfn.main.image.strategy;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ai.wisdomfn.main.image.listener.ImageLoadListener;
import com.ai.wisdomfn.main.image.listener.ImageSaveListener;
import com.ai.wisdomfn.main.image.transformation.GlideCircleTransform;
import com.ai.wisdomfn.main.utils.FileUtil;
import com.ai.wisdomfn.main.utils.TDevice;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

import me.goldze.mvvmhabit.utils.ImageUtils;

/**
 * desc : 图片加载策略实现类 ( Glide )
 */
public class GlideImageLoaderStrategy implements IImageLoaderStrategy {
    /**
     * 加载本地或网络图片
     */
    @Override
    public void loadImage(String path, ImageView iv) {
        Glide.with(iv.getContext()).load(path).dontAnimate().into(iv);
    }

    /**
     * 加载本地或网络图片,带加载监听
     */
    @Override
    public void loadImage(String path, ImageView iv, final ImageLoadListener loadListener) {
        // onLoadingStarted runs synchronously, before the request is built, so the listener hears
        // of the start even when the load fails later.
        loadListener.onLoadingStarted();
        Glide.with(iv.getContext()).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean onlyRetrieveFromCache) {
                loadListener.onLoadingFailed(e);
                // Returning true marks the failure as handled, so Glide does not apply an error
                // drawable to the target; only the listener reacts.
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean onlyRetrieveFromCache) {
                loadListener.onLoadingComplete(resource);
                // Returning false lets Glide still set the drawable on the ImageView after the
                // listener has been told.
                return false;
            }
        }).into(iv);
    }

    /**
     * 加载本地或网络图片,带默认图片
     */
    @Override
    public void loadImage(String path, int defaultPic, ImageView iv) {
        Glide.with(iv.getContext()).load(path).placeholder(defaultPic).dontAnimate().into(iv);
    }

    @Override
    public void loadImage(int resId, ImageView iv) {
        Glide.with(iv.getContext()).load(resId).into(iv);
    }

    /**
     * 加载本地或网络图片,带默认图片,带错误图片
     */
    @Override
    public void loadImage(String path, int defaultPic, int errorPic, ImageView iv) {
        // DiskCacheStrategy.ALL keeps both the original source data and the decoded resource on
        // disk.
        Glide.with(iv.getContext()).load(path).placeholder(defaultPic).error(errorPic).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(iv);
    }

    @Override
    public void loadRoundCornerImage(String path, ImageView iv, int round) {
        // round is handed to RoundedCorners as the corner radius in pixels, and bitmapTransform
        // makes it the request's bitmap transformation.
        Glide.with(iv.getContext()).load(path).apply(RequestOptions.bitmapTransform(new RoundedCorners(round))).into(iv);
    }

    @Override
    public void loadRoundCornerImage(int resId, ImageView iv, int round) {
        Glide.with(iv.getContext()).load(resId).apply(RequestOptions.bitmapTransform(new RoundedCorners(round))).into(iv);
    }

    /**
     * 加载本地或网络图片,带默认图片,带错误图片
     */
    @Override
    public void loadImageAutoFit(String path, int defaultPic, int errorPic, ImageView iv) {
        // RESOURCE caches only the decoded, transformed result, unlike the ALL strategy in the
        // overload above.
        Glide.with(iv.getContext()).load(path).placeholder(defaultPic).error(errorPic).diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().into(iv);
    }

    /**
     * 加载本地或网络圆形图片
     */
    @Override
    public void loadCircleImage(String path, ImageView iv) {
        Glide.with(iv.getContext()).load(path).dontAnimate().apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv);
    }

    /**
     * 加载本地资源圆形图片
     */
    @Override
    public void loadCircleImage(int path, ImageView iv) {
        Glide.with(iv.getContext()).load(path).dontAnimate().apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv);
    }

    /**
     * 加载本地或网络圆形图片,带默认图片
     */
    @Override
    public void loadCircleImage(String url, int errorPic, ImageView iv) {
        // errorPic is shown as the placeholder while loading; this overload sets no separate error
        // drawable.
        Glide.with(iv.getContext()).load(url).placeholder(errorPic).dontAnimate().apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv);
    }

    /**
     * 加载本地或网络圆形图片,带默认图片,带错误图片
     */
    @Override
    public void loadCircleImage(String url, int loadingPic, int errorPic, ImageView iv) {
        Glide.with(iv.getContext()).load(url).placeholder(loadingPic).dontAnimate().error(errorPic).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv);
    }

    /**
     * 加载本地或网络圆形带边框图片
     */
    @Override
    public void loadCircleBorderImage(String url, int loadingPic, int errorPic, ImageView iv, float borderWidth, int borderColor) {
        // How the circle and its border of borderWidth and borderColor are drawn is decided by
        // GlideCircleTransform.
        Glide.with(iv.getContext()).load(url).placeholder(loadingPic).dontAnimate().error(errorPic).transform(new GlideCircleTransform(borderWidth, borderColor)).into(iv);
    }

    /**
     * 加载本地或网络圆形带边框图片
     */
    @Override
    public void loadCircleBorderImage(String url, int loadingPic, int errorPic, ImageView iv, float borderWidth, int borderColor, int shadowWidth, int shadowColor) {
        Glide.with(iv.getContext()).load(url).placeholder(loadingPic).dontAnimate().error(errorPic).transform(new GlideCircleTransform(borderWidth, borderColor, shadowWidth, shadowColor)).into(iv);
    }

    /**
     * 加载本地或网络.gif图片
     */
    @Override
    public void loadGifImage(String path, ImageView iv) {
        // No dontAnimate call is made here, so Glide's default transition applies; RESOURCE caches
        // the decoded result on disk.
        Glide.with(iv.getContext()).load(path).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(iv);
    }

    /**
     * 加载本地或网络.gif图片,带默认图片
     */
    @Override
    public void loadGifImage(String path, int defaultPic, ImageView iv) {
        Glide.with(iv.getContext()).load(path).placeholder(defaultPic).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(iv);
    }

    /**
     * 加载本地或网络.gif图片,带默认图片,带错误图片
     */
    @Override
    public void loadGifImage(String path, int defaultPic, int errorPic, ImageView iv) {
        Glide.with(iv.getContext()).load(path).placeholder(defaultPic).diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(errorPic).into(iv);
    }

    @Override
    public void saveImage(final Context context, final String imgUrl, final String dirPath, final String fileName, final ImageSaveListener imageSaveListener) {
        // Each precondition failure reports onSaveFail and returns before any download or file I/O
        // starts.
        if (!TDevice.isSDCardExsit()) {
            imageSaveListener.onSaveFail();
            return;
        }
        if (TextUtils.isEmpty(imgUrl)) {
            imageSaveListener.onSaveFail();
            return;
        }
        FileInputStream is = null;
        OutputStream os = null;
        try {
            // get() blocks the calling thread until Glide has the original-size file in its cache,
            // so saveImage has to run off the main thread. Any exception it throws falls into the
            // catch below and is reported as a failure.
            File file = Glide.with(context).load(imgUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            if (file != null && file.exists()) {
                File destDir = new File(dirPath);
                if (!destDir.exists()) {
                    // mkdir creates only the last path segment and its result is ignored; if
                    // parent directories are absent, the FileOutputStream below throws and the
                    // catch reports failure.
                    destDir.mkdir();
                }

                // The extension comes from ImageUtils.getPicType applied to Glide's cached file
                // path and is appended directly to fileName.
                File saveFile = new File(destDir, fileName + ImageUtils.getPicType(file.getAbsolutePath()));
                is = new FileInputStream(file);
                os = new FileOutputStream(saveFile);
                byte[] buffer = new byte[1024];
                int length;
                // Copies in chunks of up to 1024 bytes until read returns -1; a 2500-byte file is
                // written as 1024, 1024, then 452 bytes.
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                // 通知图库更新
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The scan broadcast lets media indexes pick up the new file, and onSaveSuccess is
                // only reported after it is sent.
                intent.setData(Uri.fromFile(saveFile));
                context.sendBroadcast(intent);
                imageSaveListener.onSaveSuccess();
            } else {
                imageSaveListener.onSaveFail();
            }
        } catch (Exception e) {
            e.printStackTrace();
            imageSaveListener.onSaveFail();
        } finally {
            // Both streams are closed in finally on every path, including when the copy or the
            // download failed.
            FileUtil.close(is);
            FileUtil.close(os);
        }
    }

    @Override
    public void clearImageDiskCache(final Context context) {
        try {
            // Glide's clearDiskCache must run off the main thread. On the main thread a new thread
            // is started and this method returns before clearing finishes; on any other thread it
            // clears inline and blocks.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context.getApplicationContext()).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context.getApplicationContext()).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearImageMemoryCache(Context context) {
        try {
            // clearMemory runs only on the main thread; called from any other thread, this method
            // does nothing and reports nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) { //只能在主线程执行
                Glide.get(context.getApplicationContext()).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void trimMemory(Context context, int level) {
        // level is passed to Glide unchanged, and the given context is used directly rather than
        // its application context.
        Glide.get(context).trimMemory(level);
    }

    @Override
    public String getCacheSize(Context context) {
        try {
            // Sums the bytes in Glide's photo cache directory and formats them with
            // FileUtil.getFormatSize; on any exception the trace is printed and an empty string is
            // returned.
            return FileUtil.getFormatSize(FileUtil.getFolderSize(Glide.getPhotoCacheDir(context.getApplicationContext())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public long getCacheSizeByte(Context context) {
        try {
            // Gives the same total as an unformatted byte count; 0 is returned on failure, so an
            // error reads the same as an empty cache.
            return FileUtil.getFolderSize(Glide.getPhotoCacheDir(context.getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
