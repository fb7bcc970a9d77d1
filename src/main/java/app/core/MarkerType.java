/*
 * Declares a public class in this package that has no members.
 */
package app.core;

public class MarkerType {
}
