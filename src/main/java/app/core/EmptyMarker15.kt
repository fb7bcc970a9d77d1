/*
 * Declares an empty class with no state, members or behaviour.
 */
package app.core

class EmptyMarker15
