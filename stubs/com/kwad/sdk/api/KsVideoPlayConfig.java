// Stand-in for the Kuaishou ad SDK (not served): how the ad's video plays.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    private boolean videoSoundEnable = true;

    public void setVideoSoundEnable(boolean videoSoundEnable) {
        this.videoSoundEnable = videoSoundEnable;
    }

    public static class Builder {
        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
