package com.lorvaria.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvaria.cleaner.R;

/** The wide action button at the foot of the clean screens. */
public class CommonCleanButton extends AppCompatTextView {

    public CommonCleanButton(Context context) {
        // Delegates here so views built in code also get the centred text and the button
        // background.
        this(context, null);
    }

    public CommonCleanButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.placeholder_button);
    }

    public void setButtonTitle(int resId) {
        setText(resId);
    }
}
