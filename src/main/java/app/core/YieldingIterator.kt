/*
 * Turns a suspending producer into a pull-based Iterator: yieldValue and yieldAll buffer what they
 * produce, store their continuation in nextStep and suspend, and hasNext resumes that continuation
 * only when nothing is buffered. resumeWith runs when the producer finishes and marks the iterator
 * done. Something must assign nextStep before the first hasNext call, since state 0 resumes it
 * unconditionally.
 */
package app.core

import java.util.NoSuchElementException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class YieldingIterator<T> : FlowCollector<T>(), Iterator<T>, kotlin.coroutines.Continuation<Unit>
{
    // 0: not ready, 1: iterator not ready, 2: iterator has next,
    // 3: single value ready, 4: done, 5: failed
    private var state: Int = 0
    /**
     * Holds the single value from yieldValue until next hands it out, then is cleared.
     */
    private var nextValue: Any? = null
    var iterator: Iterator<T>? = null
    var nextStep: kotlin.coroutines.Continuation<Unit>? = null

    /**
     * Loops until the state settles: 2 and 3 answer true, 4 answers false; 0 or an exhausted
     * delegate resumes the producer, which yields again or finishes.
     */
    override fun hasNext(): Boolean
    {
        while (true)
        {
            when (state)
            {
                0 ->
                {
                }
                1 -> if (iterator!!.hasNext())
                {
                    state = 2
                    return true
                }
                else
                {
                    iterator = null
                }
                2 ->
                {
                    return true
                }
                3 ->
                {
                    return true
                }
                4 ->
                {
                    return false
                }
                else ->
                {
                    throw exceptionalState()
                }
            }


            // Stays 5 if the producer throws, so later calls raise IllegalStateException.
            state = 5
            val step = nextStep!!
            // Cleared before resuming because a continuation may be resumed only once.
            nextStep = null
            step.resumeWith(Result.success(Unit))
        }
    }

    override fun next(): T
    {
        when(state)
        {
            0, 1 ->
            {
                if (!hasNext())
                {
                    throw NoSuchElementException()
                }
                // After hasNext succeeds the state is 2 or 3, so this recursion ends at once.
                return next()
            }
            2 -> {
                // Back to 1 so hasNext asks the delegate again before promising another element.
                state = 1
                return iterator!!.next()
            }
            3 -> {
                state = 0
                val result: T = nextValue as T
                nextValue = null
                return result
            }
            else -> throw exceptionalState()
        }
    }

    private fun exceptionalState(): Throwable
    {
        return when (state)
        {
            4 -> NoSuchElementException()
            5 -> IllegalStateException("")
            else -> IllegalStateException("" + state)
        }
    }

    override val context: kotlin.coroutines.CoroutineContext
        get() = kotlin.coroutines.EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>)
    {
        result.getOrThrow()
        state = 4 // done
    }

    override suspend fun yieldAll(iterator: Iterator<T>)
    {
        // An empty iterator yields nothing, so the producer continues without suspending.
        if (!iterator.hasNext()) return
        this.iterator = iterator
        state = 2 // has next
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            nextStep = continuation
            COROUTINE_SUSPENDED
        }
    }

    override suspend fun yieldValue(value: T)
    {
        nextValue = value
        state = 3 // has value(s)
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            nextStep = continuation
            COROUTINE_SUSPENDED
        }
    }

}
