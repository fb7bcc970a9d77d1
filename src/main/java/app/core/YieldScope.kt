package app.core

/** The receiver of a sequence builder: it hands values to the iterator that reads the sequence. */
interface YieldScope {
    /** Yields the values of [iterator] and suspends; answers SuspendMarker.SUSPENDED when it suspended. */
    fun yieldAll(iterator: Iterator<*>, continuation: Callback2<*>): Any?
}
