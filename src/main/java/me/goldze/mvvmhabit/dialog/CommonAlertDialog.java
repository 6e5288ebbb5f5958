/*
 * The private constructor builds the whole layout in code from the values collected by Builder,
 * and build() is the only way to create the dialog. The layout is a white vertical column holding
 * the centred message, a 1-pixel rule, and a row with the two buttons split evenly by a 1-pixel
 * divider. Sizes given in dp become pixels for the device's density through dp(). The window
 * background is made transparent so only the white column shows.
 */
package me.goldze.mvvmhabit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message with a cancel and a confirm button. Either button closes the dialog; confirm also
 * runs its listener.
 */
public class CommonAlertDialog extends Dialog {

    private CommonAlertDialog(Builder builder) {
        super(builder.context);
        // Must come before setContentView below; Android rejects feature requests once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        // 20dp, for example 40px at density 2.0.
        int padding = dp(context, 20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Keeps the dialog at least 280dp wide even for a short message.
        root.setMinimumWidth(dp(context, 280));

        TextView message = new TextView(context);
        message.setText(builder.message);
        message.setTextColor(Color.parseColor("#333333"));
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        message.setGravity(Gravity.CENTER);
        // Top and bottom padding are one and a half times padding: 40px gives 60px. Integer
        // division rounds down, so 41 gives 61.
        message.setPadding(padding, padding * 3 / 2, padding, padding * 3 / 2);
        root.addView(message, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // One pixel rather than one dp, so the rule stays a hairline at every density.
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView negative = button(context, builder.negativeText, "#666666");
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button only closes; there is no listener for it.
                dismiss();
            }
        });
        // Copied into a final local so the anonymous listener can capture it; later changes to the
        // Builder do not reach this dialog.
        final View.OnClickListener positiveListener = builder.positiveListener;
        TextView positive = button(context, builder.positiveText, "#BB372F");
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs; with no listener the button
                // just closes.
                dismiss();
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
            }
        });
        // Width 0 with weight 1 on both buttons splits the row's remaining width equally around
        // the 1px divider; each button is 48dp tall.
        buttons.addView(negative, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        buttons.addView(divider, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        buttons.addView(positive, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * A plain centred 16sp TextView; an unset text leaves it empty.
     */
    private static TextView button(Context context, String text, String color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.parseColor(color));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    /**
     * The cast truncates: 20dp at density 1.5 gives 30px, and 1dp at 0.75 gives 0.
     */
    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Only the context is required; a message or button text that is never set shows as empty.
     */
    public static class Builder {
        private final Context context;
        private String message;
        private String negativeText;
        private String positiveText;
        private View.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Text of the button that only closes the dialog.
         */
        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        /**
         * Text of the confirm button and what it runs.
         */
        public Builder setPositiveText(String positiveText, View.OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;
        }

        public CommonAlertDialog build() {
            return new CommonAlertDialog(this);
        }
    }
}
