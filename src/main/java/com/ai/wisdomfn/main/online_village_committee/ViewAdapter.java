/*
 * Static data binding adapters that let layouts set images and a few widgets through custom XML
 * attributes. All image loading goes through ImgLoader.INSTANCE, and every image adapter checks
 * the URL with TextUtils.isEmpty, so null and empty strings are handled the same way.
 */
package com.ai.wisdomfn.main.online_village_committee;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ai.wisdomfn.main.image.ImgLoader;
import com.ai.wisdomfn.main.online_village_committee.model.DynamicsImageItem;
import com.ai.wisdomfn.main.online_village_committee.view.MultipleImageContentWidget;
import com.ai.wisdomfn.main.online_village_committee.view.picture_add.ChoosePictureWidget;
import com.ai.wisdomfn.main.utils.CollectionUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public final class ViewAdapter {

    @BindingAdapter(value = {"url"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url) {
        // With only "url" bound, a null or empty URL loads nothing and the view keeps whatever
        // image it already had.
        if (!TextUtils.isEmpty(url)) {
            ImgLoader.INSTANCE.loadImage(url, imageView);
        }
    }

    @BindingAdapter(value = {"url", "defaultResId"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int defaultResId) {
        // A non-empty URL wins; otherwise defaultResId is loaded. When that attribute is omitted,
        // data binding passes 0 as the id.
        if (!TextUtils.isEmpty(url)) {
            ImgLoader.INSTANCE.loadImage(url, imageView);
        } else {
            ImgLoader.INSTANCE.loadImage(defaultResId, imageView);
        }
    }

    @BindingAdapter(value = {"circleUrl", "defaultResId"}, requireAll = false)
    public static void setImageCircleUri(ImageView imageView, String url, int defaultResId) {
        // Follows the same fallback rule as setImageUri, but crops to a circle for both the URL
        // and the default resource.
        if (!TextUtils.isEmpty(url)) {
            ImgLoader.INSTANCE.loadCircleImage(url, imageView);
        } else {
            ImgLoader.INSTANCE.loadCircleImage(defaultResId, imageView);
        }
    }

    @BindingAdapter(value = {"imageUrl", "cornerSize", "defaultResId"}, requireAll = false)
    public static void setImageRoundCornerUri(ImageView imageView, String url, int cornerSize, int defaultResId) {
        if (!TextUtils.isEmpty(url)) {
            // cornerSize is passed on unchanged to ImgLoader for both the URL and the default
            // image.
            ImgLoader.INSTANCE.loadRoundCornerImage(url, cornerSize, imageView);
        } else {
            ImgLoader.INSTANCE.loadRoundCornerImage(defaultResId, cornerSize, imageView);
        }
    }

    @BindingAdapter(value = {"imageUrls"}, requireAll = false)
    public static void setMultipleImageContent(MultipleImageContentWidget imageContentWidget, List<DynamicsImageItem> imageList) {
        // A null or empty list leaves the widget showing its previous data.
        if (!CollectionUtil.isEmpty(imageList)) {
            imageContentWidget.setData(imageList);
        }
    }

    /**
     * The XML attribute is spelled "enableloadMore" with a lower-case l, and layouts must use that
     * exact spelling.
     */
    @BindingAdapter(value = {"enableloadMore"}, requireAll = false)
    public static void setMultipleImageContent(SmartRefreshLayout refreshLayout, boolean enableLoadMore) {
        refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    /**
     * 图片显示
     *
     * @param imageView  图片控件
     * @param isSelected 是否选中
     * @param resId      选中的结果图片的resId
     */
    @BindingAdapter(value = {"isSelected", "resourceId"}, requireAll = false)
    public static void setImageSelectStatusResourceId(ImageView imageView, boolean isSelected, int resId) {
        imageView.setImageResource(resId);
        // The selected flag lets a state-list drawable given as resId switch between its selected
        // and normal images.
        imageView.setSelected(isSelected);
    }


    /**
     * requireAll keeps its default here, and the list is handed to the widget as is, including
     * null.
     */
    @BindingAdapter(value = {"selectPictures"})
    public static void setChoosePicturesImageUrls(ChoosePictureWidget widget, List<ChoosePictureWidget.ImageItem> imageList) {
        widget.showPictureInfo(imageList);
    }


}
