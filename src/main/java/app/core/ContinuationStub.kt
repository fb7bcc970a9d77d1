/*
 * Declares an open ContinuationBase subclass that adds no members of its own.
 */
package app.core

open class ContinuationStub : ContinuationBase()
