/*
 * The three constructors chain to the last one, so the view looks the same whether it is made in
 * code or inflated from XML. It is a vertical column that centres a single gray 15sp label with
 * fixed text inside equal padding on every side.
 */
package me.goldze.mvvmhabit.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The placeholder a list shows when it has nothing to list.
 */
public class EmptyView extends LinearLayout {
    private static final String EMPTY_TEXT = "暂无数据";

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 40dp converted to pixels and truncated, for example 120px at density 3.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        TextView textView = new TextView(context);
        textView.setText(EMPTY_TEXT);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
