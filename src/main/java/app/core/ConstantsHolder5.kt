/*
 * Declares an empty class with no members and no state.
 */
package app.core

class ConstantsHolder5
