/*
 * Empty final class that declares no fields, methods or state.
 */
package app.core;

public final class UnusedMarker {}
