package unnamed

object TypeSystemContext : TypeSystemCommonContext
