/*
 * Turns a loaded bitmap into a round picture for Glide. It takes the centred square of the source
 * and draws up to three concentric filled circles on a pooled bitmap: shadow, then border, then
 * the picture through a shader. The four settings feed equals, hashCode and the disk cache key.
 * Transforms with equal settings therefore share cached results, and different ones do not.
 */
package com.ai.wisdomfn.main.image.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops a picture to a centred circle, with an optional border ring and, outside it, an optional
 * shadow ring.
 */
public class GlideCircleTransform extends BitmapTransformation {
    private static final String ID = "com.ai.wisdomfn.main.image.transformation.GlideCircleTransform";
    private final float borderWidth;
    private final int borderColor;
    private final int shadowWidth;
    private final int shadowColor;

    public GlideCircleTransform(float borderWidth, int borderColor) {
        this(borderWidth, borderColor, 0, 0);
    }

    public GlideCircleTransform(float borderWidth, int borderColor, int shadowWidth, int shadowColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.shadowWidth = shadowWidth;
        this.shadowColor = shadowColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The square's side is the shorter edge, centred; a 200x120 bitmap gives size 120, x 40, y
        // 0.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
        // The output is size by size whatever outWidth and outHeight ask for, and it is taken from
        // Glide's pool so bitmaps are reused.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // The corners outside the circle must stay transparent, which needs an alpha channel.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        float r = size / 2f;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shadow is the full outer disc; the border and picture are drawn over it, leaving a
        // ring shadowWidth wide visible.
        if (shadowWidth > 0) {
            paint.setColor(shadowColor);
            canvas.drawCircle(r, r, r, paint);
        }
        // The radius shrinks inward at each step; size 120 with shadow 4 and border 2 gives radii
        // 60, 56 and 54.
        float inner = r - shadowWidth;
        if (borderWidth > 0) {
            paint.setColor(borderColor);
            canvas.drawCircle(r, r, inner, paint);
            inner -= borderWidth;
        }
        Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        imagePaint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // A wide border or shadow can push inner below zero, so it is clamped to zero here.
        canvas.drawCircle(r, r, Math.max(inner, 0), imagePaint);
        // createBitmap can return the source itself when the crop covers all of it; recycling in
        // that case would destroy the bitmap Glide passed in.
        if (squared != toTransform) {
            squared.recycle();
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideCircleTransform)) {
            return false;
        }
        GlideCircleTransform other = (GlideCircleTransform) o;
        return other.borderWidth == borderWidth && other.borderColor == borderColor
                && other.shadowWidth == shadowWidth && other.shadowColor == shadowColor;
    }

    @Override
    public int hashCode() {
        // Built from the same string as the disk cache key, so equal settings give equal hashes.
        return (ID + borderWidth + "_" + borderColor + "_" + shadowWidth + "_" + shadowColor).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Changing any setting changes the key, so a cached result drawn in one style is not
        // reused for another.
        messageDigest.update((ID + borderWidth + "_" + borderColor + "_" + shadowWidth + "_" + shadowColor)
                .getBytes(Charset.forName("UTF-8")));
    }
}
