/*
 * Declares an empty class with only the implicit default constructor.
 */
package app.core;

public class Placeholder6 {
}
