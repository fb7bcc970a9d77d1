/*
 * Exposes an item count; both dispatch hooks default to returning null.
 */
package app.core;

public interface Countable {
    
    int count();
    
    default Object dispatch(int op, Object... args) {
    
        return null;
    
    }

    default Object invokeDispatch(int id, Object... args) {
        return null;
    }
}
