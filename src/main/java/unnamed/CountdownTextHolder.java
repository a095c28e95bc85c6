package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * 保持倒计时文本控件弱引用
 */
public abstract class CountdownTextHolder implements CountdownTarget {

    private WeakReference<TextView> mCountdownTvRef;

    public CountdownTextHolder(TextView tv) {
        if (tv != null) {
            mCountdownTvRef = new WeakReference<TextView>(tv);
        }
    }

    public TextView getTextView() {
        return mCountdownTvRef == null ? null : mCountdownTvRef.get();
    }

}
