/*
 * Declares Marker4, an empty class with no fields or methods.
 */
package app.core;

public class Marker4 {
}
