package unnamed

import java.math.BigDecimal

/** The user's cash balance that the live wallpaper's ball shows. */
object BalanceManager {
    /**
     * Starts at zero on each process start; nothing here persists it.
     */
    var balance: BigDecimal = BigDecimal.ZERO
}
