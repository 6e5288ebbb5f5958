/*
 * Shows one ImageItem full-screen in a zoomable PhotoView. While the original image loads through
 * ImgLoader, a thumbnail is shown under a mask, drawn from a bitmap found in WeakDataHolder when
 * one is there. Once the original arrives, the thumbnail and mask are hidden. The item travels in
 * the fragment arguments, so instances must come from newInstance, and tapping either image sends
 * the host activity back.
 */
package com.ai.wisdomfn.main.image.preview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.bean.ImageItem;
import com.ai.wisdomfn.main.image.ImgLoader;
import com.ai.wisdomfn.main.image.listener.ImageLoadListener;
import com.ai.wisdomfn.main.online_village_committee.view.WeakDataHolder;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片详情
 */
public class ImageDetailFragment extends Fragment {

    private static final String EXTRA_IMAGE_ITEM = "EXTRA_IMAGE_ITEM";

    private ImageItem mImageItem;
    private PhotoView mImageView;/* 图片 */
    private ProgressBar mLoadingBar;/* 加载动画 */
    private View mRootView;
    private PhotoView mImageThumb; /* 缩略图 */

    public static ImageDetailFragment newInstance(ImageItem imageItem) {
        final ImageDetailFragment fragment = new ImageDetailFragment();
        final Bundle args = new Bundle();
        // Storing the item in the arguments, not a field, lets it survive the fragment being
        // recreated by the system.
        args.putParcelable(EXTRA_IMAGE_ITEM, imageItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            mImageItem = args.getParcelable(EXTRA_IMAGE_ITEM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up only after inflation, so initView must run before initEvent and
        // before onActivityCreated uses the fields.
        mRootView = LayoutInflater.from(getActivity()).inflate(R.layout.img_preview_fragment_image_detail, container, false);
        initView();
        initEvent();
        return mRootView;
    }

    private void initView() {
        mImageView = (PhotoView) mRootView.findViewById(R.id.image);
        mImageThumb = (PhotoView) mRootView.findViewById(R.id.image_thumb);
        mLoadingBar = (ProgressBar) mRootView.findViewById(R.id.loading);
    }

    private void initEvent() {
        /* 点击图片、Activity返回效果 */
        mImageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                FragmentActivity activity = getActivity();
                // getActivity returns null once the fragment is detached, so a late tap does
                // nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        mImageThumb.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mImageItem is null when no arguments were supplied, so a fragment not made by
        // newInstance throws here.
        final String imageThumb = mImageItem.getImageThumb();
        final String imageOri = mImageItem.getImageOri();

        // Covers both null and "" thumbnails; only the original is then loaded.
        if (TextUtils.isEmpty(imageThumb)) {
            mImageThumb.setVisibility(View.GONE);
        } else {
            mImageThumb.setVisibility(View.VISIBLE);
            // The cache is keyed by the thumbnail URL; anything that is not a Bitmap counts as
            // absent.
            final Object data = WeakDataHolder.getInstance().getData(imageThumb);
            final Bitmap loadedBitmap = data instanceof Bitmap ? (Bitmap) data : null;

            ImgLoader.INSTANCE.loadImage(imageThumb, mImageThumb, new ImageLoadListener() {
                @Override
                public void onLoadingStarted() {
                    // A recycled bitmap can no longer be drawn, so it falls back to the plain dark
                    // background just like a cache miss.
                    if (loadedBitmap != null && !loadedBitmap.isRecycled()) {
                        mImageThumb.setImageBitmap(loadedBitmap);
                    } else {
                        mImageThumb.setBackgroundColor(getResources().getColor(R.color.color333));
                    }
                }

                @Override
                public void onLoadingFailed(Exception exception) {
                    // If a usable cached bitmap was already shown, it stays in place after a
                    // failed thumbnail load.
                    if (loadedBitmap == null || loadedBitmap.isRecycled()) {
                        mImageThumb.setBackgroundColor(getResources().getColor(R.color.color333));
                    }
                }

                @Override
                public void onLoadingComplete(Drawable drawable) {
                    mImageThumb.setImageDrawable(drawable);
                }
            });
        }

        ImgLoader.INSTANCE.loadImage(imageOri, mImageView, new ImageLoadListener() {
            @Override
            public void onLoadingStarted() {
                mLoadingBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(Exception exception) {
                // On failure only the spinner is hidden; the thumbnail and mask stay as the final
                // view.
                mLoadingBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(Drawable drawable) {
                mLoadingBar.setVisibility(View.GONE);
                // The thumbnail and mask are hidden only when the original succeeds, so they never
                // cover the full image.
                mImageThumb.setVisibility(View.GONE);
                mRootView.findViewById(R.id.view_mask).setVisibility(View.GONE);

                mImageView.setImageDrawable(drawable);
            }
        });
    }


}
