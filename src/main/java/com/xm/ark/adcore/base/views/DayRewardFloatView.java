package com.xm.ark.adcore.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.xm.ark.base.beans.AdModuleExcitationBean;

/** The floating day-reward badge: shows how many rewards can be claimed, hidden without data. */
public class DayRewardFloatView extends AppCompatTextView {

    /**
     * On by default, so a count of 0 hides the badge unless setAuto(false) is called.
     */
    private boolean auto = true;

    public DayRewardFloatView(Context context) {
        this(context, null);
    }

    public DayRewardFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden until setData gets data.
        setVisibility(View.GONE);
    }

    /** true: the badge hides itself when nothing is left to claim; false: it shows whenever it has data. */
    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public void setData(AdModuleExcitationBean data) {
        // Null data always hides the badge. A count of 0 or less hides it only while auto is on;
        // with auto off, "0" is shown.
        if (data == null || (auto && data.getUsableAwardCount() <= 0)) {
            setVisibility(View.GONE);
            return;
        }
        setText(String.valueOf(data.getUsableAwardCount()));
        setVisibility(View.VISIBLE);
    }

    /**
     * Only hides the badge; a later setData can show it again.
     */
    public void release() {
        setVisibility(View.GONE);
    }
}
