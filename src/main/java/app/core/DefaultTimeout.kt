/*
 * Declares an abstract ObservableBase subtype whose element type must be non-null.
 */
package app.core

abstract class DefaultTimeout<T : Any> : ObservableBase<T>()
