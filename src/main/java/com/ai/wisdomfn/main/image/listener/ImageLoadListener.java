/*
 * Callbacks for one image load: start, failure with its exception, or completion with the
 * Drawable.
 */
package com.ai.wisdomfn.main.image.listener;

import android.graphics.drawable.Drawable;

/**
 * 图片加载监听
 */
public interface ImageLoadListener {

    void onLoadingStarted();

    void onLoadingFailed(Exception exception);

    void onLoadingComplete(Drawable drawable);

}
