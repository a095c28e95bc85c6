package unnamed

interface ParameterizedDescriptor : Descriptor {
    val typeParameters: List<TypeParameter>
}
