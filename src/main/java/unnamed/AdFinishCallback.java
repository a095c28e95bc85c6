package unnamed;

/** The hot-start page's name for the splash view's finish callback. */
public interface AdFinishCallback extends StartupFinishCallback {
}
