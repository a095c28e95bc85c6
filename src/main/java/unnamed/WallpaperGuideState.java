package unnamed;

/** The page-startup id the wallpaper guide reports with. */
public class WallpaperGuideState {
    /**
     * Static and mutable, shared across the process, and null until assigned.
     */
    public static String pageStartupId;
}
