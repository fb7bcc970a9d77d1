/*
 * Marker interface that adds nothing beyond what ConnectionListener declares.
 */
package app.core;

public interface PlayerListener extends ConnectionListener {
}
