package app.core

/** A source of strings read by position. */
interface StringSource {
    val strings: List<String>
}
