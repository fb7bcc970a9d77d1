/*
 * Works as a two-step continuation. The first resume calls delegate.extractKey with itself, and
 * the second returns the resumed result. Both steps rethrow a failed result first.
 */
package app.core

class ResultContinuation(
    completion: Callback2<*>,
    context: Container,
    val delegate: KeyExtractor<Any?, Any?>
) : InterceptedContinuation(completion, context) {
    var label = 0
    override fun invokeSuspend(result: Any): Any? {
        when (label) {
            // label advances before the call, so a suspended extractKey resumes in branch 1.
            0 -> { label = 1; ResultUnwrapper.throwOnFailure(result)
                return delegate.extractKey(this)
            }
            1 -> { label = 2; ResultUnwrapper.throwOnFailure(result)
                return result }
            else -> throw IllegalStateException(EventPublisher.decodeText("", (SeedState.getSeedIndex() xor 0x77c).toShort()).toString())
        }
    }
}
