package unnamed;

/**
 * Handed to the splash loader by the host that asks for a splash.
 */
public interface SplashCallback {
}
