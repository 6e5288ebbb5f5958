/*
 * Shows a list of pictures full screen, in a ViewPager built in code rather than from a layout.
 * Callers start it through actionStartImageItem, which packs the items and the first page into the
 * intent. onCreate reads them back and builds the pager and the counter. A page-change listener
 * then keeps the counter in step with the visible page.
 */
package com.ai.wisdomfn.main.image.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.bean.ImageItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Full-screen picture browser: one ImageDetailFragment per picture, swiped sideways, with a
 * "2/5" page counter. A tap on a picture closes it.
 */
public class ImagePreviewActivity extends FragmentActivity {
    private static final String EXTRA_IMAGE_ITEMS = "EXTRA_IMAGE_ITEMS";
    private static final String EXTRA_POSITION = "EXTRA_POSITION";

    private ArrayList<ImageItem> imageItems;
    private TextView indicator;

    public static void actionStartImageItem(Context context, ImageItem[] items) {
        // Opens on the first picture; the other overload copies the wrapped array into an
        // ArrayList for the intent.
        actionStartImageItem(context, 0, Arrays.asList(items));
    }

    public static void actionStartImageItem(Context context, int position, List<ImageItem> items) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // The intent extra needs an ArrayList of Parcelables, so any List the caller passes is
        // copied into one.
        intent.putParcelableArrayListExtra(EXTRA_IMAGE_ITEMS, new ArrayList<ImageItem>(items));
        intent.putExtra(EXTRA_POSITION, position);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageItems = getIntent().getParcelableArrayListExtra(EXTRA_IMAGE_ITEMS);
        // A missing extra becomes an empty list, so getCount and showIndicator still work; the
        // pager then shows nothing and the counter stays hidden.
        if (imageItems == null) {
            imageItems = new ArrayList<ImageItem>();
        }
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        // The pager adapter attaches its fragments to the pager by id, so the pager needs one even
        // though it is created in code.
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Converts 24dp to pixels; at density 3 this gives 72 px.
        lp.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, lp);
        setContentView(root);

        // Creates each page's fragment on demand from the item at that index.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return ImageDetailFragment.newInstance(imageItems.get(i));
            }

            @Override
            public int getCount() {
                return imageItems.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                showIndicator(i);
            }
        });
        // An out-of-range position, for example 5 with three items, is ignored and the pager stays
        // on page 0.
        if (position >= 0 && position < imageItems.size()) {
            pager.setCurrentItem(position);
        }
        // Sets the counter for the opening page even when no page change was reported, as when the
        // pager stays on page 0.
        showIndicator(pager.getCurrentItem());
    }

    private void showIndicator(int position) {
        // With zero or one picture the counter is hidden; otherwise position 0 of three shows
        // "1/3".
        if (imageItems.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            indicator.setText((position + 1) + "/" + imageItems.size());
        } else {
            indicator.setVisibility(View.GONE);
        }
    }
}
