package app.core;

public interface DisposableSet2 {
	boolean add(Drainable disposable);

	boolean remove(Drainable disposable);

	boolean contains(Drainable disposable);

	default Object dispatch80(int opcode, Object... values) {
	    return null;
	}

}
