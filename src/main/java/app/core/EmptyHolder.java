/*
 * Declares a class with no members, usable only as a distinct type or a plain instance.
 */
package app.core;

public class EmptyHolder {
}
