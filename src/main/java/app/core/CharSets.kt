/*
 * Builds a character hash set and derives a power-of-two capacity from a size.
 */
package app.core

fun charsToSet(chars: CharArray): HashSet<Char> =
	chars.toHashSet()

fun capacityFor(size: Int): Int = Integer.highestOneBit(size.coerceAtLeast(1) * 3)
