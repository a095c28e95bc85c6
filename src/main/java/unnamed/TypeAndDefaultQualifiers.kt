/*
 * Bundles a Kotlin type marker with its optional Java default qualifiers, the type parameter it is
 * an argument for, and whether it came from a star projection.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.JavaDefaultQualifiers
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker

data class TypeAndDefaultQualifiers(
    val type: KotlinTypeMarker,
    val defaultQualifiers: JavaDefaultQualifiers?,
    val typeParameterForArgument: TypeParameterMarker?,
    val isFromStarProjection: Boolean,
)
