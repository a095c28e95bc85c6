/*
 * Builds an ArgumentValue subclass from a raw argument by its runtime type. The ooOOOo check on
 * the value's class runs first, so a value that passes it always becomes an Enum one; after that
 * come Annotation, Array and Class, and anything else is kept as a literal.
 */
package unnamed

import java.lang.annotation.Annotation

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ooOOOo

abstract class ArgumentValue(override val name: Name?) : AnnotationArgument {
    companion object {
        fun create(value: Any, name: Name?): ArgumentValue =
            when {
                ooOOOo(value.javaClass) -> EnumArgumentValue(name, value as Enum<*>)
                value is Annotation -> AnnotationArgumentValue(name, value)
                value is Array<*> -> ArrayArgumentValue(name, value)
                value is java.lang.Class<*> -> ClassArgumentValue(name, value)
                else -> LiteralArgumentValue(name, value)
            }
    }
}
