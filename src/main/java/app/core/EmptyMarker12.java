/*
 * Empty final class carrying no fields, methods or state.
 */
package app.core;

public final class EmptyMarker12 {
}
