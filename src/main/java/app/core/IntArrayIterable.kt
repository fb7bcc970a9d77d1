/*
 * Wraps an IntArray so it can be iterated as Ints, and adds two static helpers: one builds a
 * hooked using-style observable, the other removes a range from a StringBuilder.
 */
package app.core

import java.util.concurrent.Callable

class IntArrayIterable(private val values: IntArray) : ElementIterable<Int>, Iterable<Int>
{
    companion object
    {
        @JvmStatic
        fun <T : Any> create(
            onSubscribeAction: Callable<out T?>,
            sourceFactory: ThrowingFunction3<in T, out Listenable<out Any?>>,
            disposeAction: Handler6<in T>): Observable3<Any?>
        {
            return FilterTask.applyHook(
                ObservableUsing5(
                    onSubscribeAction, sourceFactory,disposeAction, true
                )
            )
        }

        @JvmStatic
        fun StringBuilder.deleteRange(startIndex: Int, endIndex: Int): StringBuilder
        {
            // Removes characters from startIndex up to, but not including, endIndex;
            // "abcdef".deleteRange(1, 3) yields "adef".
            return this.delete(startIndex, endIndex)
        }
    }

    /**
     * Iterates the wrapped array itself, so changes made to it afterwards show up in iteration.
     */
    override fun iterator(): Iterator<Int> = values.iterator()
}
