package unnamed

class IntValueType(value: Int) : IntegerValueConstant<Int>(value) {
    override fun getType(module: ModuleDescriptor): SimpleType {
        return module.builtIns.intType
    }
}
