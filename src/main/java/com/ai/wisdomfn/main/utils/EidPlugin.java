/*
 * Connects web-page eID requests to the SIM-card eID manager. checkEID reads the card's carrier
 * id, and openChannel opens the card channel and, on success, starts EidCardActivity. Both calls
 * are asynchronous: each onResult from the manager becomes one CallBackBean passed to the abstract
 * callBack, so a subclass decides how to return it to the page. The Context given to the
 * constructor serves the manager, the package name and the activity start.
 */
package com.ai.wisdomfn.main.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.ai.wisdomfn.main.EidCardActivity;
import com.solvetec.eid.ecard.manager.EIDCardOMAManager;
import com.solvetec.eid.ecard.utils.FCharUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5 的 eID 入口。结果经 callBack(CallBackBean) 回给调用方：
 * type 1 为 checkEID（eID 登录认证），type 2 为 openChannel（打开 eID 电子证照卡界面），
 * code 10000 表示成功。
 */
public abstract class EidPlugin {

    public static final int TYPE_CHECK_EID = 1;
    public static final int TYPE_OPEN_CHANNEL = 2;
    public static final int CODE_SUCCESS = 10000;
    /**
     * Used for every failure. The message then carries the manager's data as text or the JSON
     * error.
     */
    public static final int CODE_FAIL = 10001;
    /** EidCardActivity 的请求码，MainActivity.onActivityResult 据此通知 H5 */
    public static final int REQUEST_EID_CARD = 10030;

    /**
     * When this is an Activity, openChannel starts EidCardActivity for a result. Otherwise the
     * activity opens in a new task and no result comes back.
     */
    private final Context mContext;

    public EidPlugin(Context context) {
        this.mContext = context;
    }

    /**
     * Receives every outcome of both methods, and the type field tells which method produced it.
     */
    public abstract void callBack(CallBackBean bean);

    /**
     * 读取SIM卡中的 eID 载体标识，成功时 data 为
     * {"eidType": type, "idcarrier": 载体标识(十六进制), "appeidcod": 应用包名}
     */
    public void checkEID(final String type) {
        // The outcome arrives later in onResult, not when this call returns.
        EIDCardOMAManager.getInstance(mContext).getEidCarrier(new EIDCardOMAManager.ResultCallback() {
            @Override
            public void onResult(int code, Object data) {
                if (code == EIDCardOMAManager.SUCCESS) {
                    try {
                        // On success data is a Base64 string. It is decoded to bytes, and
                        // FCharUtils turns them into the hex text placed in idcarrier.
                        String idcarrier = FCharUtils.showResult16Str(
                                Base64.decode(((String) data).getBytes(), Base64.DEFAULT));
                        JSONObject json = new JSONObject();
                        json.put("eidType", type);
                        json.put("idcarrier", idcarrier);
                        // The app's own package name goes into appeidcod.
                        json.put("appeidcod", mContext.getPackageName());
                        callBack(new CallBackBean(TYPE_CHECK_EID, CODE_SUCCESS, json, "读取eID载体成功"));
                    } catch (JSONException e) {
                        callBack(new CallBackBean(TYPE_CHECK_EID, CODE_FAIL, null, e.getMessage()));
                    }
                } else {
                    // Passes data through as text; String.valueOf turns null into "null".
                    callBack(new CallBackBean(TYPE_CHECK_EID, CODE_FAIL, null, String.valueOf(data)));
                }
            }
        });
    }

    /**
     * 检查SIM卡 eID 通道，可用时打开 eID 电子证照卡界面（请求码 10030）
     */
    public void openChannel() {
        EIDCardOMAManager.getInstance(mContext).openChannel(new EIDCardOMAManager.ResultCallback() {
            @Override
            public void onResult(int code, Object data) {
                if (code == EIDCardOMAManager.SUCCESS) {
                    Intent intent = new Intent(mContext, EidCardActivity.class);
                    // Only an Activity can receive a result. REQUEST_EID_CARD lets it recognise
                    // this one in onActivityResult.
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).startActivityForResult(intent, REQUEST_EID_CARD);
                    } else {
                        // Starting an activity from a non-Activity Context needs
                        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                    // Success is reported right after launching, before the card screen returns
                    // anything.
                    callBack(new CallBackBean(TYPE_OPEN_CHANNEL, CODE_SUCCESS, null, String.valueOf(data)));
                } else {
                    callBack(new CallBackBean(TYPE_OPEN_CHANNEL, CODE_FAIL, null, String.valueOf(data)));
                }
            }
        });
    }

    /**
     * Immutable result carrier. data is null for every failure and for both openChannel outcomes,
     * and is set only on checkEID success.
     */
    public static class CallBackBean {
        private final int type;
        private final int code;
        private final JSONObject data;
        private final String message;

        public CallBackBean(int type, int code, JSONObject data, String message) {
            this.type = type;
            this.code = code;
            this.data = data;
            this.message = message;
        }

        public int getType() {
            return type;
        }

        public int getCode() {
            return code;
        }

        public JSONObject getData() {
            return data;
        }

        public String getMessage() {
            return message;
        }
    }
}
