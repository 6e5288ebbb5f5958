/*
 * Shows a placeholder view until ImgLoader delivers the image for a URL, then hides the
 * placeholder and shows the image without resizing anything. init inflates the layout and finds
 * both children; setData starts a load and reports success through an optional listener. The
 * requested URL is kept as a tag on the ImageView, so a load that finishes after the cell was
 * given another URL does not overwrite the drawable. That check matters in the recycled grid cells
 * of MultipleImageContentWidget.
 */
package com.ai.wisdomfn.main.online_village_committee.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.image.ImgLoader;
import com.ai.wisdomfn.main.image.listener.ImageLoadListener;
import com.ai.wisdomfn.main.online_village_committee.listener.OnLoadCompleteListener;

/**
 * 自带占位图的ImageView
 */

public class SquareImageViewWithBlankWidget extends RelativeLayout {

    private ImageView mIvImage;
    private View mBlankView;

    public SquareImageViewWithBlankWidget(Context context) {
        super(context);
        init(context);
    }

    public SquareImageViewWithBlankWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SquareImageViewWithBlankWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SquareImageViewWithBlankWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_square_image_view_with_blank, this);

        mIvImage = findViewById(R.id.iv_image);
        mBlankView = findViewById(R.id.blank_view);
    }

    public void setData(final String imageUrl, final OnLoadCompleteListener onLoadCompleteListener) {

        ImgLoader.INSTANCE.loadImage(imageUrl, mIvImage, new ImageLoadListener() {
            @Override
            public void onLoadingStarted() {
                // Unlike the non-square widget, the ImageView is not hidden here; only the
                // placeholder is shown until completion.
                mBlankView.setVisibility(VISIBLE);
                mIvImage.setTag(R.id.iv_image, imageUrl);// 设置TAG，防止加载错乱
            }

            @Override
            public void onLoadingComplete(Drawable imageDrawable) {
                // A recycled cell bound to URL A and then B has tag B, so a late result for A is
                // skipped here.
                if (TextUtils.equals((String) mIvImage.getTag(R.id.iv_image), imageUrl)) {
                    mIvImage.setImageDrawable(imageDrawable);// 防止加载错乱
                }

                // These visibility changes and the listener call still run when the drawable was
                // skipped above.
                mBlankView.setVisibility(GONE);
                mIvImage.setVisibility(VISIBLE);

                if (onLoadCompleteListener != null) {
                    onLoadCompleteListener.onLoadComplete(imageUrl, imageDrawable);
                }
            }

            // Nothing changes on failure, so the placeholder stays shown.
            @Override
            public void onLoadingFailed(Exception e) {

            }
        });
    }

}
