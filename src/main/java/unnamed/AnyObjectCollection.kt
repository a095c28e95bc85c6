package unnamed

abstract class AnyObjectCollection : Collection<Any>
