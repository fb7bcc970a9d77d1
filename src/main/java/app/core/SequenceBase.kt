/*
 * An open subclass of EmptyHolder12 that adds no members.
 */
package app.core

open class SequenceBase : EmptyHolder12()
