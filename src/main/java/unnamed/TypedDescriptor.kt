package unnamed

interface TypedDescriptor : TypedItem {
    fun getSource(): FileItem
    override fun getType(): AdType
}
