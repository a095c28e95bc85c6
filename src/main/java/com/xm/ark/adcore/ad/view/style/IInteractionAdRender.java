package com.xm.ark.adcore.ad.view.style;

/** Draws an interstitial ad's own layout. */
public interface IInteractionAdRender {
}
