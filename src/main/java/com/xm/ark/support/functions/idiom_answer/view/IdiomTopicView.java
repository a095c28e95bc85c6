package com.xm.ark.support.functions.idiom_answer.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.xm.ark.support.functions.idiom_answer.core.ITopicContainer;
import com.xm.ark.support.functions.idiom_answer.data.IdiomSubject;

/**
 * Shows the idiom of the current question, and the chosen option in its blank.
 */
public class IdiomTopicView extends AppCompatTextView implements ITopicContainer {
    private IdiomSubject subject;

    public IdiomTopicView(Context context) {
        super(context);
    }

    public IdiomTopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTopic(IdiomSubject subject) {
        // The subject must not be null. The mediator checks this before calling.
        this.subject = subject;
        setText(subject.getTopic());
    }

    @Override
    public void showAnswer(String option) {
        String topic = subject == null ? null : subject.getTopic();
        if (topic == null || option == null) {
            return;
        }
        int blank = subject.getBlankIndex();
        // A blank outside the topic leaves the shown text as it is.
        if (blank >= 0 && blank < topic.length()) {
            // For example, topic "ab_d" with blank 2 and option "c" shows "abcd".
            setText(topic.substring(0, blank) + option + topic.substring(blank + 1));
        }
    }
}
