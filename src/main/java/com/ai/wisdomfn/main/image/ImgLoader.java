/*
 * Gives the app a single entry point for image loading. The enum constant INSTANCE holds one
 * strategy object, and each method forwards its arguments to that object. Callers never touch the
 * Glide class, so switching libraries only means replacing the strategy field.
 */
package com.ai.wisdomfn.main.image;

import android.widget.ImageView;

import com.ai.wisdomfn.main.image.listener.ImageLoadListener;
import com.ai.wisdomfn.main.image.strategy.GlideImageLoaderStrategy;
import com.ai.wisdomfn.main.image.strategy.IImageLoaderStrategy;

/**
 * The app's one image loader (ImgLoader.INSTANCE), handing every call to the loading strategy
 * (Glide).
 */
public enum ImgLoader {
    INSTANCE;

    /**
     * Created once, when the enum is initialised, and shared by every caller.
     */
    private IImageLoaderStrategy strategy = new GlideImageLoaderStrategy();

    public void loadImage(String path, ImageView iv) {
        strategy.loadImage(path, iv);
    }

    public void loadImage(int resId, ImageView iv) {
        strategy.loadImage(resId, iv);
    }

    public void loadImage(String path, ImageView iv, ImageLoadListener listener) {
        strategy.loadImage(path, iv, listener);
    }

    public void loadImage(String path, int defaultPic, int errorPic, ImageView iv) {
        strategy.loadImage(path, defaultPic, errorPic, iv);
    }

    public void loadCircleImage(String path, ImageView iv) {
        strategy.loadCircleImage(path, iv);
    }

    public void loadCircleImage(int resId, ImageView iv) {
        strategy.loadCircleImage(resId, iv);
    }

    /** cornerSize: corner radius in pixels. */
    public void loadRoundCornerImage(String path, int cornerSize, ImageView iv) {
        // The strategy takes the view before the radius, so the arguments are reordered here.
        strategy.loadRoundCornerImage(path, iv, cornerSize);
    }

    public void loadRoundCornerImage(int resId, int cornerSize, ImageView iv) {
        strategy.loadRoundCornerImage(resId, iv, cornerSize);
    }
}
