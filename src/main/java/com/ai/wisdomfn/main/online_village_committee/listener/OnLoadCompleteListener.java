package com.ai.wisdomfn.main.online_village_committee.listener;

import android.graphics.drawable.Drawable;

/**
 * Receives a loaded image together with the url it came from.
 */
public interface OnLoadCompleteListener {
    /**
     * @param url 图片url 连接
     * @param drawable 图片
     */
    void onLoadComplete(String url,Drawable drawable);
}
