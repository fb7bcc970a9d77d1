/*
 * Declares an empty class with no members.
 */
package app.core

class Placeholder19
