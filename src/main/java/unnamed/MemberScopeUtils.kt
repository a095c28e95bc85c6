package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

object MemberScopeUtils {
    /** Collects the names of all scopes, or returns null as soon as one scope has none. */
    @JvmStatic
    fun intersectMemberNames(members: Iterable<MemberScope>): Set<Name>? {
        val result = HashSet<Name>()

        members.forEach { scope ->
            val memberNames = scope.getClassifierNames()
                ?: return null

            result.addAll(memberNames)
        }

        return result
    }
}
