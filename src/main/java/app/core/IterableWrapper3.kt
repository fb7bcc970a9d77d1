/*
 * Wraps an Iterable as a FieldMap whose iterator comes straight from the wrapped iterable, and
 * adds static helpers for lower-casing a name's first character and checking collection
 * containment. Each public method sends a fixed id to a dispatcher, which selects its branch by
 * the id modulo a seed-derived divisor and yields null for an unmatched id.
 */
package app.core

import java.util.Locale

class IterableWrapper3(@JvmField val iterable: Iterable<Any?>) : FieldMap<Any?, Any?> {
    companion object {
        @JvmStatic
        fun dispatchString(id: Int, vararg args: Any?): Any? {
            return when (id.toInt() % (0x7c9f1820 xor DispatchSeed.value())) {
                2 -> {
                    val name = args[0] as String
                    // Lower-cases only the first character, using the default locale
                    if (name.length > 0 && !Character.isLowerCase(name[0])) {
                        StringBuilder()
                            .append(name.substring(0, 1).lowercase(Locale.getDefault()))
                            .append(name.substring(1))
                            .toString()
                    } else {
                        name
                    }
                }
                3 -> {
                    val first = args[0] as Collection<Any?>
                    val second = args[1] as Collection<Any?>
                    // True when every element of second is in first, so an empty second gives
                    // true.
                    first.containsAll(second)
                }
                else -> null
            }
        }

        @JvmStatic
        fun containsAll(first: Collection<Any?>, second: Collection<Any?>): Boolean = dispatchString(98913, first, second) as Boolean

        @JvmStatic
        fun decapitalize(name: String): String = dispatchString(527522, name) as String
    }

    private fun dispatchIterator(id: Int, vararg args: Any?): Any? {
        return when (id.toInt() % (0x7c9f1820 xor DispatchSeed.value())) {
            2961 -> iterable.iterator()
            else -> null
        }
    }

    override fun iterator(): Iterator<Any?> = dispatchIterator(510699) as Iterator<Any?>

    /**
     * Exposes the private iterator dispatcher through the FieldMap dispatch contract.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchIterator(id, *args)
}
