/*
 * Marker interface that adds no members to ConnectionListener.
 */
package app.core;

public interface ObserverContract extends ConnectionListener {}
