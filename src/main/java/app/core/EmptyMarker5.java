/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package app.core;

public class EmptyMarker5 {

}
