/*
 * Fixes MultimapBuilder.ooo0o's type parameter to Object through an empty final subclass.
 */
package unnamed;

import com.google.common.collect.MultimapBuilder;

public final class ObjectMultimapBuilder extends MultimapBuilder.ooo0o<Object> {
}
