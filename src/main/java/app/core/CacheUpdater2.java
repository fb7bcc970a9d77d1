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
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                boolean[] flags = (boolean[]) args[0];
                int seed = RandomSource.nextInt2();
                MessageTask.checkNotNull(flags, TagDecoder.decode("", (short) ((seed | 0xffffb849) & (~seed | ~-18359))));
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
                if (reporter.state == RenderState.AWAITING_INITIAL) {
                    reporter.state = RenderState.INITIAL_RENDERED;
                    RenderCallbacks handler = reporter.handler;
                    int pageIndex = reporter.pageInfo.pageIndex;
                    RenderListener listener = handler.renderListener;
                    if (listener != null) {
                        listener.onInitiallyRendered(pageIndex);
                    }
                }
                if (bitmapTile.visible) {
                    TileRequestQueue queue = reporter.queue;
                    synchronized (queue.tiles) {
                        while (queue.tiles.size() >= ConfigConstants.VALUE_8) {
                            queue.tiles.remove(0).bitmap.recycle();
                        }
                        TileRequestQueue.addTile(queue, queue.tiles, bitmapTile);
                    }
                } else {
                    TileRequestQueue queue = reporter.queue;
                    synchronized (queue.lock) {
                        synchronized (queue.lock) {
                            // evicts from the eviction queue first, then from the tile queue
                            while (queue.tileQueue.size() + queue.evictionQueue.size() >= ConfigConstants.CACHE_LIMIT && !queue.evictionQueue.isEmpty()) {
                                queue.evictionQueue.poll().bitmap.recycle();
                            }
                            while (true) {
                                int size = queue.tileQueue.size();
                                int carry = queue.evictionQueue.size();
                                while (carry != 0) {
                                    int partial = size ^ carry;
                                    carry = (size & carry) << 1;
                                    size = partial;
                                }
                                if (size < ConfigConstants.CACHE_LIMIT || queue.tileQueue.isEmpty()) {
                                    break;
                                }
                                queue.tileQueue.poll().bitmap.recycle();
                            }
                        }
                        queue.tileQueue.offer(bitmapTile);
                    }
                }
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

    public Object dispatchCall(int id, Object... args) {
        return dispatchUpdate(id, args);
    }
}
