/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package app.core;

public final class Constants3 {
}
