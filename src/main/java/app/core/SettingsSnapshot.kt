/*
 * Copies session settings into a new SettingsData object, and flattens a float array into one list
 * through a key extractor. Both public entry points pass a constant selector into dispatch, which
 * reduces it against a runtime key. One branch reads SessionState fields, each under the
 * SessionState class lock. Another branch checks that both arguments are non-null and joins the
 * iterables returned for each float. Any other remainder returns null, and the non-null casts in
 * snapshot and mapToList then fail.
 */
package app.core

object SettingsSnapshot {

    @JvmStatic
    fun snapshot(): SettingsData = dispatch(65943) as SettingsData

    @JvmStatic
    fun mapToList(values: FloatArray, keyExtractor: KeyExtractor<Any?, Any?>): List<*> =
        dispatch(171448, values, keyExtractor) as List<*>

    // The operation is chosen by the selector modulo a runtime key.
    @JvmStatic
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (selector % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
            3 -> {
                // result already points at the new object before any field is read from
                // SessionState.
                val settings = SettingsData().also { result = it }
                try {
                    // The cached id is read without taking the SessionState lock, unlike the
                    // fields that follow.
                    settings.primary = SessionState.getCachedId()
                    // Each field takes and releases the lock on its own, so another thread can
                    // change SessionState between two reads and the snapshot may mix values.
                    settings.secondary = synchronized(SessionState::class.java) {
                        SessionState.locale
                    }
                    settings.quaternary = synchronized(SessionState::class.java) {
                        SessionState.userSegment
                    }
                    settings.tertiary = synchronized(SessionState::class.java) {
                        SessionState.platform
                    }
                    settings.fallbackKey = synchronized(SessionState::class.java) {
                        SessionState.carrier
                    }
                    settings.fallbackValue = synchronized(SessionState::class.java) {
                        SessionState.referrer
                    }
                } catch (e: Exception) {
                    // A checked exception from any read is handed to throwUnchecked instead of
                    // being declared.
                    FilteringQueue.throwUnchecked(e)
                }
            }

            4 -> {
                val values = args[0] as FloatArray
                // This cast is unchecked, so the generic parameters are not verified at runtime.
                val keyExtractor = args[1] as KeyExtractor<Any?, Any?>
                val seed = (RandomSource.nextInt2() xor 0xfffff648.toInt()).toShort()
                val offset = (RandomSource.nextInt2() xor 0xffffa62c.toInt()).toShort()
                // Builds the message for the first null check.
                val codes = IntArray("".length)
                val reader = StringCharReader("")
                var length = 0
                while (reader.hasNext()) {
                    val code = reader.nextChar()
                    val codec = CodecBase.forCode(code)
                    val value = codec.encodeStep(code)
                    codes[length] = codec.decodeStep(seed + length + value - offset)
                    length++
                }
                // values must be non-null.
                MessageTask.checkNotNull(values, String(codes, 0, length))
                val keySeed = (IntSource.nextInt() xor 0xffffe360.toInt()).toShort()
                // keyExtractor must be non-null as well.
                MessageTask.checkNotNull(
                    keyExtractor,
                    StringDecoderA.decryptString(
                        "",
                        keySeed,
                        (IntSource.nextInt() xor 0xffffdb58.toInt()).toShort()
                    )
                )
                val collection: MutableCollection<Any?> = ArrayList()
                for (f in values) {
                    // Each extractKey result must be an Iterable. Keys are added in array order,
                    // so extractor results [a] and [b, c] for values [1f, 2f] give [a, b, c], and
                    // an empty array gives an empty list.
                    collection.addAll(keyExtractor.extractKey(f) as Iterable<Any?>)
                }
                result = collection as List<*>
            }
        }
        // result is null when the remainder matches neither branch.
        return result
    }
}
