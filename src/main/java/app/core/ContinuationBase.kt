package app.core

/** Base of the continuation helper classes. */
open class ContinuationBase
