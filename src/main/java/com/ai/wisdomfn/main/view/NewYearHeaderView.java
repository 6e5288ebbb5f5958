/*
 * Header bar that inflates a fixed layout holding a back area, a title, a search icon and a more
 * icon. Callers set the title and attach listeners through the child views it returns. All three
 * constructors chain to the three-argument one, which calls init. init inflates the layout, sets
 * the top_shape background and header_height layout params, caches the children, then applies XML
 * attributes when there are any.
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
 * 新版标题栏，只有标题，后退，搜索和更多四个组件
 */

public class NewYearHeaderView extends RelativeLayout {

	private TextView         mTvTitle;
	private LinearLayout     mBackView;
	private ImageView        mSearchView;
	private ImageView        mMoreView;

	public NewYearHeaderView(Context context) {
		this(context, null);
	}

	public NewYearHeaderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NewYearHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		LayoutInflater.from(context).inflate(R.layout.view_new_year_header_layout, this);
		setBackgroundResource(R.drawable.top_shape);
		android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context
				.getResources().getDimensionPixelSize(R.dimen.header_height));
		// These params give the header its fixed height when nothing else sets params; a parent
		// that adds the view with its own params replaces them.
		setLayoutParams(params);

		mBackView = (LinearLayout) findViewById(R.id.lly_back);
		mTvTitle = (TextView) findViewById(R.id.tv_title);
		mSearchView = (ImageView) findViewById(R.id.img_search);
		mMoreView = (ImageView) findViewById(R.id.img_more);
		
		// Without attributes, as with the one-argument constructor, the title and both icons keep
		// what the layout defines.
		if(attrs != null){
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewYearHeaderView);
			// Indexes 3, 2 and 1 are read as the title, the search-visible flag and the
			// more-visible flag. An empty title keeps the layout's text, and a missing flag
			// defaults to false, which hides that icon.
			CharSequence title = typedArray.getText(3);
			if(!TextUtils.isEmpty(title)){
				mTvTitle.setText(title);
			}
			boolean searchVisible = typedArray.getBoolean(2, false);
			mSearchView.setVisibility(searchVisible ? VISIBLE : GONE);
			boolean moreVisible = typedArray.getBoolean(1, false);
			mMoreView.setVisibility(moreVisible ? VISIBLE : GONE);
			typedArray.recycle();
		}
	}
	
	public void setTitle(String title){
		mTvTitle.setText(title);
	}
	
	public View getBackView(){
		return mBackView;
	}
	
	public View getSearchView(){
		return mSearchView;
	}
	
	/**
	 * Returned as ImageView, unlike the other getters, so callers can change its image without
	 * casting.
	 */
	public ImageView getMoreView(){
		return mMoreView;
	}
}
