/*
 * Open subclass of RecursionRoot that declares no members of its own.
 */
package app.core

open class RecursionBase : RecursionRoot() {
}
