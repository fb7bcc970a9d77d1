/*
 * Declares an empty subclass of ListenerFactory that adds no members.
 */
package app.core;

public class SettingsFragmentShim extends ListenerFactory {

}
