/*
 * Runs as a suspending block over a ValueSink. It emits the initial value, then folds each source
 * item with its zero-based index through operation and emits every running accumulator, so a
 * source of n items yields n+1 emissions. label records where to resume after an emit suspends,
 * and accumulator, savedIterator, index and state hold what the loop needs to continue. invoke
 * builds a fresh copy through create before running it, so these saved fields are not shared
 * between collections. doIterate continues the loop on resumed calls.
 */
package app.core

class IndexedFoldCollector(
    val initial: Any?,
    val source: ElementIterable<Any?>,
    val operation: Folder<Any?, Any?, Any?, Any?>,
    completion: Resumable<*>
) : SuspendBlock(2, completion), Combiner<Any?, Any?, Any?> {
    var label = 0
    var state: Any? = null
    var accumulator: Any? = null
    var savedIterator: Iterator<Any?>? = null
    var index: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Casts the arguments to the sink and the completion, then starts the new copy at label 0.
        return (create(p1 as ValueSink<Any?>, p2 as Resumable<*>) as IndexedFoldCollector).invokeSuspend(DefaultName)
    }

    override fun create(value: Any?, completion: Resumable<*>): Resumable<DefaultName> {
        val collector = IndexedFoldCollector(initial, source, operation, completion)
        collector.state = value
        return collector as Resumable<DefaultName>
    }

    override fun invokeSuspend(result: Any): Any? {
        val suspended = SuspendMarker.SUSPENDED
        when (label) {
            0 -> { ResultUnwrapper.throwOnFailure(result)
                val flow = state as ValueSink<Any?>
                var acc: Any? = initial
                state = flow
                // Set before emitting, so a suspended emit of the initial value resumes in branch
                // 1.
                label = 1
                if (flow.emit(acc, this) === suspended) return suspended
                var i = 0
                val iter = source.iterator()
                while (iter.hasNext()) {
                    val item = iter.next()
                    val op = operation
                    val idx = i++
                    if (idx < 0) TextSearch2.throwArithmetic()
                    acc = op.fold(idx, acc, item)
                    state = flow
                    accumulator = acc
                    // All loop state is saved before the emit, so branch 2 can continue from the
                    // next item.
                    savedIterator = iter
                    index = i
                    label = 2
                    if (flow.emit(acc, this) === suspended) return suspended
                }
                return DefaultName
            }
            1 -> { val flow = state as ValueSink<Any?>
                ResultUnwrapper.throwOnFailure(result)
                return doIterate(flow, initial, source.iterator(), 0)
            }
            2 -> { val idx = index
                val iter = savedIterator!!
                val acc: Any? = accumulator
                val flow = state as ValueSink<Any?>
                ResultUnwrapper.throwOnFailure(result)
                return doIterate(flow, acc, iter, idx)
            }
            else -> {
                val key = (RandomSeeds.nextInt3() xor 0xffffdfa8.toInt()).toShort()
                val offset = (RandomSeeds.nextInt3() xor 0x4429.inv()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val c = reader.nextCodePoint()
                    val codec = CharCodec.of(c)
                    codes[count] = codec.encode(codec.decode(c) - (key + count) + offset)
                    count++
                }
                throw IllegalStateException(String(codes, 0, count))
            }
        }
    }

    /**
     * Example: with initial 0, items [5, 7] and an operation that adds acc and item, fold(0, 0, 5)
     * emits 5 and then fold(1, 5, 7) emits 12.
     */
    private fun doIterate(
        flow: ValueSink<Any?>,
        acc: Any?,
        iter: Iterator<Any?>,
        idx: Int
    ): Any? {
        var acc1 = acc
        var idx1 = idx
        while (iter.hasNext()) {
            val item = iter.next()
            val op = operation
            val i = idx1++
            if (i < 0) TextSearch2.throwArithmetic()
            acc1 = op.fold(i, acc1, item)
            state = flow
            accumulator = acc1
            savedIterator = iter
            index = idx1
            label = 2
            if (flow.emit(acc1, this) === SuspendMarker.SUSPENDED) return SuspendMarker.SUSPENDED
        }
        return DefaultName
    }
}
