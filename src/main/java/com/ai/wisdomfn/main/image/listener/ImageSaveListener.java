/*
 * Callbacks reporting only whether an image save succeeded or failed.
 */
package com.ai.wisdomfn.main.image.listener;

/**
 * 图片保存监听
 */
public interface ImageSaveListener {

    void onSaveSuccess();

    void onSaveFail();

}
