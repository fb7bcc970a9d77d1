/*
 * Declares a class with no members, fields or behaviour.
 */
package app.core

class EmptyMarkerB
