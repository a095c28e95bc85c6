package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

interface ParameterizedDescriptor : DeclarationDescriptor {
    val typeParameters: List<TypeParameterDescriptor>
}
