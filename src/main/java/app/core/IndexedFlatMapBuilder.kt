/*
 * Runs a resumable state machine that walks source with a running index. It maps each element
 * through transform, turns the result into an inner iterator through flatMapper, and yields
 * everything in it through the scope. State 0 starts the walk, and state 1 continues after a
 * suspended yieldAll from the saved index and iterator.
 */
package app.core

class IndexedFlatMapBuilder(
    val source: ElementIterable<Any?>,
    val transform: Combiner<Any?, Any?, Any?>,
    val flatMapper: KeyExtractor<Any?, Any?>,
    completion: Callback2<Any?>?
) : ContinuationImpl(2, completion), Combiner<Any?, Any?, Any?> {
    var index = 0
    var iterator: Any? = null
    var state = 0
    var yielder: Any? = null

    /**
     * Binds a fresh copy to the given completion and stores the scope in yielder, which state 0 of
     * invokeSuspend reads.
     */
    override fun create(value: Any?, completion: Callback2<*>): Callback2<Placeholder> {
        val builder = IndexedFlatMapBuilder(source, transform, flatMapper, completion as Callback2<Any?>)
        builder.yielder = value
        return builder
    }

    override operator fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as YieldScope, completion as Callback2<*>) as IndexedFlatMapBuilder).invokeSuspend(DefaultName)

    override fun invokeSuspend(result: Any): Any? {
        val suspended = SuspendMarker.SUSPENDED
        var current: Int
        val elements: Iterator<*>
        val scope: YieldScope
        when (state) {
            0 -> {
                // Rethrows if the incoming result carries a failure before any work starts.
                Results.throwOnFailure(result)
                scope = yielder as YieldScope
                current = 0
                elements = source.iterator()
            }
            1 -> {
                current = index
                elements = iterator as Iterator<*>
                scope = yielder as YieldScope
                Results.throwOnFailure(result)
            }
            else -> throw IllegalStateException("")
        }
        while (elements.hasNext()) {
            val element = elements.next()
            val next = current + 1
            // current turns negative only after Int overflow, so a source with more than
            // Int.MAX_VALUE elements throws instead of passing a negative index.
            if (current < 0) {
                IndexChecks.throwIndexOverflow()
            }
            val mapped = transform.invoke(current, element)
            val inner = flatMapper.extractKey(mapped) as Iterator<*>
            // Save the loop position so a resumed call continues after this element
            yielder = scope
            iterator = elements
            index = next
            state = 1
            // On suspension the saved fields resume the walk at the next index; after the element
            // at index 2, the resumed call starts with current 3.
            if (scope.yieldAll(inner, this) === suspended) {
                return suspended
            }
            current = next
        }
        // Reached only when every element has been mapped and fully yielded.
        return DefaultName
    }
}
