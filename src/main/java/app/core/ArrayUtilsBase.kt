package app.core

/** Base of the array helper facades. */
open class ArrayUtilsBase
