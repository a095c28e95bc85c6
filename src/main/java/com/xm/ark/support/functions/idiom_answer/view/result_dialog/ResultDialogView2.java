package com.xm.ark.support.functions.idiom_answer.view.result_dialog;

import android.app.Activity;

/**
 * The result dialog's content in the new style: the same parts on a light card.
 */
public class ResultDialogView2 extends DefaultResultDialogView {

    public ResultDialogView2(Activity activity) {
        super(activity);
        // Runs after the parent constructor, so these colours replace the dark backdrop and white
        // title.
        container.setBackgroundColor(0xFFFFF3E0);
        titleView.setTextColor(0xFFFD5029);
    }

    @Override
    public void onAnswerFinish(boolean success) {
        titleView.setTextColor(success ? 0xFFFD5029 : 0xFF666666);
    }
}
