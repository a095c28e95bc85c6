package unnamed;

/** The ad config a loaded bitmap belongs to (BitmapCallback's argument). */
public class AdConfig {
}
