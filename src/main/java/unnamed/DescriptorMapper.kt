package unnamed

interface DescriptorMapper {
    fun transform(descriptor: Descriptor): MappedDescriptor
}
