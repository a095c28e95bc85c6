package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

/**
 * Each projection pairs a type with its variance; refine returns a projection for the given
 * refiner.
 */
public interface TypeProjection extends TypeArgumentMarker {
    @NotNull
    KotlinType getType();

    @NotNull
    Variance getProjectionKind();

    boolean isStarProjection();

    @NotNull
    TypeProjection refine(@NotNull KotlinTypeRefiner kotlinTypeRefiner);
}
