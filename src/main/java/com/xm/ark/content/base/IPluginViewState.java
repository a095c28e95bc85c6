package com.xm.ark.content.base;

/** The host view of a content plugin: shows or hides its loading and error states (View visibility). */
public interface IPluginViewState {

    /**
     * Takes View visibility values: VISIBLE, INVISIBLE or GONE.
     */
    void changeLoading(int visibility);

    void changeError(int visibility);
}
