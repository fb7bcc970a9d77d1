/*
 * Declares an empty class with no fields or behaviour.
 */
package app.core;

public class Placeholder17 {}
