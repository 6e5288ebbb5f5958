/*
 * Lists every operation the app expects from an image library. These cover loading into an
 * ImageView with optional placeholder and error drawables, circle, bordered circle, rounded-corner
 * and GIF forms. They also cover saving a picture to a file and clearing or measuring the cache.
 * ImgLoader holds one implementation and forwards to it, so its callers depend only on these
 * signatures.
 */
package com.ai.wisdomfn.main.image.strategy;

import android.content.Context;
import android.widget.ImageView;

import com.ai.wisdomfn.main.image.listener.ImageLoadListener;
import com.ai.wisdomfn.main.image.listener.ImageSaveListener;

/**
 * What an image loading library must do for the app (see ImgLoader).
 */
public interface IImageLoaderStrategy {
    void loadImage(String path, ImageView iv);

    void loadImage(String path, ImageView iv, ImageLoadListener loadListener);

    void loadImage(String path, int defaultPic, ImageView iv);

    void loadImage(int resId, ImageView iv);

    void loadImage(String path, int defaultPic, int errorPic, ImageView iv);

    /**
     * round is the corner radius; ImgLoader passes its cornerSize here.
     */
    void loadRoundCornerImage(String path, ImageView iv, int round);

    void loadRoundCornerImage(int resId, ImageView iv, int round);

    void loadImageAutoFit(String path, int defaultPic, int errorPic, ImageView iv);

    void loadCircleImage(String path, ImageView iv);

    void loadCircleImage(int path, ImageView iv);

    void loadCircleImage(String url, int errorPic, ImageView iv);

    void loadCircleImage(String url, int loadingPic, int errorPic, ImageView iv);

    void loadCircleBorderImage(String url, int loadingPic, int errorPic, ImageView iv, float borderWidth, int borderColor);

    void loadCircleBorderImage(String url, int loadingPic, int errorPic, ImageView iv, float borderWidth, int borderColor, int shadowWidth, int shadowColor);

    void loadGifImage(String path, ImageView iv);

    void loadGifImage(String path, int defaultPic, ImageView iv);

    void loadGifImage(String path, int defaultPic, int errorPic, ImageView iv);

    /**
     * Returns nothing; the outcome is reported through the listener.
     */
    void saveImage(Context context, String imgUrl, String dirPath, String fileName, ImageSaveListener imageSaveListener);

    void clearImageDiskCache(Context context);

    void clearImageMemoryCache(Context context);

    void trimMemory(Context context, int level);

    /**
     * getCacheSize returns text, while getCacheSizeByte returns a long count.
     */
    String getCacheSize(Context context);

    long getCacheSizeByte(Context context);
}
