// Stand-in for the photo picker library's config (com.wq.photo.widget.PickConfig): build() opens
// the picker screen for a result. The picker is this build's image selector stand-in
// (me.nereo.multi_image_selector.MultiImageSelectorActivity), in multiple mode, limited to
// maxPickSize; it returns the picked paths under "select_result" with request code
// PICK_REQUEST_CODE. Camera, crop and colour options are kept but not used (no camera or cropper).
package com.wq.photo.widget;

import android.app.Activity;
import android.graphics.Color;

import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

public class PickConfig {

    public static final int MODE_MULTIP_PICK = 2;
    public static final int PICK_REQUEST_CODE = 10607;
    public static final String EXTRA_STRING_ARRAYLIST = MultiImageSelector.EXTRA_RESULT;

    private PickConfig() {
    }

    public static class Builder {
        private final Activity activity;
        private int maxPickSize = 9;
        private boolean needCamera = true;
        private int spanCount = 3;
        private int actionBarColor = Color.BLACK;
        private int statusBarColor = Color.BLACK;
        private boolean needCrop;
        private UCrop.Options cropOptions;
        private boolean squareCrop;
        private int pickMode = MODE_MULTIP_PICK;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder maxPickSize(int size) {
            this.maxPickSize = size;
            return this;
        }

        public Builder isneedcamera(boolean need) {
            this.needCamera = need;
            return this;
        }

        public Builder spanCount(int count) {
            this.spanCount = count;
            return this;
        }

        public Builder actionBarcolor(int color) {
            this.actionBarColor = color;
            return this;
        }

        public Builder statusBarcolor(int color) {
            this.statusBarColor = color;
            return this;
        }

        public Builder isneedcrop(boolean need) {
            this.needCrop = need;
            return this;
        }

        public Builder setUropOptions(UCrop.Options options) {
            this.cropOptions = options;
            return this;
        }

        public Builder isSqureCrop(boolean square) {
            this.squareCrop = square;
            return this;
        }

        public Builder pickMode(int mode) {
            this.pickMode = mode;
            return this;
        }

        /** Opens the picker; the result arrives in the activity's onActivityResult. */
        public PickConfig build() {
            MultiImageSelector selector = MultiImageSelector.create()
                    .showCamera(needCamera)
                    .count(maxPickSize)
                    .origin(new ArrayList<String>());
            if (pickMode == MODE_MULTIP_PICK) {
                selector.multi();
            }
            selector.start(activity, PICK_REQUEST_CODE);
            return new PickConfig();
        }
    }
}
