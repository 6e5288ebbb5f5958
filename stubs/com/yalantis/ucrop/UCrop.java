// Stand-in for the uCrop library (com.yalantis.ucrop.UCrop): only its Options are used by this
// project, to carry the output format of a crop.
package com.yalantis.ucrop;

import android.graphics.Bitmap;

public class UCrop {

    private UCrop() {
    }

    public static class Options {
        private Bitmap.CompressFormat compressionFormat = Bitmap.CompressFormat.JPEG;

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            this.compressionFormat = format;
        }

        public Bitmap.CompressFormat getCompressionFormat() {
            return compressionFormat;
        }
    }
}
