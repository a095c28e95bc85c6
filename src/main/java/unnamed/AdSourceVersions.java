package unnamed;

import com.xm.ark.adcore.ad.source.AdSource;

/** The SDK version of an ad source of this build, looked up by its source type; null when the build has none. */
public final class AdSourceVersions {

    public static VersionInfo getVersionInfo(String sourceType) {
        AdSource source = LocalCacheManager.getSourceProvider(AdSdkManager.getAdParams()).findSource(sourceType);
        // NoAdSource is treated like no source: both give null, so callers need a null check.
        if (source == null || source instanceof NoAdSource) {
            return null;
        }
        return new VersionInfo(source.getVersionCode());
    }

    /**
     * Holds only the version code and never changes once made.
     */
    public static final class VersionInfo {
        private final int versionCode;

        VersionInfo(int versionCode) {
            this.versionCode = versionCode;
        }

        public int getVersionCode() {
            return versionCode;
        }
    }
}
