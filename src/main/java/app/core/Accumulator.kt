/*
 * Joins ClassRef2 and Folder, fixing Folder's last type argument to DefaultName.
 */
package app.core

public interface Accumulator<D, E, V : Any?> : ClassRef2<V>, Folder<D, E, V, DefaultName>
