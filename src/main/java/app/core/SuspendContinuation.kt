package app.core

/**
 * Continuation que invoca [delegate] en la primera reanudación
 * y devuelve el resultado recibido en la segunda.
 * @param completion Continuation de finalización
 * @param delegate Función que se invoca con esta continuation
 */
class SuspendContinuation(
    completion: Callback2<*>,
    @JvmField val delegate: KeyExtractor<Any?, Any>
) : AbstractContinuationHolder(completion) {

    @JvmField
    var label = 0

    override fun resumeWith(result: Any): Any {
        return when (label) {
            0 -> {
                // Primera ejecución: invocar la función delegada
                label = 1
                ResultUnwrapper.throwOnFailure(result)
                delegate.extractKey(this)
            }
            1 -> {
                // Reanudación después de suspensión
                label = 2
                ResultUnwrapper.throwOnFailure(result)
                result
            }
            else -> {
                val seed = SeedState.nextKey()
                throw IllegalStateException(
                    LookupHelper.convertChars(
                        "",
                        (((-23842).inv() and seed) or (seed.inv() and 0x5d21.inv())).toShort(),
                        (SeedState.nextKey() xor 0xffff9ad5.toInt()).toShort()
                    ).toString()
                )
            }
        }
    }
}
