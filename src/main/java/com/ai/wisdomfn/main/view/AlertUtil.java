/*
 * Shows one modal tip or yes/no dialog built from the alert_tip layout, and keeps the latest one
 * in the static alertD so that dismissAlert can close it from anywhere. Each show method creates
 * and shows the dialog first and only then calls setContentView on its window, because AlertDialog
 * builds its own content when it is first shown. Opening a new alert replaces alertD without
 * closing the earlier one, so dismissAlert reaches only the most recent dialog.
 */
package com.ai.wisdomfn.main.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;

public class AlertUtil {
	private AlertUtil that = this;
	private  Context mContext;
	private String title;
	/**
	 * Shared by every show method and cleared by dismissAlert, so it holds at most one dialog at a
	 * time.
	 */
	private static AlertDialog alertD;

	protected AlertUtil(Context context, String content) {

	}

	/**
	 * Message-only form: the text is centred, btV and the cancel button are hidden, and sure
	 * closes the dialog through dismissAlert. Because of setCancelable(false), Back and outside
	 * taps cannot close it.
	 */
	public static void showTipAlert(Context context, String content) {
		alertD = new AlertDialog.Builder(context).create();
		alertD.show();
		Window window = alertD.getWindow();
		window.setContentView(R.layout.alert_tip);
		TextView msg = (TextView) window.findViewById(R.id.msg);
		window.findViewById(R.id.btV).setVisibility(View.GONE);
		msg.setText(content);
		msg.setGravity(Gravity.CENTER);
		alertD.setCancelable(false);
		Button sure = (Button) window.findViewById(R.id.sure);
		Button cancleBtn = (Button) window.findViewById(R.id.cancleBtn);
		sure.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertUtil.dismissAlert();
			}
		});
		cancleBtn.setVisibility(View.GONE);
	}

	/**
	 * Same layout as the two-argument form, but sure runs the caller's listener instead, so that
	 * listener must call dismissAlert itself if the dialog should close.
	 */
	public static void showTipAlert(Context context, String content,
			OnClickListener listener) {
		alertD = new AlertDialog.Builder(context).create();
		alertD.show();
		Window window = alertD.getWindow();
		window.setContentView(R.layout.alert_tip);
		TextView msg = (TextView) window.findViewById(R.id.msg);
		window.findViewById(R.id.btV).setVisibility(View.GONE);
		msg.setText(content);
		msg.setGravity(Gravity.CENTER);
		alertD.setCancelable(false);
		Button sure = (Button) window.findViewById(R.id.sure);
		Button cancleBtn = (Button) window.findViewById(R.id.cancleBtn);
		sure.setOnClickListener(listener);
		cancleBtn.setVisibility(View.GONE);
	}

	/**
	 * Two-button form: sure runs the caller's listener and cancel dismisses. Unlike the tip forms
	 * it leaves btV visible and keeps the message gravity the layout gives it.
	 */
	public static void showYNAlert(Context context, String content,
			OnClickListener listener) {
		alertD = new AlertDialog.Builder(context).create();
		alertD.show();
		Window window = alertD.getWindow();
		window.setContentView(R.layout.alert_tip);
		TextView msg = (TextView) window.findViewById(R.id.msg);
		msg.setText(content);
		alertD.setCancelable(false);
		Button sure = (Button) window.findViewById(R.id.sure);
		Button cancleBtn = (Button) window.findViewById(R.id.cancleBtn);
		sure.setOnClickListener(listener);
		cancleBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertUtil.dismissAlert();
			}
		});
	}

	/**
	 * The null check makes repeated calls do nothing. Clearing the field drops the static
	 * reference to the dialog and its Context.
	 */
	public static void dismissAlert() {
		if (alertD != null) {
			alertD.dismiss();
			alertD = null;
		}
	}
}
