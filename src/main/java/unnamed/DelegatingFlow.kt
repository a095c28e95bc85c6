/*
 * A Flow with a settable block field whose collect always throws NullPointerException.
 */
package unnamed

class DelegatingFlow : Flow<Any?> {
    @JvmField
    var block: FlowBlock? = null

    override fun collect(collector: FlowCollector<Any?>, continuation: Continuation<in Unit>): Any? {
        throw NullPointerException()
    }
}
