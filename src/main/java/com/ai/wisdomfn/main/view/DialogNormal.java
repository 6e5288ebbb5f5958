/*
 * Wraps a Dialog around the dialog_normal layout so callers can fill in a title, up to three
 * buttons, an extra content view and a network speed line. The constructor inflates the layout
 * once and caches its child views. The setters only change visibility, text and listeners on those
 * cached views, and show() installs the view into the dialog window at full width. Setters work
 * before or after show(), but nothing appears until show() runs.
 */
package com.ai.wisdomfn.main.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;

public class DialogNormal {
	private Context context;
	private View view;
	private Dialog dialog;
	private TextView tvTitle;
	private LinearLayout llBtns;
	private LinearLayout llBtnLeft;
	private Button btnLeft;
	private LinearLayout llBtnRight;
	private Button btnRight;
	private LinearLayout llBtnMiddle;
	public Button btnMiddle;


	private LinearLayout ll_content_view;
	private LinearLayout layout_AddView;
	private ListView mListView;
	private TextView tv_dialog_speed;


	public DialogNormal(Context context) {
		this.context = context;
		LayoutInflater mInflater = LayoutInflater.from(context);
		// Inflated with no parent so that show() can hand it to the dialog window as the whole
		// content.
		view = mInflater.inflate(R.layout.dialog_normal, null);

		dialog = new Dialog(context, R.style.dialog_layout);

		tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);


		llBtns = (LinearLayout) view.findViewById(R.id.ll_btns);
		btnLeft = (Button) view.findViewById(R.id.btn_left);
		llBtnLeft = (LinearLayout) view.findViewById(R.id.ll_btn_left);
		btnRight = (Button) view.findViewById(R.id.btn_right);
		llBtnRight = (LinearLayout) view.findViewById(R.id.ll_btn_right);
		btnMiddle = (Button) view.findViewById(R.id.btn_middle);
		llBtnMiddle = (LinearLayout) view.findViewById(R.id.ll_btn_middle);

		ll_content_view = (LinearLayout) view.findViewById(R.id.ll_content_view);
		layout_AddView = (LinearLayout) view.findViewById(R.id.layout_AddView);

		mListView = (ListView) view.findViewById(R.id.listView);
		tv_dialog_speed = (TextView) view.findViewById(R.id.tv_dialog_speed);
	}

	public void setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
		dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
	}

	public void setCancelable(boolean cancelable) {
		dialog.setCancelable(cancelable);
	}

	public void show() {
		// Sets the content on every call, then sizes the window to full width with its height
		// fitted to the content.
		dialog.getWindow().setContentView(view);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		dialog.show();
	}

	/**
	 * Does nothing when the dialog is not currently showing.
	 */
	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public boolean isShowing() {
		if (dialog != null) {
			return dialog.isShowing();
		}
		return false;
	}

	public void setTitle(String title) {
		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText(title);
	}
	/**
	 * 设置二次确认弹框内容颜色样式
	 * @param str
	 * @param oneStr
	 * @param twoStr
	 */
	public void setContentStytle(String str, int oneStr, int twoStr){
		// The coloured string goes into the title view, so it replaces any text an earlier
		// setTitle put there.
		tvTitle.setVisibility(View.VISIBLE);
		tvTitle.setText(setTextStytle(str, oneStr, twoStr));
	}

	public void setLeftBtn(String btnText, View.OnClickListener listener) {
		llBtns.setVisibility(View.VISIBLE);
		llBtnLeft.setVisibility(View.VISIBLE);
		btnLeft.setText(btnText);
		btnLeft.setOnClickListener(listener);
	}

	/**
	 * Unlike the String overload, this one also hides the middle button area, so calling it after
	 * setMiddleBtn switches back to the left button.
	 */
	public void setLeftBtn(int resId, View.OnClickListener listener) {
		llBtnMiddle.setVisibility(View.GONE);
		llBtns.setVisibility(View.VISIBLE);
		llBtnLeft.setVisibility(View.VISIBLE);
		btnLeft.setText(resId);
		btnLeft.setOnClickListener(listener);
	}

	public void setRightBtn(String btnText, View.OnClickListener listener) {
		llBtns.setVisibility(View.VISIBLE);
		llBtnRight.setVisibility(View.VISIBLE);
		btnRight.setText(btnText);
		btnRight.setOnClickListener(listener);
	}

	public void setRightBtn(int resId, View.OnClickListener listener) {
		llBtns.setVisibility(View.VISIBLE);
		llBtnRight.setVisibility(View.VISIBLE);
		btnRight.setText(resId);
		btnRight.setOnClickListener(listener);
	}
	/**
	 * Hides the left and right areas so only the middle button shows. A later setLeftBtn(String)
	 * or setRightBtn shows them again next to it.
	 */
	public void setMiddleBtn(String btnText, View.OnClickListener listener) {
		llBtns.setVisibility(View.VISIBLE);
		llBtnRight.setVisibility(View.GONE);
		llBtnLeft.setVisibility(View.GONE);
		llBtnMiddle.setVisibility(View.VISIBLE);
		btnMiddle.setText(btnText);
		btnMiddle.setOnClickListener(listener);
	}

	/**
	 * Unlike the String overload, this leaves the left and right areas as they are, so the middle
	 * button can appear alongside them.
	 */
	public void setMiddleBtn(int resId, View.OnClickListener listener) {
		llBtns.setVisibility(View.VISIBLE);
		llBtnMiddle.setVisibility(View.VISIBLE);
		btnMiddle.setText(resId);
		btnMiddle.setOnClickListener(listener);
	}

	/**
	 * 多个不同颜色字体样式
	 * @param str
	 * @param start1
	 * @param length1
	 * @return
	 */
	private SpannableString setTextStytle(String str, int start1, int length1){
		// The first red run starts at index 6 and covers start1 characters; the second starts 4
		// characters after the first ends and covers length1 characters. For example, start1=2 and
		// length1=3 colour indexes 6 to 7 and 12 to 14. The string must be at least
		// 10+start1+length1 long, or setSpan throws.
		SpannableString s = new SpannableString(str);
		s.setSpan(new ForegroundColorSpan(Color.RED), 6, 6+start1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		s.setSpan(new ForegroundColorSpan(Color.RED), 6+4+start1, 6+4+start1+length1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return s;
	}

	public void setSysAlert(){
	}

	/**
	 * 添加view布局在加载框底部
	 */
	public void setView(View view){
		// Each call appends another child, so two calls stack two views; nothing removes earlier
		// ones.
		ll_content_view.setVisibility(View.VISIBLE);
		layout_AddView.setVisibility(View.VISIBLE);
		layout_AddView.addView(view);
	}


	/**
	 * 屏蔽返回键
	 */
	public void refuseBackPress(){
		// The down and up events of a single Back press both have repeat count 0 and are consumed,
		// so the dialog never cancels on Back. Other keys fall through to default handling.
		dialog.setOnKeyListener(new Dialog.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
					return true;
				}else {
					return false;
				}
			}
		});
	}

	/**
	 * 显示网络速度
	 * @param netInfo
     */
	public void setNetSpeed(String netInfo){
		// Shows the speed line only once this is called; before that the layout's visibility
		// applies.
		tv_dialog_speed.setVisibility(View.VISIBLE);
		tv_dialog_speed.setText(netInfo);
	}
}
