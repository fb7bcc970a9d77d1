/*
 * Declares an empty class with no members.
 */
package app.core;

public class Marker19 {
}
