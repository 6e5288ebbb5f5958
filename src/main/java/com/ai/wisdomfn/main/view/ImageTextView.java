/*
 * Compound view that inflates image_text into itself and shows a drawable and a caption taken from
 * its XML attributes, with setters to change both later. The attributes are read in the
 * constructor but applied in onFinishInflate, once the ImageView and TextView can be found.
 */
package com.ai.wisdomfn.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;

public class ImageTextView extends RelativeLayout {

    private ImageView mImageView;
    private TextView mTextView;

    private Drawable drawable;

    private String title;

    /**
     * Only the attribute constructor inflates the layout, so setText and setImageRes need a view
     * built through that one.
     */
    public ImageTextView(Context context) {
        super(context);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.image_text, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.ImageTextView);
        // Styleable indexes 1 and 0 are read as the caption and the drawable. Either is null when
        // its attribute is absent.
        title = typedArray.getString(1);
        drawable = typedArray.getDrawable(0);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTextView = (TextView) findViewById(R.id.tv);
        mImageView = (ImageView) findViewById(R.id.img);
        mTextView.setText(title);
        mImageView.setImageDrawable(drawable);
    }

    public void setText(String str){
        mTextView.setText(str);
    }

    public void setImageRes(int res){
        mImageView.setImageResource(res);
    }
}
