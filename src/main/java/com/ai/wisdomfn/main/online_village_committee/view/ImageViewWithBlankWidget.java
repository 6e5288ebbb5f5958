/*
 * Shows a placeholder view while ImgLoader fetches an image, then swaps in the image at a fixed
 * width with a height scaled from the drawable's aspect ratio, never below a given minimum. init
 * inflates the layout and looks up the two children; setData must come after construction, sizes
 * both children to width by minHeight and registers load callbacks that switch which child is
 * visible. The requested URL is stored as a tag on the ImageView and checked on completion, so a
 * late result for an earlier request is not drawn. getMaxWidth supplies a width callers can pass
 * to setData.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.image.ImgLoader;
import com.ai.wisdomfn.main.image.listener.ImageLoadListener;
import com.ai.wisdomfn.main.online_village_committee.listener.OnLoadCompleteListener;
import com.ai.wisdomfn.main.utils.TDevice;

/**
 * 自带占位图的ImageView
 */

public class ImageViewWithBlankWidget extends RelativeLayout {

    private ImageView mIvImage;
    private View mBlankView;

    public ImageViewWithBlankWidget(Context context) {
        super(context);
        init(context);
    }

    public ImageViewWithBlankWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageViewWithBlankWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ImageViewWithBlankWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root makes the layout's views children of this RelativeLayout,
        // which the findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.widget_image_view_with_blank, this);

        //将自身的宽高设为包裹内容
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(layoutParams);
            }
        });

        mIvImage = findViewById(R.id.iv_image);
        mBlankView = findViewById(R.id.blank_view);
    }

    public int getMaxHeight() {
        // Reports whatever maximum height the inner ImageView was given.
        return mIvImage.getMaxHeight();
    }

    public int getMaxWidth() {
        // Screen width minus the side padding on both edges, e.g. a 1080px screen with 30px
        // padding gives 1020.
        int screenWidth = TDevice.getScreenWidth();
        int paddingLR = getResources().getDimensionPixelSize(R.dimen.left_right_padding);
        return screenWidth - paddingLR* 2;
    }

    /**
     * Width and minHeight are pixels; the placeholder keeps exactly that size while the image
     * grows in height once the drawable's proportions are known.
     */
    public void setData(final int width, final int minHeight, final String imageUrl, final OnLoadCompleteListener onLoadCompleteListener) {
        //设定占位View的布局
        ViewGroup.LayoutParams blankLP = mBlankView.getLayoutParams();
        blankLP.width = width;
        blankLP.height = minHeight;
        mBlankView.setLayoutParams(blankLP);

        //设定ImageView的布局
        ViewGroup.LayoutParams imageLP = mIvImage.getLayoutParams();
        imageLP.width = width;
        imageLP.height = minHeight;
        mIvImage.setLayoutParams(imageLP);

        ImgLoader.INSTANCE.loadImage(imageUrl, mIvImage, new ImageLoadListener() {
            @Override
            public void onLoadingStarted() {
                mBlankView.setVisibility(VISIBLE);
                mIvImage.setVisibility(GONE);
                // The tag key is the view's own id, and the value is the URL this call asked for.
                mIvImage.setTag(R.id.iv_image, imageUrl);// 设置TAG，防止加载错乱
            }

            @Override
            public void onLoadingComplete(Drawable imageDrawable) {
                int fakeHeight = imageDrawable.getIntrinsicHeight();
                int fakeWidth = imageDrawable.getIntrinsicWidth();// 图片原始宽高
                // Scales the drawable's height to the target width and rounds up, e.g. an 800x600
                // drawable at width 1020 gives ceil(600*1020/800) = 765.
                int realHeight = (int) Math.ceil((float) fakeHeight * width / fakeWidth);// 按比例算出真实高度
                // A wide image such as 1000x200 at width 1020 would be 204 high; with minHeight
                // 500 it is raised to 500.
                if (realHeight < minHeight) {
                    realHeight = minHeight;// 如果 realHeight 太短，使得这个矩形的框忽视不可以
                }

                // 动态设置ImageView 大小，使得可以show全图
                ViewGroup.LayoutParams params = mIvImage.getLayoutParams();
                params.width = width;
                params.height = realHeight;
                mIvImage.setLayoutParams(params);

                // If a newer setData has replaced the tag, this drawable belongs to an older URL
                // and is not shown, though the sizing and visibility changes above still apply.
                if (TextUtils.equals((String) mIvImage.getTag(R.id.iv_image), imageUrl)) {
                    mIvImage.setImageDrawable(imageDrawable);// 防止加载错乱
                }

                mBlankView.setVisibility(GONE);
                mIvImage.setVisibility(VISIBLE);

                // The listener is optional and receives the URL and drawable of this load.
                if (onLoadCompleteListener != null) {
                    onLoadCompleteListener.onLoadComplete(imageUrl, imageDrawable);
                }
            }

            // Nothing changes on failure, so the placeholder stays visible and the listener is not
            // called.
            @Override
            public void onLoadingFailed(Exception e) {

            }
        });
    }

}
