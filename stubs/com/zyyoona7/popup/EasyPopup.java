// Stand-in for the EasyPopup library (com.zyyoona7.popup.EasyPopup): a PopupWindow built from a
// layout, with optional dimming of the host window behind it and placement against an anchor.
// showAtAnchorView(anchor, yGravity, xGravity, x, y): yGravity 0 centre, 1 above, 2 below,
// 3 align top, 4 align bottom; xGravity 0 centre, 1 left of, 2 right of, 3 align left,
// 4 align right; x and y are extra offsets in pixels.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

/**
 * Settings are only stored until apply() inflates the layout and builds the PopupWindow;
 * showAtAnchorView calls apply() itself if it has not run. Placement measures the content with no
 * size limit and offsets it from the anchor's position in its window. With dimming on, a colour
 * drawable at alpha 255 × dimValue (0.7 gives 178) is added to the root view's overlay and removed
 * when the window is dismissed.
 */
public class EasyPopup {

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }

    private Context context;
    private int layoutId;
    private OnViewListener onViewListener;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private float dimValue = 0.7f;
    private int dimColor = Color.BLACK;

    private PopupWindow popupWindow;
    private View contentView;
    private ColorDrawable dimDrawable;
    private ViewGroup dimmedRoot;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContext(Context context) {
        this.context = context;
        return this;
    }

    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        this.onViewListener = listener;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        this.backgroundDimEnable = enable;
        return this;
    }

    /** Dim strength from 0 (none) to 1 (opaque). */
    public EasyPopup setDimValue(float value) {
        this.dimValue = Math.max(0f, Math.min(1f, value));
        return this;
    }

    public EasyPopup setDimColor(int color) {
        this.dimColor = color;
        return this;
    }

    /** Inflates the content and builds the window; call once after the setters. */
    public EasyPopup apply() {
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDim();
            }
        });
        if (onViewListener != null) {
            onViewListener.initViews(contentView, this);
        }
        return this;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (popupWindow == null) {
            apply();
        }
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        int ax = loc[0];
        int ay = loc[1];
        int aw = anchor.getWidth();
        int ah = anchor.getHeight();

        int px;
        switch (xGravity) {
            case 1:
                px = ax - w;
                break;
            case 2:
                px = ax + aw;
                break;
            case 3:
                px = ax;
                break;
            case 4:
                px = ax + aw - w;
                break;
            default:
                px = ax + (aw - w) / 2;
                break;
        }
        int py;
        switch (yGravity) {
            case 1:
                py = ay - h;
                break;
            case 2:
                py = ay + ah;
                break;
            case 3:
                py = ay;
                break;
            case 4:
                py = ay + ah - h;
                break;
            default:
                py = ay + (ah - h) / 2;
                break;
        }
        applyDim(anchor);
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, px + x, py + y);
    }

    private void applyDim(View anchor) {
        if (!backgroundDimEnable) {
            return;
        }
        ViewGroup root = null;
        if (context instanceof Activity) {
            root = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        } else if (anchor.getRootView() instanceof ViewGroup) {
            root = (ViewGroup) anchor.getRootView();
        }
        if (root == null) {
            return;
        }
        clearDim();
        dimDrawable = new ColorDrawable(dimColor);
        dimDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
        dimDrawable.setAlpha((int) (255 * dimValue));
        ViewGroupOverlay overlay = root.getOverlay();
        overlay.add(dimDrawable);
        dimmedRoot = root;
    }

    private void clearDim() {
        if (dimmedRoot != null && dimDrawable != null) {
            dimmedRoot.getOverlay().remove(dimDrawable);
        }
        dimmedRoot = null;
        dimDrawable = null;
    }
}
