/*
 * Makes a GridView take the full height of all its rows instead of a scrollable window, so it can
 * sit inside another scrolling container. Calling setHaveScrollbar(true) switches back to normal
 * GridView measuring.
 */
package com.ai.wisdomfn.main.online_village_committee.view.picture_add;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 自适应的GridView
 */
public class AllSizeGridView extends GridView {

    private boolean haveScrollbar = false;

    public AllSizeGridView(Context context) {
        super(context);
    }

    public AllSizeGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AllSizeGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHaveScrollbar(boolean haveScrollbar) {
        this.haveScrollbar = haveScrollbar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (!haveScrollbar) {
            // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's 30 size
            // bits, since the top two bits hold the mode. Paired with AT_MOST, it lets the grid
            // measure and report every row's height.
            int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    View.MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
