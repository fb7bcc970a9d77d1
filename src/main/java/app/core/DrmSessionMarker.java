/*
 * Adds no members of its own; it only makes a DRM session type a ConnectionListener.
 */
package app.core;

public interface DrmSessionMarker extends ConnectionListener {
}
