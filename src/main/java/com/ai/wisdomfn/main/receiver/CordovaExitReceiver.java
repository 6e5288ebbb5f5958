/*
 * Shows a modal exit confirmation over the activity whenever a broadcast reaches this receiver,
 * whatever the intent holds; confirming calls the application-wide exit, and cancelling only
 * closes the dialog.
 */
package com.ai.wisdomfn.main.receiver;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.ai.wisdomfn.main.MyApplication;
import com.ai.wisdomfn.main.R;

public class CordovaExitReceiver extends BroadcastReceiver {

    /**
     * Kept because the dialog is built on this activity, not on the context passed to onReceive.
     */
    private Activity activity;

    public CordovaExitReceiver(Activity activity){
        this.activity = activity;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // The dialog is shown before its window content is replaced with the custom layout, and
        // the buttons are then looked up in that layout.
        dialog.show();
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_exit);

        Button sureBtn = window.findViewById(R.id.sure);
        Button cancleBtn = window.findViewById(R.id.cancleExitBtn);
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.exit();
            }
        });

        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }
}
