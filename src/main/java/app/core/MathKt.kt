/*
 * Forwards to the standard library's base-10 logarithm of a double.
 */
package app.core

fun log10(x: Double): Double = kotlin.math.log10(x)
