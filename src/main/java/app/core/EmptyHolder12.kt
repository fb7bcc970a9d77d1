/*
 * Declares an empty open class that other classes can extend.
 */
package app.core

open class EmptyHolder12
