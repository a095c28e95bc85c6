package unnamed

interface ResultSupplier<T> : ActionCallback2<T>
