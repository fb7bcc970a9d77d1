/*
 * Converts any CharSequence to a String through its toString.
 */
package app.core

object StringConverter2 : Function1<CharSequence, String> {
    override fun invoke(element: CharSequence): String {
        return element.toString() }
}
