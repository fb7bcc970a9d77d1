/*
 * Contract for accepting TransferTask objects, string index lookup and code-keyed dispatch.
 */
package app.core;

public interface Filter {

    boolean accepts(final TransferTask object);

    int indexOf(final String string, final int index);

    Object dispatch(int v, Object... params);
}
