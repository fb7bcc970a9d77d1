/*
 * Declares an empty class with no fields or methods, so it has no behavior of its own.
 */
package app.core;

public class Placeholder23 {
}
