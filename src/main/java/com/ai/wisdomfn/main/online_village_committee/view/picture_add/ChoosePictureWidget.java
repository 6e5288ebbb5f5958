/*
 * Shows a grid of chosen images, plus a trailing add cell while editing is on and the count is
 * below the limit. Tapping the add cell starts MultiImageSelector from mActivity, so setActivity
 * must be called first. The host activity must then pass its result to onActivityResult_2, which
 * appends the new paths, refreshes PictureAdapter and fires OnChoosePictureListener. Tapping a
 * delete icon removes that item and fires the listener; tapping a picture opens
 * ImagePreviewActivity at that position. The widget, the adapter and callers of showPictureInfo or
 * getPictureList all share one list, mPictureList.
 */
package com.ai.wisdomfn.main.online_village_committee.view.picture_add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.image.ImgLoader;
import com.ai.wisdomfn.main.image.listener.ImageLoadListener;
import com.ai.wisdomfn.main.image.preview.ImagePreviewActivity;
import com.ai.wisdomfn.main.utils.BitmapUtil;
import com.ai.wisdomfn.main.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;
import me.nereo.multi_image_selector.MultiImageSelector;

public class ChoosePictureWidget extends FrameLayout {
    private Context mContext;
    /**
     * This request code both starts the selector and is matched in onActivityResult_2. Any other
     * host result with the same code and OK status would also be read as an image result.
     */
    private static final int REQUEST_IMAGE = 0x1003;
    protected GridView mGvChoosePicture;
    /**
     * Defaults to 9; setMaxChooseCount raises values below 1 to 1.
     */
    protected int mMaxChooseCount = 9;
    private PictureAdapter mPictureAdapter;
    private Activity mActivity;
    private boolean mCanEdit = true;
    /**
     * Stays null until showPictureInfo or the first selection result; getCurrentCount counts null
     * as 0.
     */
    private List<ImageItem> mPictureList;

    public ChoosePictureWidget(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ChoosePictureWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChoosePictureWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Attaches the inflated layout to this frame, which must contain gv_choose_picture.
        LayoutInflater.from(context).inflate(R.layout.widget_choose_picture, this);
        mGvChoosePicture = (GridView) findViewById(R.id.gv_choose_picture);
        mPictureAdapter = new PictureAdapter();
        mGvChoosePicture.setAdapter(mPictureAdapter);
    }

    /**
     * 获取当前已选择的图片数量
     *
     * @return 已选择的图片数量
     */
    protected int getCurrentCount() {
        return mPictureList != null ? mPictureList.size() : 0;
    }

    /**
     * 信息变更回调
     */
    public interface OnChoosePictureListener {
        void onPictureChanged(List<ImageItem> pictureList);
    }

    @Nullable
    private ArrayList<String> getCurrentImgList() {
        if (CollectionUtil.isEmpty(mPictureList))
            return null;

        ArrayList<String> result = new ArrayList<>();
        for (ImageItem imageInfo : mPictureList) {
            result.add(imageInfo.getPath());
        }
        return result;
    }

    /**
     * Paths already in mPictureList are removed from imgPathList itself, so the caller's list is
     * changed. For example, with current [a, b] and a result of [a, b, c], only c is appended. The
     * listener gets the live list, not a copy.
     */
    private void appendLocalImgList(List<String> imgPathList) {
        if (CollectionUtil.isEmpty(imgPathList))
            return;

        if (mPictureList == null)
            mPictureList = new ArrayList<>();
        else {
            // 过滤掉已经选择的图片
            for (ImageItem imageItem : mPictureList) {
                String imgPath = imageItem.getPath();
                if (imgPathList.contains(imgPath))
                    imgPathList.remove(imgPath);
            }
        }

        List<ImageItem> tmpInfoList = new ArrayList<>();
        for (String path : imgPathList) {
            // This constructor reads each file's bitmap size, so every new path costs one size
            // lookup.
            ImageItem info = new ImageItem(path);
            tmpInfoList.add(info);
        }
        mPictureList.addAll(tmpInfoList);

        if (mPictureAdapter == null) {
            mPictureAdapter = new PictureAdapter();
            mGvChoosePicture.setAdapter(mPictureAdapter);
        } else
            mPictureAdapter.notifyDataSetChanged();

        if (mOnChoosePictureListener != null)
            mOnChoosePictureListener.onPictureChanged(mPictureList);
    }

    /**
     * Describes one grid entry: a local file whose size is read from disk, or a path marked
     * isUrlPath with an optional thumbnail and id.
     */
    public static final class ImageItem {
        private int width;
        private int height;
        private String path;
        private String thumbNail;
        private boolean isUrlPath;
        private String id;

        public ImageItem(int width, int height, String path, String thumbNail, boolean isUrlPath) {
            this.width = width;
            this.height = height;
            this.path = path;
            this.thumbNail = thumbNail;
            this.isUrlPath = isUrlPath;
        }

        public ImageItem(String id, String path, boolean isUrlPath) {
            this.id = id;
            this.path = path;
            this.isUrlPath = isUrlPath;
        }

        /**
         * Marks the path as local and leaves thumbNail null, so the grid loads the full path for
         * it.
         */
        public ImageItem(String path) {
            Point size = BitmapUtil.getBitmapSize(path);
            this.width = size.x;
            this.height = size.y;
            this.path = path;
            isUrlPath = false;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getPath() {
            return path;
        }

        public String getThumbNail() {
            return thumbNail;
        }

        public boolean isUrlPath() {
            return isUrlPath;
        }

        public void setUrlPath(boolean urlPath) {
            isUrlPath = urlPath;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public List<ImageItem> getPictureList() {
        return mPictureList;
    }

    public void setCanEdit(boolean canEdit) {
        // Returning early when nothing changed skips a refresh. Otherwise the redraw toggles the
        // delete icons and the add cell together.
        if (mCanEdit == canEdit)
            return;

        mCanEdit = canEdit;
        if (mPictureAdapter != null)
            mPictureAdapter.notifyDataSetChanged();
    }

    public void setMaxChooseCount(int maxChooseCount) {
        // For example, 0 or -3 becomes 1. The grid is not refreshed here, and existing items
        // beyond the new limit are kept.
        mMaxChooseCount = maxChooseCount > 0 ? maxChooseCount : 1;
    }

    public void showPictureInfo(List<ImageItem> pictureList) {
        // Stores the caller's list by reference without firing the listener, so later deletes and
        // appends change that same list.
        mPictureList = pictureList;

        if (mPictureAdapter == null) {
            mPictureAdapter = new PictureAdapter();
            mGvChoosePicture.setAdapter(mPictureAdapter);
        } else
            mPictureAdapter.notifyDataSetChanged();
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public OnChoosePictureListener mOnChoosePictureListener;

    /**
     * Returns true only for an OK result with data and REQUEST_IMAGE, so the host can tell the
     * widget consumed it. A cancelled result returns false even for this code. New paths come from
     * the "select_result" extra.
     */
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        boolean isMine = false;
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_IMAGE:
                    isMine = true;
                    List<String> imgPathList = data.getStringArrayListExtra("select_result");
                    appendLocalImgList(imgPathList);
                    break;
            }
        }
        return isMine;
    }

    public void setOnChoosePictureListener(OnChoosePictureListener onChoosePictureListener) {
        mOnChoosePictureListener = onChoosePictureListener;
    }


    /**
     * Positions 0 to n-1 map to mPictureList. When editing is on and n is below the limit, one
     * more last position is the add cell.
     */
    private class PictureAdapter extends BaseAdapter {
        private static final int TYPE_PIC = 0;
        private static final int TYPE_ADD = 1;

        @Override
        public int getCount() {
            int currentCount = getCurrentCount();
            // For example, with a limit of 9, 3 pictures and editing on, this gives 4 cells, the
            // last being the add cell. With 9 pictures or editing off, it gives exactly 3 or 9.
            return !mCanEdit || currentCount >= mMaxChooseCount ? currentCount : currentCount + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Uses the same condition as getCount's extra cell, so only the final position can be
            // TYPE_ADD.
            return mCanEdit && getCurrentCount() < mMaxChooseCount && position == getCount() - 1 ? TYPE_ADD : TYPE_PIC;
        }

        @Override
        public int getViewTypeCount() {
            // Reports one type whenever getCount adds no add cell, and two otherwise.
            return !mCanEdit || getCurrentCount() >= mMaxChooseCount ? 1 : 2;
        }

        @Nullable
        @Override
        public ImageItem getItem(int position) {
            // Returns null for the add cell; getView only asks for picture positions, through
            // PicViewHolder.
            if (mCanEdit && getCurrentCount() < mMaxChooseCount && position == getCount() - 1)
                return null;

            return mPictureList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (getItemViewType(position) == TYPE_PIC) {
                PicViewHolder picViewHolder;
                // The holder is stored under a tag keyed by the layout id. A recycled add-cell
                // view has no picture tag, so it is inflated again instead of being reused
                // wrongly.
                if (convertView == null || convertView.getTag(R.layout.item_choose_picture) == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_picture, parent, false);
                    picViewHolder = new PicViewHolder(convertView);
                    convertView.setTag(R.layout.item_choose_picture, picViewHolder);
                } else
                    picViewHolder = (PicViewHolder) convertView.getTag(R.layout.item_choose_picture);
                picViewHolder.bindData(position);

            } else {
                AddPicHolder addPicHolder;
                if (convertView == null || convertView.getTag(R.layout.widget_add_picture) == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.widget_add_picture, parent, false);
                    addPicHolder = new AddPicHolder(convertView);
                    convertView.setTag(R.layout.widget_add_picture, addPicHolder);
                } else
                    addPicHolder = (AddPicHolder) convertView.getTag(R.layout.widget_add_picture);
                addPicHolder.bindData();
            }

            return convertView;
        }

        class PicViewHolder {
            final View itemView;
            final ImageView ivPicture;
            final ImageView ivDelete;

            PicViewHolder(View itemView) {
                this.itemView = itemView;
                this.ivPicture = (ImageView) itemView.findViewById(R.id.iv_picture);
                this.ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            }

            void bindData(final int position) {
                final ImageItem curItem = getItem(position);
                // Items from the selector have no thumbnail, so they take the else branch and load
                // the full path with bg_blank as placeholder and error image.
                final String imgPath = curItem.getThumbNail();
                if (!TextUtils.isEmpty(imgPath)) {
                    ImgLoader.INSTANCE.loadImage(imgPath, ivPicture, new ImageLoadListener() {

                        @Override
                        public void onLoadingStarted() {
                            ivPicture.setImageResource(R.drawable.bg_blank);
                            // The tag records which path this ImageView now waits for. Late
                            // callbacks from an earlier load into a recycled view see a different
                            // tag and leave the image alone.
                            ivPicture.setTag(R.id.iv_picture, imgPath);
                        }

                        @Override
                        public void onLoadingFailed(Exception e) {
                            if (TextUtils.equals((String) ivPicture.getTag(R.id.iv_picture), imgPath))
                                ivPicture.setImageResource(R.drawable.bg_blank);
                        }

                        @Override
                        public void onLoadingComplete(Drawable resource) {
                            if (TextUtils.equals((String) ivPicture.getTag(R.id.iv_picture), imgPath))
                                ivPicture.setImageDrawable(resource);
                        }
                    });

                } else
                    ImgLoader.INSTANCE.loadImage(curItem.getPath(), R.drawable.bg_blank, R.drawable.bg_blank, ivPicture);

                ivDelete.setVisibility(mCanEdit ? VISIBLE : GONE);
                ivDelete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is captured at bind time. notifyDataSetChanged rebinds the
                        // visible cells, so each click listener gets its new index after a
                        // removal.
                        mPictureList.remove(position);
                        notifyDataSetChanged();
                        if (mOnChoosePictureListener != null)
                            mOnChoosePictureListener.onPictureChanged(mPictureList);
                    }
                });

                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Converts each entry into the bean ImageItem form of thumbnail and path
                        // for the preview screen, which opens at the tapped position.
                        List<com.ai.wisdomfn.main.bean.ImageItem> tmpList = new ArrayList<>();
                        for (ImageItem imageItem : mPictureList) {
                            tmpList.add(new com.ai.wisdomfn.main.bean.ImageItem(imageItem.getThumbNail(), imageItem.getPath()));
                        }
                        ImagePreviewActivity.actionStartImageItem(mContext, position, tmpList);
                    }
                });
            }
        }

        class AddPicHolder {
            final View itemView;
            final TextView tvCountInfo;

            AddPicHolder(View itemView) {
                this.itemView = itemView;
                this.tvCountInfo = (TextView) itemView.findViewById(R.id.tv_count_info);
            }

            void bindData() {
                // 显示当前进度
                tvCountInfo.setText(mContext.getString(R.string.add_picture_count_info_str, getCurrentCount(), mMaxChooseCount));

                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Shows the limit in a toast and does not start the selector once the list
                        // has reached mMaxChooseCount.
                        if (mPictureList != null && mPictureList.size() >= mMaxChooseCount) {
                            ToastUtils.showShortSafe(R.string.max_picture_count_hint_str, mMaxChooseCount);
                            return;
                        }

                        // The full limit is passed as count, and origin preselects the current
                        // paths, so the selector's total includes pictures already shown. Paths
                        // already present are dropped later in appendLocalImgList.
                        MultiImageSelector.create()
                                .showCamera(true)
                                .count(mMaxChooseCount)
                                .multi()
                                .origin(getCurrentImgList())
                                .start(mActivity, REQUEST_IMAGE);
                    }
                });
            }
        }
    }
}
