/*
 * Callback that receives the final ordered attachment list once uploading ends.
 */
package com.ai.wisdomfn.main.upload;

import com.ai.wisdomfn.main.upload.model.AttachBean;

import java.util.List;

/**
 * 上传成功后的回调
 */
public interface OnCompleteUploadListener {
  void OnComplete(List<AttachBean> list);
}
