package com.xm.ark.support.functions.idiom_answer.data;

import java.io.Serializable;
import java.util.List;

/**
 * One idiom question: the idiom with one blank at blankIndex, and the options offered for it.
 */
public class IdiomSubject implements Serializable {
    public int id;
    public String topic;
    /**
     * The index of the one character the chosen option replaces. If it falls outside the topic,
     * the view keeps the topic unchanged.
     */
    public int blankIndex;
    public List<String> options;

    public int getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }

    public int getBlankIndex() {
        return blankIndex;
    }

    public List<String> getOptions() {
        return options;
    }
}
