/*
 * Header bar with a back area, a title and a right-hand text button, built the same way as the
 * other header views. The constructors chain into init, which inflates the layout, sets the
 * background and header height, caches the children and applies XML attributes. Callers attach
 * click handling through getBackView and getRightBtn.
 */
package com.ai.wisdomfn.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;

/**
 * 新版标题栏，只有标题，后退和右侧文字按钮
 */

public class NewYearHeaderWithRightBtnView extends RelativeLayout {

	private TextView         mTvTitle;
	private TextView         mTvSend;
	private LinearLayout     mBackView;
	
	public NewYearHeaderWithRightBtnView(Context context) {
		this(context, null);
	}

	public NewYearHeaderWithRightBtnView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NewYearHeaderWithRightBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		LayoutInflater.from(context).inflate(R.layout.view_new_year_with_right_btn_header_layout, this);
		setBackgroundResource(R.drawable.top_shape);
		// Fixes the height to header_height and the width to the parent's, unless a parent later
		// supplies its own params.
		android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context
				.getResources().getDimensionPixelSize(R.dimen.header_height));
		setLayoutParams(params);

		mBackView = (LinearLayout) findViewById(R.id.lly_back);
		mTvTitle = (TextView) findViewById(R.id.tv_title);
		mTvSend = (TextView) findViewById(R.id.tv_send);
		
		// Index 1 is read as the title and index 0 as the right button text. An empty or missing
		// value keeps the text the layout already has.
		if(attrs != null){
			TypedArray mTypedArray = context.obtainStyledAttributes(attrs , R.styleable.NewYearHeaderWithRightBtnView);
			CharSequence title = mTypedArray.getText(1);
			if(!TextUtils.isEmpty(title)){
				mTvTitle.setText(title);
			}
			CharSequence right = mTypedArray.getText(0);
			if(!TextUtils.isEmpty(right)){
				mTvSend.setText(right);
			}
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
	 * Returns the TextView typed as View, so a caller that needs setText must cast it.
	 */
	public View getRightBtn(){
		return mTvSend;
	}
	
}
