/*
 * Accepts the select_file action from the web page and returns true, without answering the
 * callback or opening anything. Other actions go to CordovaPlugin.execute, which reports them as
 * not handled.
 */
package org.apache.cordova;

import android.content.Context;

import com.ai.wisdomfn.main.upload.model.AttachBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FileSelectPlugin extends CordovaPlugin  {

    private Context mContext;

    /**
     * Stored on each call, but no method here answers it.
     */
    private CallbackContext mCallbackContext;


    List<AttachBean> attachList = new ArrayList<>();


    private JSONArray jsonArray;




    @Override
    public boolean execute(String action, JSONArray args,
                           CallbackContext callbackContext) throws JSONException {
        mContext = cordova.getActivity();

        mCallbackContext = callbackContext;

        if ("select_file".equals(action)) {
            return true;
        }
        else {
            return super.execute(action, args, callbackContext);
        }
    }

    private void fileSelect(int multiSelectFlag){
    }


}
