/*
 * Opens a picture picker for the web page and returns the chosen attachments. execute registers
 * the plugin on the default EventBus and keeps the CallbackContext. For get_photo with "photo",
 * and for get_video, it calls videoOrPhoto, which builds the picker config on the UI thread. The
 * chosen items arrive as a List of AttachBean posted on EventBus. They are turned into an array of
 * url and name objects that answers the stored callback. The plugin then unregisters, and the next
 * execute registers it again.
 */
package org.apache.cordova;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.ai.wisdomfn.main.upload.model.AttachBean;
import com.wq.photo.widget.PickConfig;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CamaraPlugin extends CordovaPlugin  {

    private Context mContext;

    /**
     * Callback of the most recent execute; the EventBus handler answers this one, so a new request
     * before a result replaces the earlier one.
     */
    CallbackContext mCallbackContext;

    JSONObject jsonObject;

    JSONArray param = new JSONArray();

    List<AttachBean> attachList = new ArrayList<>();


    private JSONArray jsonArray;

    public void videoOrPhoto(final int multiSelectFlag, final int  videoOrPhotoFlag){

        // The picker is configured inside runOnUiThread, so execute returns before it appears.
        cordova.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UCrop.Options options = new UCrop.Options();
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                new PickConfig.Builder(cordova.getActivity())
                        .maxPickSize(1)    //  设置+号最大数量
                        .isneedcamera(true) //设置相机入口 如不需要camera入口就设置为false
                        .spanCount(4)   //图片列数
                        .actionBarcolor(Color.parseColor("#121212")) //设置toolbar颜色
                        .statusBarcolor(Color.parseColor("#121212")) //设置状态栏颜色
                        .isneedcrop(false)      //true 裁剪 false 相当于微信一样多图(勾选)
                        .setUropOptions(options) //设置剪切样式
                        .isSqureCrop(true)  //true  裁剪是支持自由，1：1 两种方式任意选择       false  则直接 1：1 裁剪
                        .pickMode(PickConfig.MODE_MULTIP_PICK)
                        .build();
            }
        });
    }




    @Override
    public boolean execute(String action, JSONArray args,
                           CallbackContext callbackContext) throws JSONException {

        // Checked first because EventBus throws when the same subscriber is registered twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        mContext = cordova.getActivity();

        mCallbackContext = callbackContext;

        if ("get_photo".equals(action)) {
            this.param = args;
            // A first argument of "file", or any value other than "photo", still returns true
            // without opening anything or answering the callback.
            if("photo".equals(args.getString(0))){

                videoOrPhoto(1, 0);
            }else if("file".equals(args.getString(0))){
            }
                return true;
        }
        else if("get_video".equals(action)){
            videoOrPhoto(1, 0);
            return true;
        }else {
            return super.execute(action, args, callbackContext);
        }
    }


    @Override
    public void onDestroy() {
        // Also unregistered here, because registration stays in place until a result arrives.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(List<AttachBean> attachBeans){
        JSONArray array = new JSONArray();
        JSONObject object = null;
        try {
            for (AttachBean item:attachBeans){
                object = new JSONObject();
                object.put("url",item.getAttachUrl());
                object.put("name",item.getAttachName());
                array.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mCallbackContext.error(e.getMessage());
        }

        // Unregistering after one list means each request is answered by the first list posted
        // after it.
        EventBus.getDefault().unregister(this);

        mCallbackContext.success(array);

    }


}
