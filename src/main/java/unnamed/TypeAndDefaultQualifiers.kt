package unnamed

/**
 * Pairs a type with its default qualifiers; a null set or argument info means none applies.
 */
data class TypeAndDefaultQualifiers(
    val type: AdType,
    val defaultQualifiers: QualifierSet?,
    val typeParameterForArgument: TypeArgumentInfo?,
    val isFromStarProjection: Boolean,
)
