/*
 * A factory from horizontal waits until it is given a RecyclerView before resolving the drawable,
 * since the drawable needs that list's context. The resulting LineDecoration first reserves
 * lineHeight pixels under each row in getItemOffsets, then paints the drawable into that gap in
 * onDraw. Both steps ask isLast, so the final adapter item gets neither a gap nor a line.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Factories for the divider drawn between the rows of a vertical list.
 */
public class LineManagers {

    private LineManagers() {
    }

    /**
     * Called with the list the decoration will be added to; each call builds a new decoration.
     */
    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /**
     * A horizontal line below every row except the last, painted with the given drawable and
     * lineHeight pixels high.
     */
    public static LineManagerFactory horizontal(@DrawableRes final int drawableRes, final int lineHeight) {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                // Resolved with the list's context; a null result still yields a decoration that
                // reserves gaps but paints nothing.
                Drawable drawable = ContextCompat.getDrawable(recyclerView.getContext(), drawableRes);
                return new LineDecoration(drawable, lineHeight);
            }
        };
    }

    static class LineDecoration extends RecyclerView.ItemDecoration {
        private final Drawable drawable;
        private final int lineHeight;

        LineDecoration(Drawable drawable, int lineHeight) {
            this.drawable = drawable;
            this.lineHeight = lineHeight;
        }

        /**
         * A view with no adapter position (NO_POSITION) or a list with no adapter also counts as
         * last. With 5 items, position 4 >= 4 is last and position 3 is not.
         */
        private boolean isLast(View child, RecyclerView parent) {
            int position = parent.getChildAdapterPosition(child);
            RecyclerView.Adapter adapter = parent.getAdapter();
            return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (isLast(view, parent)) {
                outRect.set(0, 0, 0, 0);
            } else {
                // Only the bottom edge is offset; the gap is reserved even when the drawable is
                // null.
                outRect.set(0, 0, 0, lineHeight);
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (drawable == null) return;
            // The line spans the list's width inside its horizontal padding, not the child's own
            // width.
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                // Skipped to match the zero offset getItemOffsets gives the last row.
                if (isLast(child, parent)) continue;
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Starts below the bottom margin and follows translationY, so the line moves with
                // a row during item animations. For example, bottom 200, margin 8 and translationY
                // 2.4 give top 210.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                drawable.setBounds(left, top, right, top + lineHeight);
                drawable.draw(c);
            }
        }
    }
}
