package unnamed;

import android.util.Pair;

import com.xm.ark.adcore.ad.vedio_ad.VideoPlayAd;
import com.xm.ark.adcore.core.IAdListener;

/** Hands the video ad and its listener to VideoPlayAdActivity. */
public class VideoAdHolder {

    private static final VideoAdHolder INSTANCE = new VideoAdHolder();
    /**
     * Holds one pair at a time. It is null before the first set, and reading does not clear it.
     */
    private Pair<VideoPlayAd, IAdListener> videoAdPair;

    public static VideoAdHolder getInstance() {
        return INSTANCE;
    }

    public Pair<VideoPlayAd, IAdListener> getVideoAdPair() {
        return videoAdPair;
    }

    public void setVideoAdPair(VideoPlayAd videoPlayAd, IAdListener listener) {
        // Replaces any earlier pair, and keeps references to both objects until the next set.
        videoAdPair = new Pair<>(videoPlayAd, listener);
    }
}
