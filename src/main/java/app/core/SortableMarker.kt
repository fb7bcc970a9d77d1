/*
 * A marker interface that only extends Marker5 and adds no members.
 */
package app.core

interface SortableMarker : Marker5
