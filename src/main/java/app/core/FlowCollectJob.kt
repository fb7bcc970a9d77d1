/*
 * Hands the iterator of items to yieldAll on a YieldScope receiver, or, when items has no
 * elements, the iterator of the sequence that sourceIterable supplies. invoke has create copy the
 * captured items and supplier into a new instance that keeps the receiver in result, then starts
 * it through resumeWith. resumeWith is a state machine on index: state 0 picks the source and
 * calls yieldAll, and states 1 and 2 finish after a suspension.
 */
package app.core

/**
 * Corrutina que emite los elementos de [items] o, si no hay ninguno,
 * los de la secuencia que devuelve [sourceIterable].
 */
class FlowCollectJob(
    @JvmField val items: ElementIterable<Any?>,
    @JvmField val sourceIterable: ValueSupplier2<Any?>,
    completion: Callback2<*>?
) :
    SuspendBlock(2, completion),
    Combiner<Any?, Any?, Any?> {

    /**
     * Holds 0 before the start, then 1 or 2 once items or the supplied sequence has gone to
     * yieldAll.
     */
    @JvmField
    var index = 0

    @JvmField
    var result: Any? = null

    /**
     * A new instance per call gives each run its own index, starting at 0.
     */
    override fun create(value: Any?, completion: Callback2<*>): Callback2<DefaultName> = FlowCollectJob(items, sourceIterable, completion).also {
        it.result = value
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        return (create(p1, p2 as Callback2<*>) as FlowCollectJob).resumeWith(DefaultName)
    }

    override fun resumeWith(result: Any): Any {
        when (index) {
            0 -> {
                ResultUnwrapper.throwOnFailure(result)
                val elementCollector = this.result as YieldScope
                val iterator = items.iterator()
                if (iterator.hasNext()) {
                    // Set before yieldAll, so that a resume after suspension enters the finishing
                    // branch.
                    index = 1
                    if (elementCollector.yieldAll(iterator, this) === SuspendMarker.suspended) {
                        return SuspendMarker.suspended
                    }
                } else {
                    // Sin elementos: emitir los de la secuencia del proveedor
                    val source = sourceIterable.get3() as ElementIterable<Any?>
                    index = 2
                    if (elementCollector.yieldAll(source.iterator(), this) === SuspendMarker.suspended) {
                        return SuspendMarker.suspended
                    }
                }
                // Reached when yieldAll completed without suspending.
                return DefaultName
            }

            1, 2 -> {
                ResultUnwrapper.throwOnFailure(result)
                return DefaultName
            }

            else -> {
                // Descifra el mensaje de error
                val offset = (KeySource.current() xor 0xffffaba6.toInt()).toShort()
                val seed = KeySource.current()
                val step = ((seed or 0xffff8142.toInt()) and (seed.inv() or (-32446).inv())).toShort()
                val decoded = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.codeOf(ch)
                    val keys = KeyTable.keys
                    decoded[count] = codec.charOf(code - (keys[count % keys.size].toInt() xor (count * step + offset)))
                    count++
                }
                throw IllegalStateException(String(decoded, 0, count))
            }
        }
    }
}
