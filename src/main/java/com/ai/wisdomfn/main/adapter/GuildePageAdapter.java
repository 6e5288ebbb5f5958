/*
 * Serves a caller-built list of page views to a ViewPager. Each page is added to the container
 * when needed and removed when dropped. The view itself is the key, so isViewFromObject compares
 * by identity. The views are reused and never inflated here.
 */
package com.ai.wisdomfn.main.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.List;

/**
 * Pages of the first-launch guide, one prepared view per page.
 */
public class GuildePageAdapter extends PagerAdapter {
    private Context mContext;
    private List<RelativeLayout> views;

    public GuildePageAdapter(Context context, List<RelativeLayout> views) {
        this.mContext = context;
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
