/*
 * An InputFilter that caps an EditText's total text length, trims the tail of newly typed or
 * pasted text, and reports the overflow to an optional listener. The current length is read from
 * the EditText given to the constructor rather than from dest, so the result is only meaningful
 * when the filter is installed on that same EditText. The listener can be swapped later through
 * the setter.
 */
package me.goldze.mvvmhabit.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

public class MaxLengthFilter implements InputFilter {

    private int mMaxLength = 0;

    private EditText mEditText = null;

    private OnInputLengthReachMaxLengthListener mOnInputLengthReachMaxLengthListener = null;


    public MaxLengthFilter(EditText editText, int maxLength,
                           OnInputLengthReachMaxLengthListener onInputLengthReachMaxLengthListener) {
        this.mEditText = editText;

        this.mMaxLength = maxLength;

        this.mOnInputLengthReachMaxLengthListener = onInputLengthReachMaxLengthListener;
    }

    /**
     * 当用户输入TextView时, TextView 会依此调用所有InputFilter的 filter函数 ,
     * 如果 filter函数返回是 null, TextView会正常显示用户输入的新字符串.
     * 如果 filter函数返回的不是 null (即新的字符串), 则TextView会修改用户旧的输入, 也就是显示filter返回的字符串.
     * 在用户每次变换一个输入, 会调用该方法, 用result来接受返回的新的字符串.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 如果输入的数字长度为0, 直接返回null
        if (TextUtils.isEmpty(source)) {
            // Returning null keeps the edit as typed. An empty source, as in a deletion, can never
            // push the text past the limit.
            return null;
        }
        // 将新字符串的长度算出来, 这里需要特别注意, 用该TextView上现有字符串的长度+ 新增字符串的长度 - 替换的字符串长度
        int newNameLength = source.length() + mEditText.getText().toString().length() - (dend - dstart);
        // Example: max 10, current text 8 characters, pasting 5 characters over a 2-character
        // selection gives 5 + 8 - 2 = 11. That is 1 over the limit, so the listener receives (1,
        // 10).
        if (newNameLength-mMaxLength>0) {
            //如果输入超过有效值，则返回可以接收的{0,length}子字符串
            if (mOnInputLengthReachMaxLengthListener != null) {
                //回调
                mOnInputLengthReachMaxLengthListener.onReachMaxLength(newNameLength-mMaxLength,mMaxLength);
            }
            // Continuing the example, length = 5 - 1 = 4, so the first 4 pasted characters are
            // kept.
            int length=source.length()-(newNameLength-mMaxLength);
            // The length goes negative when the existing text already exceeds the limit by more
            // than the insertion. Returning "" then drops the whole insertion.
            if (length < 0 || length > source.length()) {
                return "";
            }
            // The leading part of source is kept and its tail is cut off.
            return source.subSequence(0, length);
        }
        // 如果新的长度小于等于限制的长度, 则返回null, TextView会将新的输入的字符串显示,
        return null;
    }


    /**
     * 输入的字符串长度触发最大长度阈值回调
     */
    public interface OnInputLengthReachMaxLengthListener {
        /**
         *
         * 输入的字符串长度已触发最大值
         *
         * @param leftCount          输入的字符串，超出最大长度的值
         * @param currentMaxLength 最大长度
         */
        void onReachMaxLength(int leftCount, int currentMaxLength);
    }

    /**
     * Passing null turns the overflow callback off, since filter checks for null before calling
     * it.
     */
    public void setOnInputLengthReachMaxLengthListener(OnInputLengthReachMaxLengthListener listener) {
        this.mOnInputLengthReachMaxLengthListener = listener;
    }
}
