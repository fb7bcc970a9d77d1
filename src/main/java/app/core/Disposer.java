/*
 * A marker interface that adds no members to ConnectionListener.
 */
package app.core;

public interface Disposer extends ConnectionListener {
}
