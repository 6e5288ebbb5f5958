package com.ai.wisdomfn.main.global;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ai.wisdomfn.main.bean.UserInfoBean;
import com.google.gson.Gson;

/**
 * The signed-in user. Sign-in happens in the H5 pages, which keep their values natively through
 * the saveNativeValue bridge (prefs "wisdomFNAPP_WEB"); the user is the JSON object stored there
 * under "userInfo" ({"id":..,"hometownCountyArea":..,"hometownVillageArea":..}).
 */
public class UserInfoManager {
    public static final String PREFS = "wisdomFNAPP_WEB";
    public static final String KEY_USER_INFO = "userInfo";
    private static UserInfoManager instance;

    public static synchronized UserInfoManager getInstance() {
        if (instance == null) {
            instance = new UserInfoManager();
        }
        return instance;
    }

    /** The signed-in user, or null when nobody is signed in. */
    public UserInfoBean getCurrentUserInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String json = sp.getString(KEY_USER_INFO, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, UserInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The signed-in user's id, "" when nobody is signed in. */
    public String getCurrentUserId(Context context) {
        UserInfoBean info = getCurrentUserInfo(context);
        return info == null || info.getId() == null ? "" : info.getId();
    }
}
