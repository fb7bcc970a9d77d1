/*
 * Declares a CacheApi factory with a dispatch hook that returns null by default.
 */
package app.core;

public interface NodeFactory {
	public CacheApi createCache();

    default Object dispatch(int id, Object... args) {
        return null;
    }
}
