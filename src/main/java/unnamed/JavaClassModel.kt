package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

interface JavaClassModel : xc2, hd2, od2 {
    val fqName: bg2?

    val supertypeNames: Collection<eg2>

    val methods: Collection<gd2>

    val fields: Collection<cd2>

    val constructors: Collection<zc2>

    val recordComponents: Collection<ld2>

    val innerClasses: Collection<yc2>

    val nestedClasses: Collection<yc2>

    val outerClass: JavaClassModel?

    val isInterface: Boolean
    val isEnum: Boolean
    val isAbstract: Boolean
    val isStatic: Boolean
    val isFinal: Boolean
    val originKind: LightClassOriginKind?
    val isSealed: Boolean
}
