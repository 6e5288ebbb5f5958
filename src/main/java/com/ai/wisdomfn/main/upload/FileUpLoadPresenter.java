/*
 * Uploads a list of attachments one at a time to a fixed servlet and hands the ordered result list
 * to a listener, keeping entries that already have an attach id or have no path. startTask resets
 * state, totals pending bytes and files, and moves past the leading kept entries;
 * upLoadFileFromIndex posts the file at startIndex, and each success advances startIndex and calls
 * it again until the list ends. The request callbacks and dialog buttons share startIndex,
 * completeSize, completeCount and isCancel. A dialog with a percentage is used when the pending
 * total exceeds a size threshold; otherwise a plain spinner is shown.
 */
package com.ai.wisdomfn.main.upload;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.upload.model.AttachBean;
import com.ai.wisdomfn.main.view.CustomProgressDialog;
import com.ai.wisdomfn.main.view.DialogNormal;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.request.BaseRequest;
import com.lzy.okhttputils.request.PostRequest;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class FileUpLoadPresenter {
  private Context context;
  /**
   * Entries are changed in place: onResponse writes the name and URL back into these same objects.
   */
  private List<AttachBean> totalAttachList;
  /**
   * Holds kept and uploaded entries in list order; this is the list handed to the listener.
   */
  private List<AttachBean> successAttachList = new ArrayList<>();
  /**
   * Index of the entry being uploaded; the callbacks read it, so it must not change while a
   * request is in flight.
   */
  private int startIndex = 0;//起始下标
  /**
   * Bytes of every entry with no attach id and a non-empty path, measured once in startTask.
   */
  private Long TotalSize = 0L;
  private Long completeSize = 0L;
  private Boolean isCancel = false;
  private int upLoadCount = 0;//需要上传的文件总数
  private int completeCount = 0;//已上传的文件总数
  /**
   * Indexes are stored as strings, so every lookup converts with String.valueOf first.
   */
  private List<String> RetentionIndexList = new ArrayList<>();//不需要重新上传的文件index集合，主要包括：已上传完成和重新编辑中不需要上传的部分
  private OnCompleteUploadListener onCompleteUploadListener;
  /**
   * 3 * 1024 * 1024 = 3,145,728 bytes; pending totals above this get the percentage dialog, and
   * smaller ones get the spinner.
   */
  private Long PROGRESS_MIN_SIZE = 3 * 1024 * 1024L;
  private final String FILE_UPLOAD_URL = "https://upload.example/fndj/app/www/servlet/fileupload";
  private DialogNormal dialog;
  private CustomProgressDialog mProgressDialog;
  private ProgressBar mProgress;
  private TextView mProgressText;

  public FileUpLoadPresenter(Context context, List<AttachBean> list, OnCompleteUploadListener onCompleteUploadListener) {
    this.context = context;
    this.totalAttachList = list;
    this.onCompleteUploadListener = onCompleteUploadListener;


    dialog = new DialogNormal(context);
    dialog.setSysAlert();
    dialog.setCancelable(false);
    dialog.refuseBackPress();

    View view = LayoutInflater.from(context).inflate(R.layout.layout_update_progress, null);
    mProgress = view.findViewById(R.id.update_progress);
    mProgressText = view.findViewById(R.id.update_progress_text);
    mProgress.setProgress(0);
    dialog.setView(view);
    // isCancel is set before the tagged requests are cancelled, so the onError that follows sees
    // it and shows no retry prompt.
    dialog.setMiddleBtn("取消", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        isCancel = true;
        OkHttpUtils.getInstance().cancelTag("FileUpLoadTask");
        dialog.dismiss();
      }
    });
    dialog.setCancelable(false);
    dialog.setCancelableOnTouchOutside(false);

    mProgressDialog = CustomProgressDialog.createDialog(context);
    mProgressDialog.setCancelable(true);
    mProgressDialog.setCanceledOnTouchOutside(false);
    // Pressing back on the spinner cancels the same way as the progress dialog's button.
    mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialogInterface) {
        isCancel = true;
        OkHttpUtils.getInstance().cancelTag("FileUpLoadTask");
        if (mProgressDialog.isShowing()){
          mProgressDialog.dismiss();
        }
      }
    });

    if (PROGRESS_MIN_SIZE == null) {
      PROGRESS_MIN_SIZE = 0L;
    }
  }


  /**
   * 开始任务
   */
  public void startTask(){
    init();
    // A null or empty list completes at once with an empty result.
    if (totalAttachList != null && totalAttachList.size() != 0) {

      for (int i = 0; i < totalAttachList.size(); i++) {
        // An entry with an attach id is kept, and one with neither id nor path is kept unchanged;
        // one with a path and no id adds to TotalSize, and adds to upLoadCount only if the file
        // has bytes (a missing file reads as length 0).
        if (TextUtils.isEmpty(totalAttachList.get(i).getAttachId())) {
          //需要重新上传了
          if (!TextUtils.isEmpty(totalAttachList.get(i).getAttachPath())) {
            //有附件
            Long size = new File(totalAttachList.get(i).getAttachPath()).length();
            TotalSize += size;
            if (size > 0) {
              upLoadCount++;
            }
          } else {
            //保留失败附件
            RetentionIndexList.add(String.valueOf(i));
          }
        } else {
          //不需要重新上传根据attachId 保留
          RetentionIndexList.add(String.valueOf(i));
        }
      }


      // Skips a leading run of kept entries. Example: an id at index 0, a path at index 1 and
      // nothing at index 2 give kept indexes "0" and "2", so entry 0 is added and startIndex stops
      // at 1.
      while (RetentionIndexList.contains(String.valueOf(startIndex))){
        successAttachList.add(totalAttachList.get(Integer.valueOf(startIndex)));
        startIndex++;
      }

      // If every entry is kept, the listener gets them all without any request.
      if (startIndex < totalAttachList.size()) {
        upLoadFileFromIndex();
      }else {
        onCompleteUploadListener.OnComplete(successAttachList);
      }
    } else {
      onCompleteUploadListener.OnComplete(successAttachList);
    }
  }

  /**
   * Resets all per-run state so startTask can run again on the same presenter.
   */
  private void init(){
    successAttachList.clear();
    RetentionIndexList.clear();
    startIndex = 0;
    TotalSize = 0L;
    completeSize = 0L;
    isCancel = false;
    upLoadCount = 0;
    completeCount = 0;
  }

  /**
   * String.valueOf turns null into the text "null" before encoding; if UTF-8 were unsupported, the
   * raw text is used.
   */
  private static String encodeParam(Object value) {
    try {
      return URLEncoder.encode(String.valueOf(value), "UTF-8");
    } catch (UnsupportedEncodingException e) {
      return String.valueOf(value);
    }
  }


  /**
   * 根据下标开始遍历上传
   */
  public void upLoadFileFromIndex() {
    // Precondition: startTask has run, and startIndex points at an entry that is not in the kept
    // list.
    AttachBean attach = totalAttachList.get(startIndex);
    String uploadUrl = FILE_UPLOAD_URL + "?clientFilePath=" + encodeParam(attach.getAttachPath())
            + "&fileType=" + encodeParam(attach.getAttachType())
            + "&busiId=" + encodeParam(attach.getBusiId())
            + "&busiName=" + encodeParam(attach.getBusiName());

    Log.e("uploadUrl", uploadUrl);

    // Files of zero length, missing ones included, are not sent; they join the result unchanged
    // and the walk moves on.
    if (new File(attach.getAttachPath()).length() > 0) {
      // The tag lets both cancel handlers abort this request through cancelTag.
      PostRequest postRequest = OkHttpUtils.post(uploadUrl).tag("FileUpLoadTask").connTimeOut(40 * 1000L)
              .params("File", new File(attach.getAttachPath())).headers("OKHTTP", "true");

      postRequest.execute(new AbsCallback<String>() {

        @Override
        public void onBefore(BaseRequest request) {
          super.onBefore(request);
          if (TotalSize > PROGRESS_MIN_SIZE){
            // The title gives the position among files with bytes, e.g. "(2/3)" while the second
            // of three is sending.
            dialog.setTitle("正在上传(" + String.valueOf(completeCount + 1) + "/" + upLoadCount + ")");
            if (!dialog.isShowing()){
              dialog.show();
            }
          }else {
            if (!mProgressDialog.isShowing()){
              mProgressDialog.show();
            }
          }
        }

        @Override
        public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
          super.upProgress(currentSize, totalSize, progress, networkSpeed);
          if (TotalSize > PROGRESS_MIN_SIZE && dialog.isShowing()){
            dialog.setNetSpeed(Formatter.formatFileSize(context, networkSpeed) + "/S");
            int progress_int;
            // The overall percent counts bytes already finished plus this file's progress.
            // Example: TotalSize 10 MB, completeSize 4 MB and currentSize 2 MB give (4+2)/10*100 =
            // 60, capped at 100.
            progress_int =  (int) (((float)(completeSize + currentSize) / (float)TotalSize) * 100);
            if (progress_int > 100){
              progress_int = 100;
            }
            mProgress.setProgress(progress_int);
            mProgressText.setText(progress_int + "%");
          }else {
            if (!mProgressDialog.isShowing()){
              mProgressDialog.show();
            }
          }
        }

        @Override
        public String parseNetworkResponse(Response response) throws Exception {
          InputStream inputStream = response.body().byteStream();
          StringBuffer sb = new StringBuffer();
          int n = 0;
          // Each byte becomes one char from 0 to 255; encoding back with ISO-8859-1 restores the
          // raw bytes, which are then decoded as UTF-8 before JSON parsing.
          while ((n = inputStream.read()) != -1) {
            sb.append((char) n);
          }
          String content = sb.toString();
          byte[] bytes = content.getBytes("ISO8859_1");
          String decodeString = new String(bytes, "UTF-8");
          JSONObject object = new JSONObject(decodeString);
          Log.e("fileURL", object.getString("filePath"));
          // The server's filePath field becomes the string passed to onResponse; if the field is
          // missing, getString throws.
          return object.getString("filePath");
        }

        @Override
        public void onResponse(boolean isFromCache, String s, Request request, Response response) {
          // startIndex still points at the entry just sent, since only one request runs at a time.
          AttachBean attach = totalAttachList.get(startIndex);
          if (TextUtils.isEmpty(attach.getAttachName())) {
            // Falls back to the text after the last slash, e.g. "/sdcard/a/b.jpg" gives "b.jpg".
            attach.setAttachName(attach.getAttachPath().substring(attach.getAttachPath().lastIndexOf("/") + 1));
          }
          attach.setAttachUrl(s);
          successAttachList.add(attach);

          completeSize += new File(attach.getAttachPath()).length();
          completeCount++;


          // On the last entry the else branch finishes; otherwise it advances past kept entries
          // and uploads the next one.
          if (startIndex < totalAttachList.size() - 1){
            startIndex += 1;

            while (RetentionIndexList.contains(String.valueOf(startIndex))){
              successAttachList.add(totalAttachList.get(Integer.valueOf(startIndex)));
              startIndex++;
            }

            if (startIndex < totalAttachList.size()){
              upLoadFileFromIndex();
            }else {
              if (dialog.isShowing()){
                dialog.dismiss();
              }

              if (mProgressDialog.isShowing()){
                mProgressDialog.dismiss();
              }
              onCompleteUploadListener.OnComplete(successAttachList);
            }
          }else {
            if (dialog.isShowing()){
              dialog.dismiss();
            }

            if (mProgressDialog.isShowing()){
              mProgressDialog.dismiss();
            }
            onCompleteUploadListener.OnComplete(successAttachList);
          }
        }

        @Override
        public void onError(boolean isFromCache, Call call, Response response, Exception e) {

          if (dialog.isShowing()){
            dialog.dismiss();
          }

          if (mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
          }

          // A user cancel leaves startIndex and the results as they are and shows nothing more.
          if (!isCancel) {

            final DialogNormal dialog_reDo = new DialogNormal(context);
            dialog_reDo.setTitle("上传失败，请检查网络环境");
            dialog_reDo.setLeftBtn("重试", new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                mProgress.setProgress(0);
                dialog.setNetSpeed("");
                dialog.setTitle("正在上传(0/" + upLoadCount + ")");
                // Retry resends the same entry because startIndex was not advanced; completeSize
                // and completeCount keep the earlier progress.
                upLoadFileFromIndex();
                dialog_reDo.dismiss();
              }
            });
            dialog_reDo.setRightBtn("取消", new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                dialog_reDo.dismiss();
              }
            });
            dialog_reDo.show();
          }
          super.onError(isFromCache, call, response, e);
        }
      });


    } else {
      // Same advance-and-finish steps as onResponse, but this entry adds nothing to completeSize
      // or completeCount.
      successAttachList.add(totalAttachList.get(Integer.valueOf(startIndex)));
      startIndex++;
      while (RetentionIndexList.contains(String.valueOf(startIndex))){
        successAttachList.add(totalAttachList.get(Integer.valueOf(startIndex)));
        startIndex++;
      }
      if (startIndex < totalAttachList.size()){
        upLoadFileFromIndex();
      }else {
        if (dialog.isShowing()){
          dialog.dismiss();
        }

        if (mProgressDialog.isShowing()){
          mProgressDialog.dismiss();
        }
        onCompleteUploadListener.OnComplete(successAttachList);
      }
    }
  }
}
