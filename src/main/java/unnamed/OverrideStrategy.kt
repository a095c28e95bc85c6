package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

abstract class OverrideStrategy {
    abstract fun onMember(member: CallableMemberDescriptor)

    abstract fun onOverridePair(overridden: CallableMemberDescriptor, subClass: CallableMemberDescriptor)

    abstract fun onOverrideConflict(overridden: CallableMemberDescriptor, subClass: CallableMemberDescriptor)

    open fun recordOverridden(member: CallableMemberDescriptor, overridden: Collection<out CallableMemberDescriptor>) {
        member.setOverriddenDescriptors(overridden)
    }
}
