/*
 * Marks a ConnectionListener subtype and adds no members of its own.
 */
package app.core;

public interface Shareable extends ConnectionListener {}
