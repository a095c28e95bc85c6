package unnamed

sealed class MemberSignature {
    final override fun toString(): String = asString()

    abstract fun asString(): String

    abstract val memberName: String

    abstract val descriptor: String

    data class FieldSignature(override val  memberName: String, override val  descriptor: String) : MemberSignature() {
        override fun asString(): String = "$memberName:$descriptor"

fun getRawName(): String {
        return memberName
    }

fun getRawDescriptor(): String {
        return descriptor
    }    }

    data class MethodSignature(override val  memberName: String, override val  descriptor: String) : MemberSignature() {
        override fun asString(): String = memberName + descriptor
    }
}
