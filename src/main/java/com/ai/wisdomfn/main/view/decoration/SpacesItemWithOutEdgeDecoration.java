/*
 * RecyclerView decoration that spaces items apart from one another. getItemOffsets dispatches on
 * the layout manager type. GridLayoutManager is tested first because it extends
 * LinearLayoutManager; any other manager gets no offsets. In a grid, each item gets half the gap
 * on every side that faces a neighbour, so two neighbours add up to the full gap and the outer
 * edges stay empty. In a linear list, the first item gets no leading offset, while the cross-axis
 * sides get the half gap on every item.
 */
package com.ai.wisdomfn.main.view.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * @Description : SpacesItemWithOutEdgeDecoration (recycleview 条目间距设置，不包含四周间距)
 */
public class SpacesItemWithOutEdgeDecoration extends RecyclerView.ItemDecoration {

    /**
     * Half of the horizontal gap, set once in the constructor and applied to a side that faces a
     * neighbour.
     */
    private int leftRight;

    private int topBottom;

    /**
     * 适用于 LinearLayoutManager 和 GridLayoutManager，每侧各取一半间距
     *
     * @param leftRight  左右间距
     * @param topBottom  上下间距
     */
    public SpacesItemWithOutEdgeDecoration(int leftRight, int topBottom) {
        // Integer halving loses one unit on odd input: a gap of 9 becomes 4 per side, so
        // neighbours end up 8 apart.
        this.leftRight = (leftRight / 2);
        this.topBottom = (topBottom / 2);
    }

    /**
     * Only delegates, so nothing is drawn and the spacing is empty space.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            getItemOffsetsGridLayoutManager(outRect, view, parent, (GridLayoutManager) layoutManager);
        } else if (layoutManager instanceof LinearLayoutManager) {
            getItemOffsetsLinearLayoutManager(outRect, view, parent, (LinearLayoutManager) layoutManager);
        }
    }

    private void getItemOffsetsGridLayoutManager(Rect outRect, View view, RecyclerView parent, GridLayoutManager layoutManager) {
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);
        int spanCount = layoutManager.getSpanCount();
        // Without an adapter the count falls back to 1, which keeps totalRow at least 1.
        int itemCount = (parent.getAdapter() == null) ? 1 : parent.getAdapter().getItemCount();
        // Item总行数
        int totalRow = (int) Math.ceil(itemCount / (double) spanCount);
        // Item第几行，从1开始计数
        int currentRow = (int) Math.ceil((double) (position + 1) / spanCount);

        // The span group index accounts for span sizes, whereas currentRow and the column checks
        // below assume every item spans one column.
        if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) != 0) {//非第一行条目添加顶部间距
            outRect.top = topBottom;
        }

        // The column comes from position % spanCount; with 3 spans, position 3 is in column 0 and
        // gets no left offset.
        if (position % spanCount != 0) {//非第一列条目
            outRect.left = leftRight;
        }

        // With 3 spans and 7 items, totalRow is 3; position 6 lands in row 3 and gets no bottom
        // offset, while position 4 (row 2) does.
        if (currentRow != totalRow) {//非最后一行条目则添加尾部间距
            outRect.bottom = topBottom;
        }

        // With 3 spans, position 2 gives 3 % 3 == 0, so it is the last column and gets no right
        // offset.
        if ((position + 1) % spanCount != 0) {
            outRect.right = leftRight;
        }
    }

    private void getItemOffsetsLinearLayoutManager(Rect outRect, View view, RecyclerView parent, LinearLayoutManager layoutManager) {
        int position = parent.getChildAdapterPosition(view);//从零开始
        if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {//垂直布局
            if (position != 0) {//divider只生效item之间，所以添加一个头部间距
                outRect.top = topBottom;
            }
            // In vertical lists every item, including the first and last, gets the half gap on
            // both its left and right.
            outRect.left = outRect.right = leftRight;
        } else {//水平布局
            // In horizontal lists the top and bottom half gaps apply to every item, and only the
            // leading left offset is skipped for position 0.
            outRect.top = topBottom;
            if (position != 0) {//divider只生效item之间，所以添加一个左侧间距
                outRect.left = leftRight;
            }
            outRect.bottom = topBottom;
        }
    }
}
