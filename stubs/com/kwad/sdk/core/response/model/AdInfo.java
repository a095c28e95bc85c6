// Stand-in for the Kuaishou ad SDK (not served): one advertiser's data.
package com.kwad.sdk.core.response.model;

public class AdInfo {
}
