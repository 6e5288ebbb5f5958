package com.ai.wisdomfn.main.view;

import android.databinding.BindingAdapter;

import com.next.easynavigation.view.EasyNavigationBar;

/**
 * 办公首页底部导航的未读消息数（第3个Tab：消息）。
 */
public class ViewAdapter {

    private static final int MESSAGE_TAB = 2;

    @BindingAdapter({"msgCount"})
    public static void setCount(EasyNavigationBar navigationBar, int count) {
        navigationBar.setMsgPointCount(MESSAGE_TAB, count);
    }
}
