/*
 * Header bar with a back area, a title and a right-hand icon, following the same init sequence as
 * the other header views. The icon comes from an XML attribute, and callers attach listeners
 * through getBackView and getRightIconView.
 */
package com.ai.wisdomfn.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;

/**
 * 新版标题栏，只有标题，后退，一个带图标存点击按钮
 */

public class NewYearHeaderWithRightIconView extends RelativeLayout {

	private TextView         mTvTitle;
	private ImageView        mIvRightIcon;
	private LinearLayout     mBackView;
	
	public NewYearHeaderWithRightIconView(Context context) {
		this(context, null);
	}

	public NewYearHeaderWithRightIconView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NewYearHeaderWithRightIconView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		LayoutInflater.from(context).inflate(R.layout.view_new_year_with_right_icon_header_layout, this);
		setBackgroundResource(R.drawable.top_shape);
		android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context
				.getResources().getDimensionPixelSize(R.dimen.header_height));
		setLayoutParams(params);

		mBackView = (LinearLayout) findViewById(R.id.lly_back);
		mTvTitle = (TextView) findViewById(R.id.tv_title);
		mIvRightIcon = (ImageView) findViewById(R.id.iv_right_icon);
		
		// With no attributes the icon and title stay as the layout defines them. With attributes,
		// a missing index-1 resource falls back to icon_more_white, so that default applies only
		// to views declared in XML.
		if(attrs != null){
			TypedArray mTypedArray = context.obtainStyledAttributes(attrs , R.styleable.NewYearHeaderWithRightIconView);
			// Index 0 is read as the title, and an empty value keeps the layout's text.
			CharSequence title = mTypedArray.getText(0);
			if(!TextUtils.isEmpty(title)){
				mTvTitle.setText(title);
			}
			int iconRes = mTypedArray.getResourceId(1, R.mipmap.icon_more_white);
			mIvRightIcon.setImageResource(iconRes);
			mTypedArray.recycle();
		}
	}
	
	public void setTitle(String title){
		mTvTitle.setText(title);
	}
	
	public View getBackView(){
		return mBackView;
	}
	
	/**
	 * Exposed as a plain View, so a caller must cast it to change the image after construction.
	 */
	public View getRightIconView(){
		return mIvRightIcon;
	}
	
}
