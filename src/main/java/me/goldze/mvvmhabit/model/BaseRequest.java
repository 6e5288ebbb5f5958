package me.goldze.mvvmhabit.model;

import android.content.Context;

import com.ai.wisdomfn.main.global.UserInfoManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the form requests. Subclasses only declare their data fields; getParams() sends each
 * one under its field name, plus the base param userId: the signed-in user, read through the
 * context the request was made with.
 */
public class BaseRequest {
    private final Context context;

    public BaseRequest(Context context) {
        this.context = context;
    }

    /**
     * The form fields: every instance field declared by the subclasses (from the request's own
     * class up to this one), under its name, as a string. Fields holding null are left out, since
     * a form map cannot carry null. A request's own userId field is kept; without one, userId is
     * the signed-in user's id ("" when nobody is signed in).
     */
    public Map<String, String> getParams() {
        Map<String, String> params = new LinkedHashMap<>();
        for (Class<?> cls = getClass(); cls != null && cls != BaseRequest.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || field.isSynthetic()) {
                    continue;
                }
                if (params.containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(this);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (value != null) {
                    params.put(field.getName(), String.valueOf(value));
                }
            }
        }
        if (!params.containsKey("userId")) {
            params.put("userId", UserInfoManager.getInstance().getCurrentUserId(context));
        }
        return params;
    }
}
