/*
 * An empty marker interface, declared available since Kotlin 1.1.
 */
package unnamed

@SinceKotlin("1.1")
public interface LegacyMarker
