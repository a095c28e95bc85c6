// Stand-in for the bx.xmsdk campaign SDK (not served): the page's callback.
package com.bx.xmsdk;

public interface CampaignCallback {
}
