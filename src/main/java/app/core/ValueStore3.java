/*
 * Routes key-value style calls to static MediaItem helpers and exposes a static lookup of the
 * service delegate. Each method passes a fixed selector to dispatchCore or dispatchStatic, which
 * reduce it modulo a value from RandomSeeds.nextInt3() and switch on the remainder. A remainder
 * with no case returns null.
 */
package app.core;

public final class ValueStore3 implements KeyValueStore2 {
    public static ActionListener3 instance() {
        return (ActionListener3) dispatchStatic(586870);
    }

    @Override  // app.core.KeyValueStore2
    public Object get(Object key) {
        return this.dispatchCore(93253, key);
    }

    public AccessMode lookup(MediaItem item) {
        return ((AccessMode) this.dispatchCore(309919, item));
    }

    public void store(MediaItem item, AccessMode mode) {
        this.dispatchCore(243980, item, mode);
    }

    @Override  // app.core.KeyValueStore2
    public void put(Object key, Object value) {
        this.dispatchCore(32311, key, value);
    }

    private Object dispatchCore(int selector, Object... args) {
        AccessMode result = null;
        switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                // Reads the AccessMode for an item through MediaItem.getSelectionState.
                result = MediaItem.getSelectionState(((MediaItem)args[0]));
                break;
            }
            case 2: {
                // Writes the mode for an item through MediaItem.dispatchDrag4 and returns null.
                MediaItem.dispatchDrag4(((MediaItem)args[0]), ((AccessMode)args[1]));
                break;
            }
            case 937: {
                // Routes back through lookup, which dispatches again with its own selector. The
                // argument must be a MediaItem or the cast fails.
                result = this.lookup(((MediaItem)args[0]));
                break;
            }
            case 5935: {
                // Routes back through store, which dispatches again with its own selector. The
                // arguments must be a MediaItem and an AccessMode or the casts fail.
                this.store(((MediaItem)args[0]), ((AccessMode)args[1]));
                break;
            }
        }

        return result;
    }

    public static Object dispatchStatic(int selector, Object... args) {
        Object result = null;
        switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                // Returns the ServiceHolder delegate only when it is a ServiceClient, otherwise
                // null. getInstance is called twice, once for the check and once for the cast.
                result = !(ServiceHolder.getInstance().delegate instanceof ServiceClient) ? null : ((ActionListener3)ServiceHolder.getInstance().delegate);
                break;
            }
        }

        return result;
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchCore(selector, args);
    }
}
