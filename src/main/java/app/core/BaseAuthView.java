/*
 * Adds no members to ConnectionListener, so implementers need only ConnectionListener's methods.
 */
package app.core;

public interface BaseAuthView extends ConnectionListener {

}
