// Stand-in for EasyNavigation (com.next.easynavigation), which no registry serves.
// A bottom tab bar: a ViewPager of the given fragments above a divider line and a row of tabs
// (icon + title + unread badge). Tapping a tab asks the tab-click listener first (true keeps the
// current page) and then shows that tab's fragment.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Chained setters only store values, and nothing is shown until build() runs. build() sizes the
 * divider and tab row, rebuilds every tab view, and gives the pager an adapter only when a
 * fragment manager was set. It then replays badge counts stored earlier, so counts set before or
 * outside the built tabs are not lost. Finally it resets selected to -1 so that tab 0 is
 * repainted. A tap, selectTab or a page swipe each end in showSelected, which ignores the index
 * already selected and recolours every title and icon. Touch paging stays off unless
 * canScroll(true) was set before build().
 */
public class EasyNavigationBar extends LinearLayout {

    public interface OnTabClickListener {
        /** Returns true to keep the current tab. */
        boolean onTabClickEvent(View view, int position);
    }

    private String[] titleItems = new String[0];
    private int[] normalIconItems;
    private int[] selectIconItems;
    private int normalTextColor = Color.GRAY;
    private int selectTextColor = Color.BLACK;
    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager fragmentManager;
    private boolean canScroll;
    private int navigationHeightDp = 60;
    private int lineColor = Color.LTGRAY;
    private int lineHeightDp = 1;
    private OnTabClickListener onTabClickListener;

    private final TabPager viewPager;
    private final View line;
    private final LinearLayout tabRow;
    private final List<ImageView> tabIcons = new ArrayList<>();
    private final List<TextView> tabTitles = new ArrayList<>();
    private final List<TextView> tabBadges = new ArrayList<>();
    private int selected = -1;
    /** Badge counts by tab, kept so a count set before build() shows once the tabs exist. */
    private final android.util.SparseIntArray msgCounts = new android.util.SparseIntArray();

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new TabPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        line = new View(context);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, dp(lineHeightDp)));
        tabRow = new LinearLayout(context);
        tabRow.setOrientation(HORIZONTAL);
        tabRow.setBackgroundColor(Color.WHITE);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, dp(navigationHeightDp)));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelected(position);
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public EasyNavigationBar titleItems(String[] titles) {
        this.titleItems = titles;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] icons) {
        this.normalIconItems = icons;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] icons) {
        this.selectIconItems = icons;
        return this;
    }

    public EasyNavigationBar normalTextColor(int color) {
        this.normalTextColor = color;
        return this;
    }

    public EasyNavigationBar selectTextColor(int color) {
        this.selectTextColor = color;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        this.fragmentList = fragments;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager manager) {
        this.fragmentManager = manager;
        return this;
    }

    public EasyNavigationBar canScroll(boolean canScroll) {
        this.canScroll = canScroll;
        return this;
    }

    /** Height of the tab row in dp. */
    public EasyNavigationBar navigationHeight(int heightDp) {
        this.navigationHeightDp = heightDp;
        return this;
    }

    public EasyNavigationBar lineColor(int color) {
        this.lineColor = color;
        return this;
    }

    /** Height of the divider line in dp. */
    public EasyNavigationBar lineHeight(int heightDp) {
        this.lineHeightDp = heightDp;
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
        return this;
    }

    /** Builds the tabs and the pages from the values set so far and shows the first tab. */
    public EasyNavigationBar build() {
        line.setBackgroundColor(lineColor);
        line.getLayoutParams().height = dp(lineHeightDp);
        tabRow.getLayoutParams().height = dp(navigationHeightDp);
        tabRow.removeAllViews();
        tabIcons.clear();
        tabTitles.clear();
        tabBadges.clear();
        for (int i = 0; i < titleItems.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            FrameLayout iconBox = new FrameLayout(getContext());
            ImageView icon = new ImageView(getContext());
            iconBox.addView(icon, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER));
            TextView badge = new TextView(getContext());
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            badge.setGravity(Gravity.CENTER);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            badge.setBackground(dot);
            badge.setVisibility(GONE);
            iconBox.addView(badge, new FrameLayout.LayoutParams(dp(16), dp(16), Gravity.TOP | Gravity.END));
            tab.addView(iconBox, new LayoutParams(dp(40), dp(26)));
            TextView title = new TextView(getContext());
            title.setText(titleItems[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTabClickListener != null && onTabClickListener.onTabClickEvent(v, position)) {
                        return;
                    }
                    selectTab(position);
                }
            });
            tabRow.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabIcons.add(icon);
            tabTitles.add(title);
            tabBadges.add(badge);
        }
        viewPager.scrollable = canScroll;
        if (fragmentManager != null) {
            viewPager.setOffscreenPageLimit(Math.max(1, fragmentList.size()));
            viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return fragmentList.get(position);
                }

                @Override
                public int getCount() {
                    return fragmentList.size();
                }
            });
        }
        for (int i = 0; i < msgCounts.size(); i++) {
            setMsgPointCount(msgCounts.keyAt(i), msgCounts.valueAt(i));
        }
        selected = -1;
        showSelected(0);
        return this;
    }

    /** Shows the page of the given tab (without asking the tab-click listener). */
    public void selectTab(int position) {
        if (position < 0 || position >= titleItems.length) {
            return;
        }
        if (viewPager.getAdapter() != null && position < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(position, false);
        }
        showSelected(position);
    }

    /** Shows count on the tab's badge ("99+" above 99); 0 or less hides the badge. */
    public void setMsgPointCount(int position, int count) {
        msgCounts.put(position, count);
        if (position < 0 || position >= tabBadges.size()) {
            return;
        }
        TextView badge = tabBadges.get(position);
        if (count <= 0) {
            badge.setVisibility(GONE);
        } else {
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
            badge.setVisibility(VISIBLE);
        }
    }

    public ViewPager getmViewPager() {
        return viewPager;
    }

    private void showSelected(int position) {
        if (position == selected) {
            return;
        }
        selected = position;
        for (int i = 0; i < tabTitles.size(); i++) {
            boolean on = i == position;
            tabTitles.get(i).setTextColor(on ? selectTextColor : normalTextColor);
            int[] icons = on && selectIconItems != null ? selectIconItems : normalIconItems;
            if (icons != null && i < icons.length) {
                tabIcons.get(i).setImageResource(icons[i]);
            }
            tabTitles.get(i).setSelected(on);
        }
    }

    /** The page holder; swiping between pages only when canScroll(true) was set. */
    private static class TabPager extends ViewPager {
        boolean scrollable;

        TabPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return scrollable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return scrollable && super.onTouchEvent(ev);
        }
    }
}
