/*
 * Declares no fields or methods; it carries only its type.
 */
package app.core;

public class EmptyMarker8 {}
