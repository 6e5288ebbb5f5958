// Stand-in for the Baidu speech dialog (com.baidu.voicerecognition.android.ui.BaiduASRDigitalDialog).
// There is no microphone engine in this build, so the dialog takes the words as typed text:
// "说完了" hands them to the recognizer as the final result; "取消" or back cancels the session.
package com.baidu.voicerecognition.android.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer;

public class BaiduASRDigitalDialog extends Activity {

    private static DigitalDialogInput input;

    private boolean delivered;

    public static void setInput(DigitalDialogInput dialogInput) {
        input = dialogInput;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(this);
        title.setText("请说话");
        title.setTextSize(20);
        title.setTextColor(Color.BLACK);
        root.addView(title);

        TextView hint = new TextView(this);
        hint.setText("麦克风不可用，请输入要识别的文字");
        hint.setTextColor(Color.DKGRAY);
        root.addView(hint);

        final EditText text = new EditText(this);
        text.setHint("识别内容");
        root.addView(text);

        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Button done = new Button(this);
        done.setText("说完了");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyRecognizer recognizer = recognizer();
                if (recognizer != null) {
                    delivered = true;
                    recognizer.onSpeechText(text.getText().toString());
                }
                // finish() runs without setResult, so the calling activity gets a cancelled result
                // with no data. The SDK dialog instead returns the recognized text in its result
                // Intent.
                finish();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(done, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);

        MyRecognizer recognizer = recognizer();
        if (recognizer != null) {
            // The recognizer is started with no microphone behind it, so it gets words only
            // through onSpeechText below.
            recognizer.start(input.getStartParams());
        }
    }

    private static MyRecognizer recognizer() {
        return input == null ? null : input.getMyRecognizer();
    }

    @Override
    protected void onDestroy() {
        MyRecognizer recognizer = recognizer();
        if (!delivered && recognizer != null) {
            recognizer.cancel();
        }
        super.onDestroy();
    }
}
