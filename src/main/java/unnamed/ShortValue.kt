package unnamed

class ShortValue(value: Short) : Constant<Short>(value) {
    override fun getType(module: ModuleInfo): TypeRef = module.builtIns.shortType

    override fun toString() = "$value.toShort()"
}
