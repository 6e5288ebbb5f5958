package com.ai.wisdomfn.main;

import android.app.Activity;
import android.app.Application;

import com.ai.wisdomfn.main.utils.ToastUtil;

import java.util.LinkedList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The application: keeps the screens that registered with addActivity so that exit() can close
 * them all, and hands its context to the helpers that have none of their own (ToastUtil and
 * mvvmhabit's ToastUtils).
 */
public class MyApplication extends Application {
    private static List<Activity> activityList = new LinkedList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtil.init(this);
        ToastUtils.init(this);
    }

    public static void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /** Finishes every registered screen, then ends the process. */
    public static void exit() {
        for (Activity activity : activityList) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
        System.exit(0);
    }
}
