package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

sealed class JvmType {
    companion object {
        val booleanType = PrimitiveType(JvmPrimitiveType.BOOLEAN)
        val charType = PrimitiveType(JvmPrimitiveType.CHAR)
        val byteType = PrimitiveType(JvmPrimitiveType.BYTE)
        val shortType = PrimitiveType(JvmPrimitiveType.SHORT)
        val intType = PrimitiveType(JvmPrimitiveType.INT)
        val floatType = PrimitiveType(JvmPrimitiveType.FLOAT)
        val longType = PrimitiveType(JvmPrimitiveType.LONG)
        val doubleType = PrimitiveType(JvmPrimitiveType.DOUBLE)
    }

    override fun toString(): String = JvmTypeFormatter.instance.format(this)

    class PrimitiveType(val primitiveType: JvmPrimitiveType?) : JvmType()

    class ArrayType(val elementType: JvmType) : JvmType()

    class ClassType(val internalName: String) : JvmType()
}
