package com.ai.wisdomfn.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;

/**
 * 分段选择控件：一排文字段（布局属性 segmentTexts，以 "|" 分隔），点击某段即选中并通知监听者。
 */
public class SegmentControlView extends LinearLayout {

    public interface OnSegmentChangedListener {
        void onSegmentChanged(int index);
    }

    private static final int COLOR_SELECTED = Color.parseColor("#BB372F");

    private OnSegmentChangedListener onSegmentChangedListener;
    private int selectedIndex = 0;

    public SegmentControlView(Context context) {
        this(context, null);
    }

    public SegmentControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String texts = null;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SegmentControlView);
            texts = typedArray.getString(R.styleable.SegmentControlView_segmentTexts);
            typedArray.recycle();
        }
        if (!TextUtils.isEmpty(texts)) {
            String[] items = texts.split("\\|");
            for (int i = 0; i < items.length; i++) {
                addSegment(items[i], i);
            }
        }
        updateSegments();
    }

    private void addSegment(String text, final int index) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index == selectedIndex) {
                    return;
                }
                selectedIndex = index;
                updateSegments();
                if (onSegmentChangedListener != null) {
                    onSegmentChangedListener.onSegmentChanged(index);
                }
            }
        });
        addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    private void updateSegments() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            boolean on = i == selectedIndex;
            GradientDrawable bg = new GradientDrawable();
            bg.setStroke(1, COLOR_SELECTED);
            bg.setColor(on ? COLOR_SELECTED : Color.WHITE);
            tv.setBackground(bg);
            tv.setTextColor(on ? Color.WHITE : COLOR_SELECTED);
            tv.setSelected(on);
        }
    }

    public void setOnSegmentChangedListener(OnSegmentChangedListener listener) {
        this.onSegmentChangedListener = listener;
    }
}
