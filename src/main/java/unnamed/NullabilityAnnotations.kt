package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

val typeQualifierNickname = bg2("javax.annotation.meta.TypeQualifierNickname")
val typeQualifier = bg2("javax.annotation.meta.TypeQualifier")
val typeQualifierDefault = bg2("javax.annotation.meta.TypeQualifierDefault")

private val applicabilityTypes = listOf(
    AnnotationQualifierApplicabilityType.FIELD,
    AnnotationQualifierApplicabilityType.METHOD_RETURN_TYPE,
    AnnotationQualifierApplicabilityType.VALUE_PARAMETER,
    AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS,
    AnnotationQualifierApplicabilityType.TYPE_USE
)

internal val nullabilityQualifiers = mapOf(
    lb2.ooOOOo() to fb2(
        yd2(NullabilityQualifier.NOT_NULL),
        applicabilityTypes,
        false
    )
)

val underMigration = bg2("kotlin.annotations.jvm.UnderMigration")

internal val packageDefaultQualifiers = mapOf(
    bg2("javax.annotation.ParametersAreNullableByDefault") to fb2(
        yd2(NullabilityQualifier.NULLABLE),
        listOf(AnnotationQualifierApplicabilityType.VALUE_PARAMETER)
    ),
    bg2("javax.annotation.ParametersAreNonnullByDefault") to fb2(
        yd2(NullabilityQualifier.NOT_NULL),
        listOf(AnnotationQualifierApplicabilityType.VALUE_PARAMETER)
    )
) + nullabilityQualifiers

internal val ignoredAnnotations = setOf(
    lb2.oo00oO0o(),
    lb2.oOOo0Oo()
)
