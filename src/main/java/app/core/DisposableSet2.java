/*
 * Declares set-style membership operations over Drainable items, on top of Dispatch80.
 */
package app.core;

public interface DisposableSet2 extends Dispatch80 {
	boolean add(Drainable disposable);

	boolean remove(Drainable disposable);

	boolean contains(Drainable disposable);


}
