/*
 * A table indexed by Variance ordinal. INVARIANT gives 1, IN_VARIANCE gives 2 and OUT_VARIANCE
 * gives 3, and any other constant stays 0.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.Variance

class VarianceMappings {

        companion object {
            @JvmField
            val `$SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance` = IntArray(Variance.values().size).also {
                it[Variance.INVARIANT.ordinal] = 1
                it[Variance.IN_VARIANCE.ordinal] = 2
                it[Variance.OUT_VARIANCE.ordinal] = 3
            }
        }

}
