/*
 * Applies a coroutine context's thread-context elements to the current thread and undoes them
 * afterwards. countThreadContext folds the context into a count, and updateThreadContext turns
 * that count into a state value. That value is the sentinel when there are no elements, a
 * ThreadState of old values when the count is an Int, and otherwise the single element's own old
 * state. restoreThreadContext must receive that same value to undo the update.
 */
package app.coroutines.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object ThreadContextSupport {
  /**
   * Identity-compared sentinel meaning the context had no thread elements; restoring it does
   * nothing.
   */
  val threadContextElements : Symbol = Symbol("NO_THREAD_ELEMENTS", 2)
  private val countElements : (Any?, CoroutineContext.Element) -> Any? = ThreadContextKey.COUNT
  private val findElement : (Any?, CoroutineContext.Element) -> Any? = ThreadContextKey.FIND
  private val updateElements : (Any?, CoroutineContext.Element) -> Any? = ThreadContextKey.UPDATE

  fun restoreThreadContext(coroutineContext: CoroutineContext, oldState: Any?) {
    if (oldState === threadContextElements) return
    if (oldState is ThreadState) {
      // Restore in the reverse order of the update
      for (i in oldState.references.size - 1 downTo 0) {
        val threadStateReference = oldState.references[i]!!
        threadStateReference.restoreThreadContext(coroutineContext, oldState.values[i])
      }
    } else {
      @Suppress("UNCHECKED_CAST")
      val element = coroutineContext.fold(null, findElement) as ThreadContextElement<Any?>
      element.restoreThreadContext(coroutineContext, oldState)
    }
  }

  fun countThreadContext(context: CoroutineContext): Any {
    val result = context.fold(0, countElements)
    return result!!
  }

  fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A count computed earlier may be passed as oldState, which skips the counting fold.
    var countThreadContext = oldState
    if (countThreadContext == null) {
      countThreadContext = ThreadContextSupport.countThreadContext(context)
    }
    @Suppress("DEPRECATED_IDENTITY_EQUALS")
    if (countThreadContext === 0) {
      return ThreadContextSupport.threadContextElements
    }
    // An Int count sizes a ThreadState, which the fold fills with each element's previous value so
    // it can be restored in reverse.
    if (countThreadContext is Int) {
      val createNewThreadState = ThreadState(context, countThreadContext)
      return context.fold(createNewThreadState, updateElements)
    }
    @Suppress("UNCHECKED_CAST")
    return (countThreadContext as ThreadContextElement<Any?>).updateThreadContext(context)
  }
}
