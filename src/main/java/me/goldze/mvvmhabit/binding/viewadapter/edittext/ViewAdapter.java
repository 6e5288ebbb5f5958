package me.goldze.mvvmhabit.binding.viewadapter.edittext;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ViewAdapter {
    /**
     * true puts the cursor at the end, gives the box the focus and opens the keyboard; false
     * takes the focus away.
     */
    @BindingAdapter(value = {"requestFocus"}, requireAll = false)
    public static void requestFocusCommand(EditText editText, Boolean needRequestFocus) {
        if (needRequestFocus != null && needRequestFocus) {
            // In touch mode only a view focusable in touch mode can take the focus.
            editText.setFocusableInTouchMode(true);
            editText.setSelection(editText.getText().length());
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        } else {
            editText.clearFocus();
        }
    }
}
