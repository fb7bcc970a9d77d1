/*
 * Open subclass of HolderBase that declares no members of its own.
 */
package app.core

open class BaseHolder2 : HolderBase()
