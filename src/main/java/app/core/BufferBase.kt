/*
 * Declares an open, empty base class with no state or members.
 */
package app.core

open class BufferBase {
}
