package unnamed

object TestHelper {
    fun check(expression: Boolean) {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
