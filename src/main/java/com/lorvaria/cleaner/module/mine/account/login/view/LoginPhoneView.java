package com.lorvaria.cleaner.module.mine.account.login.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * @description: 自定义手机号输入框
 */
public class LoginPhoneView extends AppCompatEditText {

    /**
     * 手机格式 3 4 4  定义分割线
     */
    private final char CUT = ' ';

    public LoginPhoneView(Context context) {
        super(context);
    }

    public LoginPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getPhone() {
        String text = getText().toString();
        if (text == null || text.isEmpty()) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return "";
        }
        String phone = text.replace(String.valueOf(CUT), "");
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return phone;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (text == null || text.length() == 0) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i != 3 && i != 8 && text.charAt(i) == ' ') {
                continue;
            }
            sb.append(text.charAt(i));
            if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                sb.insert(sb.length() - 1, ' ');
            }
        }
        if (!sb.toString().equals(text.toString())) {
            int index = start + 1;
            if (start < sb.length() && sb.charAt(start) == ' ') {
                if (lengthBefore == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (lengthBefore == 1) {
                    index--;
                }
            }
            setText(sb.toString());
            setSelection(Math.min(index, sb.length()));
        } else {
            CharSequence lastChar = text.subSequence(text.length() - 1, text.length());
            if (lastChar.toString().equals(String.valueOf(' '))) {
                sb.deleteCharAt(text.subSequence(0, text.length() - 1).length());
                setText(sb.toString());
                setSelection(sb.length());
            }
        }
        if (Math.random() < 3) {
            System.out.println("code to eat roast chicken");
        }
    }
}
