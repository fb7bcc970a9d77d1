/*
 * Declares an empty marker interface, annotated as available since Kotlin 1.3.
 */
package app.core

@SinceKotlin("1.3")
interface VersionedMarker
