/*
 * Places a BitmapTile into the tile queues of the handler's callback object when run, recycling
 * dropped bitmaps to keep the queues bounded. It moves a LOADED view to SHOWN, notifying an
 * initial-render listener. run forwards to dispatchUpdate with a fixed id, and the branch taken
 * depends on that id's remainder against a value from RandomSeeds. thirdFlag is a separate static
 * helper that returns element 2 of a boolean array after a null check.
 */
package app.core;

public class CacheUpdater2 implements Runnable {
    public final PageRenderHandler target;
    public final BitmapTile tile;

    public CacheUpdater2(PageRenderHandler pageRenderHandler, BitmapTile bitmapTile) {
        this.target = pageRenderHandler;
        this.tile = bitmapTile;
    }

    public static final boolean thirdFlag(boolean[] flags) {
        return ((Boolean) dispatchFlag(283544, new Object[]{flags})).booleanValue();
    }

    public static Object dispatchFlag(int id, Object... args) {
        // The id is reduced modulo a value mixed from RandomSeeds, so the case taken depends on
        // that runtime value as well as the id; unmatched remainders return null.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                boolean[] flags = (boolean[]) args[0];
                int seed = RandomSource.nextInt2();
                MessageTask.checkNotNull(flags, TagDecoder.decode("", (short) ((seed | 0xffffb849) & (~seed | ~-18359))));
                // Throws ArrayIndexOutOfBoundsException when the array has fewer than three
                // elements.
                return Boolean.valueOf(flags[2]);
            default:
                return null;
        }
    }

    private Object dispatchUpdate(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                ErrorReporter5 reporter = this.target.callback;
                BitmapTile bitmapTile = this.tile;
                // Only a LOADED view moves to SHOWN here, so later runs do not notify the listener
                // again unless the state is set back to LOADED; the listener gets the current page
                // count.
                if (reporter.state == ViewState.LOADED) {
                    reporter.state = ViewState.SHOWN;
                    ViewCallbacks handler = reporter.playerState;
                    int pageIndex = reporter.pages.size();
                    InitialRenderListener listener = handler.audioRenderer;
                    if (listener != null) {
                        listener.onInitiallyRendered(pageIndex);
                    }
                }
                // Visible tiles go to the in-flight list and all others to the pending queue; each
                // branch trims under its own lock before adding, recycling the bitmap of every
                // tile it drops.
                if (bitmapTile.visible) {
                    TileRequestQueue queue = reporter.queue;
                    synchronized (queue.inFlight) {
                        // Removes the oldest entries at index 0 until the size is below VALUE_8,
                        // leaving room for the tile added next.
                        while (queue.inFlight.size() >= ConfigConstants.VALUE_8) {
                            queue.inFlight.remove(0).bitmap.recycle();
                        }
                        TileRequestQueue.addIfAbsent(queue, queue.inFlight, bitmapTile);
                    }
                } else {
                    TileRequestQueue queue = reporter.queue;
                    synchronized (queue.lock) {
                        // The nested lock on the same object is reentrant in Java and adds no
                        // extra exclusion.
                        synchronized (queue.lock) {
                            // evicts from the eviction queue first, then from the tile queue
                            while (queue.pendingQueue.size() + queue.readyQueue.size() >= ConfigConstants.VALUE_120 && !queue.readyQueue.isEmpty()) {
                                queue.readyQueue.poll().bitmap.recycle();
                            }
                            while (true) {
                                // The carry loop adds the two sizes bit by bit: pending 3 and
                                // ready 5 give 3^5=6 carry 2, then 4 carry 4, then 0 carry 8, then
                                // 8 carry 0, so size is 8.
                                int size = queue.pendingQueue.size();
                                int carry = queue.readyQueue.size();
                                while (carry != 0) {
                                    int partial = size ^ carry;
                                    carry = (size & carry) << 1;
                                    size = partial;
                                }
                                if (size < ConfigConstants.VALUE_120 || queue.pendingQueue.isEmpty()) {
                                    break;
                                }
                                queue.pendingQueue.poll().bitmap.recycle();
                            }
                        }
                        // Both loops end with the combined size below VALUE_120 or with both
                        // queues empty, so after this offer the queues hold at most VALUE_120
                        // tiles.
                        queue.pendingQueue.offer(bitmapTile);
                    }
                }
                // Runs on both branches, after the queue locks are released.
                reporter.invalidate();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatchUpdate(155747, new Object[0]);
    }

    /**
     * Gives outside callers access to the private dispatcher by id.
     */
    public Object dispatchCall(int id, Object... args) {
        return dispatchUpdate(id, args);
    }
}
