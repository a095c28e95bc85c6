package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerValueConstant
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class IntValueType(value: Int) : IntegerValueConstant<Int>(value) {
    override fun getType(module: ModuleDescriptor): SimpleType {
        return module.builtIns.intType
    }
}
