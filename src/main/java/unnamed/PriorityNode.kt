package unnamed

abstract class PriorityNode {
    abstract val node: ListNode<*>?
    abstract fun tryRemove(node: Any?): Any?

    /**
     * Returns `true` if both this and [w] have a node and this node's priority is lower than that of [w].
     */
    fun isLessThan(w: PriorityNode): Boolean {
        val n = node
        val wn = w.node
        return n != null && wn != null && n.priority < wn.priority
    }

    override fun toString(): String =
        "${className()}@${identityHash()}"
}
