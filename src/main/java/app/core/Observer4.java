/*
 * Adds no members; the ConnectionListener contract applies unchanged.
 */
package app.core;

public interface Observer4 extends ConnectionListener {
}
