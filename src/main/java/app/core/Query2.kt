/*
 * Declares an empty interface whose type parameter lets Container.findFirst return that Node2
 * subtype.
 */
package app.core

interface Query2<E: Node2> {

}
