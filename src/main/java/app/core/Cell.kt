/*
 * Declares a member-less interface that is covariant in its type parameter R.
 */
package app.core

public interface Cell<out R>
