package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.util.CheckResult
import kotlin.reflect.jvm.internal.impl.util.Checks

abstract class FunctionChecker {
    abstract val checks: List<Checks>
    fun check(functionDescriptor: FunctionDescriptor): CheckResult {
        for (check in checks) {
            if (!check.isApplicable(functionDescriptor)) continue

            return check.checkAll(functionDescriptor)
        }
        return CheckResult.SuccessCheck.INSTANCE
    }
}
