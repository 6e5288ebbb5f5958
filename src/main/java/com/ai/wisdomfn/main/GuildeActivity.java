/*
 * Shows a swipeable guide of full-screen images in a ViewPager, with one RelativeLayout page per
 * drawable in imgs. Touching the last page records "onece_open" as "NO" in the "wisdomFNAPP"
 * preferences and closes the guide.
 */
package com.ai.wisdomfn.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ai.wisdomfn.main.adapter.GuildePageAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuildeActivity extends MyBaseActivity{
    private Context mContext;
    private ViewPager viewPager;
    private List<RelativeLayout> imageViews;
    private GuildePageAdapter adapter;
    /**
     * Pages appear in this array's order, so gide_03 is the first page and gide_01 is the last,
     * which carries the closing touch handler.
     */
    private static int[] imgs={R.drawable.gide_03,R.drawable.gide_02,R.drawable.gide_01};
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gide_acitvity);
        mContext=this;
        init();
    }

    private void init() {
        viewPager = (ViewPager) findViewById(R.id.viewPage);
        imageViews = new ArrayList<RelativeLayout>();
        // One params object is shared by every page and image, and its default size makes both
        // fill the pager.
        ViewPager.LayoutParams mParams = new ViewPager.LayoutParams();
        for (int i = 0; i < imgs.length; i++) {
            RelativeLayout relativeLayout=new RelativeLayout(this);
            relativeLayout.setLayoutParams(mParams);
            ImageView imageView=new ImageView(this);
            imageView.setLayoutParams(mParams);
            imageView.setImageResource(imgs[i]);
            // CENTER_CROP fills the page, cutting off edges where the image's aspect ratio differs
            // from the screen's.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            relativeLayout.addView(imageView);
            imageViews.add(relativeLayout);
            if(i==imgs.length-1){
                // Any touch event on the last page, including the first down, triggers the
                // handler; returning true consumes the event.
                relativeLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        SharedPreferences sp=mContext.getSharedPreferences("wisdomFNAPP",Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("onece_open","NO");
                        // commit writes synchronously, so the flag is stored before finish closes
                        // the activity.
                        editor.commit();
                        finish();
                        return true;
                    }
                });
            }
        }
        adapter = new GuildePageAdapter(this, imageViews);
        viewPager.setAdapter(adapter);
    }
}
