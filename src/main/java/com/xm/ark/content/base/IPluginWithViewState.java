package com.xm.ark.content.base;

/** A content plugin that reports its loading state to the host view. */
public interface IPluginWithViewState {

    /**
     * Hands the plugin the host view it reports loading and error states to.
     */
    void setLoading(IPluginViewState viewState);
}
