/*
 * Implements Emitter so that emit ignores both arguments and always throws NullPointerException,
 * never returning a value.
 */
package unnamed

class NullEmitter : Emitter {
  override fun emit(o: Any?, context: Context2): Any? {
    throw NullPointerException()
  }
}
