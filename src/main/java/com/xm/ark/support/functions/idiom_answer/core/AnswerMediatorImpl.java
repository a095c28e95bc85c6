package com.xm.ark.support.functions.idiom_answer.core;

import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.support.functions.idiom_answer.controller.IdiomAnswerController;
import com.xm.ark.support.functions.idiom_answer.data.AnswerResultData;
import com.xm.ark.support.functions.idiom_answer.data.IdiomSubject;

/**
 * Shows a question, sends the option the user picks as the answer, hands the verdict to the page
 * and moves on to the next question. One answer at a time.
 */
public class AnswerMediatorImpl implements IAnswerMediator {
    private ITopicContainer topicContainer;
    private IAnswerContainer answerContainer;
    private IPage page;
    private IdiomSubject subject;
    private boolean answering;

    public AnswerMediatorImpl(ITopicContainer topicContainer, IAnswerContainer answerContainer, IPage page) {
        this.topicContainer = topicContainer;
        this.answerContainer = answerContainer;
        this.page = page;
        // Registers itself so that option taps come back through onChose.
        answerContainer.setMediator(this);
    }

    @Override
    public void setTopic(IdiomSubject subject) {
        // A null subject keeps the current question. After destroy, nothing is shown.
        if (subject == null || topicContainer == null) {
            return;
        }
        this.subject = subject;
        topicContainer.setTopic(subject);
        answerContainer.setOptions(subject.getOptions());
    }

    @Override
    public void onChose(String option) {
        // Taps are ignored before the first question, while an answer is in flight, and after
        // destroy.
        if (subject == null || answering || topicContainer == null) {
            return;
        }
        answering = true;
        // The chosen option fills the blank at once, before the server answers.
        topicContainer.showAnswer(option);
        IdiomAnswerController.getIns(topicContainer.getContext()).answer(subject.getId(), option,
                new ICommonRequestListener<AnswerResultData>() {
                    @Override
                    public void onSuccess(AnswerResultData data) {
                        // Cleared first, so a reply that arrives after destroy still unlocks the
                        // mediator.
                        answering = false;
                        if (page == null || data == null) {
                            return;
                        }
                        page.onAnswerSuccess(data);
                        // A null next question leaves the answered one on screen, and it can be
                        // answered again.
                        setTopic(data.getIdiomSubject());
                    }

                    @Override
                    public void onFail(String msg) {
                        answering = false;
                        if (page != null) {
                            // Showing the same subject again clears the chosen option from the
                            // blank so the user can retry.
                            setTopic(subject);
                            page.onAnswerFail();
                        }
                    }
                });
    }

    @Override
    public void destroy() {
        if (answerContainer != null) {
            answerContainer.destroy();
        }
        // With these nulled, late server replies do nothing.
        topicContainer = null;
        answerContainer = null;
        page = null;
    }
}
