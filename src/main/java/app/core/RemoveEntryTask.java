/*
 * A named task whose local branch registers listener at index on the cache's pushObserver and
 * then, holding the cache's monitor, removes the entry at that index from cache.entries. Both
 * execute and dispatch go through dispatchLocal, and any selector it does not handle is passed to
 * NamedRunnable2.dispatch.
 */
package app.core;

public class RemoveEntryTask extends NamedRunnable2 {

    public final BufferWriter cache;
    public final int index;
    public final ChangeListener2 listener;

    public RemoveEntryTask(BufferWriter instance, final String name, final Object[] args, int index,
                              ChangeListener2 listener) {
        super(name, args);
        this.cache = instance;
        this.index = index;
        this.listener = listener;
    }

    private Object dispatchLocal(int util, Object... binaryName) {
        // The superclass receives the reduced remainder on fallthrough, not the raw selector.
        int reduced = util % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            default:
                return super.dispatch(reduced, binaryName);
            case 1:
                this.cache.pushObserver.addListener(this.index, this.listener);
                // Cleanup of list entry
                synchronized(this.cache) {
                    this.cache.entries.remove(this.index);
                }
                return null;
        }
    }

    @Override
    public void execute(){dispatchLocal(619837);}

    @Override
    public Object dispatch (int util, Object... binaryName) {
        return dispatchLocal(util,binaryName);
    }
}
