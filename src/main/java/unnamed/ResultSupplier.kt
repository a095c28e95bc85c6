package unnamed

interface ResultSupplier<T> : NoArgFunction<T>
