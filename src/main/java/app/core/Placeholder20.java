/*
 * Empty class with no fields or methods to use.
 */
package app.core;

public class Placeholder20 {}
