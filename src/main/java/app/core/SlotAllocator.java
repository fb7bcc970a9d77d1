/*
 * Routes records to listener-backed slots. Marker2 records go straight to the listener, and any
 * other record is pinned by id to one CacheTaskRunner in a pool that is created when a listener is
 * set. Both fields are volatile and are replaced together by the listener setter. A null listener
 * clears the pool, after which non-marker records are ignored.
 */
package app.core;

public class SlotAllocator {
    public volatile EventListener listener;
    public volatile ItemList slots;

    public void acquireSlot(ParcelableRecord2 r) {
        this.dispatchInternal(243979, r);
    }

    public void setListener(EventListener l) {
        this.dispatchInternal(270356, l);
    }

    private Object dispatchInternal(final int methodId, final Object... args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                final ParcelableRecord2 r = (ParcelableRecord2)args[0];
                if (r instanceof Marker2) {
                    if (this.listener != null) {
                        this.listener.handle(r);
                    }
                }
                else if (this.slots != null) {
                    // A local copy keeps the pool stable if setListener(null) clears the field in
                    // the middle of this call.
                    final ItemList slots = this.slots;
                    CacheTaskRunner bestSlot = null;
                    try {
                        // Locking on items stops concurrent callers from choosing slots against
                        // the same counts. The list must hold at least one runner, or bestSlot
                        // stays null.
                        synchronized (slots.items) {
                            int bestSize = 0;
                            final int id = r.getId();
                            for (final CacheTaskRunner slot : slots.items) {
                                if (slot.indexes.contains(id)) {
                                    bestSlot = slot;
                                    break;
                                }
                            }
                            // Prefer the slot already holding this id, else an empty or the least loaded one.
                            if (bestSlot == null) {
                                for (final CacheTaskRunner slot : slots.items) {
                                    if (slot.indexes.size() <= 0) {
                                        bestSlot = slot;
                                        break;
                                    }
                                    // A bestSize of 0 means no candidate has been seen yet. For
                                    // example, sizes 3, 1, 2 pick the second runner, while an
                                    // empty runner is taken at once.
                                    if (bestSize == 0 || slot.indexes.size() < bestSize) {
                                        bestSize = slot.indexes.size();
                                        bestSlot = slot;
                                    }
                                }
                            }
                            bestSlot.indexes.add(Integer.valueOf(id));
                        }
                    }
                    finally {
                        // submit runs outside the lock, in a finally block that is reached even if
                        // recording the id throws.
                        bestSlot.submit(r);
                    }
                }
                return null;
            }
            case 2: {
                final EventListener l = (EventListener)args[0];
                this.listener = l;
                if (l == null) {
                    this.slots = null;
                }
                else {
                    // Each non-null listener gets a new ItemList built with 5 and that listener,
                    // replacing the previous pool.
                    this.slots = new ItemList(5, l);
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(final int methodId, final Object... args) {
        return this.dispatchInternal(methodId, args);
    }

   public void register(app.core.ListProcessor listProcessor) {
   }

   public void attach(app.core.ForegroundService2 foregroundService2) {
      // The ForegroundService2 becomes the listener, which also replaces the slot pool.
      setListener(foregroundService2);
   }

   public void onRecord(ParcelableRecord2 record) {
      acquireSlot(record);
   }

   public void add(ParcelableRecord2 record) {
      acquireSlot(record);
   }
}
