/*
 * Declares an internal TypeHolder extension exposing flexibility, raw status and TypeKind.
 */
package unnamed

internal interface QualifiedType : TypeHolder {
    fun isFlexible(): Boolean
    fun getType(): TypeKind
    val isRaw: Boolean
}
