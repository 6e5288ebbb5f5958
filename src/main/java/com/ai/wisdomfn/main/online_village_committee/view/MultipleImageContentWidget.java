/*
 * Lays out a list of images: exactly one goes to an ImageViewWithBlankWidget at full content width
 * with a 500px minimum height, and any other count goes to a RecyclerView grid of
 * SquareImageViewWithBlankWidget cells. Every successfully loaded drawable is saved in the
 * WeakDataHolder singleton keyed by its URL. Taps open ImagePreviewActivity, with the single URL
 * or with the whole list and a start position. setData must follow construction; each call flips
 * visibility between the two children and, for the grid, installs a fresh layout manager and
 * adapter.
 */
package com.ai.wisdomfn.main.online_village_committee.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.bean.ImageItem;
import com.ai.wisdomfn.main.image.preview.ImagePreviewActivity;
import com.ai.wisdomfn.main.online_village_committee.listener.OnLoadCompleteListener;
import com.ai.wisdomfn.main.online_village_committee.model.DynamicsImageItem;
import com.ai.wisdomfn.main.utils.CollectionUtil;
import com.ai.wisdomfn.main.view.decoration.SpacesItemWithOutEdgeDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 自适应的图片内容的Widget
 */

public class MultipleImageContentWidget extends FrameLayout {

    /**
     * Used only when the list holds exactly one image.
     */
    private ImageViewWithBlankWidget mImageViewSingle; // 当只有一张图时
    /**
     * Used for every other count, including an empty list.
     */
    private RecyclerView mImageViewMultiple;// 当有多张图时
    private MultipleImageViewAdapter mMultipleImageViewAdapter;


    public MultipleImageContentWidget(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MultipleImageContentWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MultipleImageContentWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_multiple_image_content, this);

        mImageViewSingle = findViewById(R.id.image_view_single);
        mImageViewMultiple = findViewById(R.id.image_view_multiple);

        // Added once here rather than in setData, since each addItemDecoration call would stack
        // another spacing on top.
        mImageViewMultiple.addItemDecoration(new SpacesItemWithOutEdgeDecoration(10, 10));
    }

    /**
     * An empty list takes the grid branch and shows a grid with no cells.
     */
    public void setData(@NonNull List<DynamicsImageItem> images) {

        int imageCount = images.size();
        if (imageCount == 1) {
            mImageViewSingle.setVisibility(VISIBLE);
            mImageViewMultiple.setVisibility(GONE);

            final String url = images.get(0).getUrl();

            // 500 is the minimum height in pixels, so a very wide single image still gets a
            // visible box.
            mImageViewSingle.setData(mImageViewSingle.getMaxWidth(), 500, url, new OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(String imageUrl, Drawable drawable) {
                    WeakDataHolder.getInstance().saveData(imageUrl, drawable);
                }
            });
            mImageViewSingle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The single URL is passed for both ImageItem fields.
                    ImagePreviewActivity.actionStartImageItem(getContext(), new ImageItem[]{new ImageItem(url, url)});
                }
            });

        } else {
            mImageViewSingle.setVisibility(GONE);
            mImageViewMultiple.setVisibility(VISIBLE);
            // Two and four images use two columns, so four form a 2x2 block; other counts use
            // three, e.g. five fill rows of three and two.
            int maxColumn = 3;
            if (imageCount == 2 || imageCount == 4) {
                maxColumn = 2;
            }
            mImageViewMultiple.setLayoutManager(new GridLayoutManager(getContext(), maxColumn));
            // A new adapter per call holds the caller's list itself, so later changes to that list
            // show up in the grid.
            mMultipleImageViewAdapter = new MultipleImageViewAdapter(images);
            mImageViewMultiple.setAdapter(mMultipleImageViewAdapter);
        }

    }

    /**
     * Feeds the grid from imageList, one square cell per item, and routes taps to the preview with
     * a start position.
     */
    class MultipleImageViewAdapter extends RecyclerView.Adapter<MultipleImageViewAdapter.MultipleImageViewViewHolder> {

        List<DynamicsImageItem> imageList;

        private MultipleImageViewAdapter(List<DynamicsImageItem> imageList) {
            this.imageList = imageList;
        }

        private void setImageList(List<DynamicsImageItem> imageList) {
            this.imageList = imageList;
            // Replaces the list and redraws every cell.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public MultipleImageViewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Cells are built in code, so each one's size comes from the grid's layout manager
            // rather than from XML.
            return new MultipleImageViewViewHolder(new SquareImageViewWithBlankWidget(getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull MultipleImageViewViewHolder holder, int position) {
            // Binding is done entirely by the holder, which reads imageList by position.
            holder.bindData(position);
        }

        @Override
        public int getItemCount() {
            // getRealPosition compares the list size against this count.
            return CollectionUtil.size(imageList);
        }

        class MultipleImageViewViewHolder extends RecyclerView.ViewHolder {
            /**
             * The holder's item view is this widget, kept typed so bindData can call setData on
             * it.
             */
            final SquareImageViewWithBlankWidget squareImageViewWithBlankWidget;

            MultipleImageViewViewHolder(SquareImageViewWithBlankWidget itemView) {
                super(itemView);
                this.squareImageViewWithBlankWidget = itemView;
            }

            /**
             * Called on every bind, so a recycled cell gets a new load, listener and click handler
             * for its new position.
             */
            void bindData(final int position) {
                // A null entry in the list yields an empty URL.
                String url = getItemUrl(position);
                squareImageViewWithBlankWidget.setData(url, new OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(String imageUrl, Drawable drawable) {
                        WeakDataHolder.getInstance().saveData(imageUrl, drawable);
                    }
                });
                squareImageViewWithBlankWidget.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position captured at bind time is mapped through getRealPosition
                        // before it is used as the preview's start index.
                        ImagePreviewActivity.actionStartImageItem(getContext(), getRealPosition(position), getPreviewImages());
                    }
                });
            }

            private String getItemUrl(int position) {
                DynamicsImageItem dynamicsImageItem = imageList.get(position);
                if (dynamicsImageItem != null) {
                    return dynamicsImageItem.getUrl();
                }
                return "";
            }

            /**
             * Maps a cell position to a preview index; it changes the value only when the list has
             * three or more items and its size differs from getItemCount: positions 0 and 1 stay,
             * 2 becomes -1, and higher ones drop by one, e.g. position 4 becomes 3.
             */
            private int getRealPosition(int position) {
                int realImageCount = imageList.size();
                if (realImageCount < 3) {// 数量小于3时，显示全部，不需要特殊处理
                    return position;
                }
                if (realImageCount == getItemCount()) {// 数量与条目数一致时，正常显示
                    return position;
                }

                if (position < 2) {// 第0，1  不需要处理
                    return position;
                } else {
                    if (position > 2) {
                        return position - 1;
                    } else {
                        return -1;
                    }
                }
            }

            /**
             * Rebuilt from the current list on each tap, using each URL for both ImageItem fields.
             */
            private List<ImageItem> getPreviewImages() {
                List<ImageItem> previewImages = new ArrayList<>();
                for (DynamicsImageItem imageItem : imageList) {
                    String url = imageItem.getUrl();
                    previewImages.add(new ImageItem(url, url));
                }
                return previewImages;
            }
        }
    }

}
