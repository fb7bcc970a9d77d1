/*
 * Declares an empty singleton object with no state or members.
 */
package app.core

object EmptyHolder3
