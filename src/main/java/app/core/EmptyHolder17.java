/*
 * Declares a final class with no fields, constructors or methods.
 */
package app.core;

final public class EmptyHolder17 {
}
