/*
 * Tracks bitmap tile requests in two priority queues, pending and ready, plus an in-flight list.
 * All three share a PathComparator bound to this queue. enqueue moves a matching ready tile back
 * to pending under lock with a new level. isInFlight scans the in-flight list under that list's
 * own monitor. addIfAbsent adds a tile to a collection only when no equal tile is already there.
 * Each method forwards a fixed key to a switch that picks a case from the key's remainder modulo a
 * value built from RandomSeeds.nextInt3().
 */
package app.core;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

public class TileRequestQueue {
    /**
     * Guards pendingQueue and readyQueue only. inFlight is guarded by synchronizing on the list
     * itself.
     */
    public final Object lock = new Object();
    public final PathComparator comparator = new PathComparator(this);
    /**
     * The comparator is given this queue, so the ordering can depend on the queue's state. The
     * initial capacity comes from ConfigConstants.VALUE_120.
     */
    public final PriorityQueue<BitmapTile> pendingQueue = new PriorityQueue<>(
            ConfigConstants.VALUE_120, comparator);
    public final PriorityQueue<BitmapTile> readyQueue = new PriorityQueue<>(
            ConfigConstants.VALUE_120, comparator);
    public final List<BitmapTile> inFlight = new ArrayList<>();

    public TileRequestQueue() {
    }

    /**
     * Not synchronized. Callers that pass a shared queue must hold the matching lock themselves.
     */
    public static void addIfAbsent(TileRequestQueue owner, Collection queue, BitmapTile tile) {
        handleStaticCall(336298, owner, queue, tile);
    }

    public static Object handleStaticCall(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 4: {
                TileRequestQueue owner = (TileRequestQueue) args[0];
                Collection queue = (Collection) args[1];
                BitmapTile tile = (BitmapTile) args[2];

                // A linear scan that uses equals, so its cost grows with the queue size.
                for (BitmapTile existing : (Collection<BitmapTile>) queue) {
                    if (existing.equals(tile)) {
                        // Already queued: the new tile's bitmap is not needed
                        tile.bitmap.recycle();
                        return null;
                    }
                }
                queue.add(tile);
                return null;
            }

            default:
                return null;
        }
    }

    private Object handleCall(int key, Object... args) {
        Object result;
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 2: {
                int id = (Integer) args[0];
                RectF rect = (RectF) args[1];
                int level = (Integer) args[2];
                // A probe with a null bitmap is used only for equality lookup and is never queued.
                BitmapTile probe = new BitmapTile(id, null, rect, false, 0);
                boolean found;
                synchronized (lock) {
                    BitmapTile ready = ListTypeToken.findInQueue(readyQueue, probe);
                    found = true;
                    if (ready != null) {
                        // The tile is removed before its level changes and then re-offered. A
                        // PriorityQueue does not reorder an element whose key changes while it
                        // sits inside.
                        readyQueue.remove(ready);
                        ready.level = level;
                        pendingQueue.offer(ready);
                    } else if (ListTypeToken.findInQueue(pendingQueue, probe) == null) {
                        found = false;
                    }
                }
                // The result is true when a match is in readyQueue or pendingQueue. It is false
                // only when neither queue has one, in which case nothing is enqueued.
                result = found;
                break;
            }

            case 1: {
                int id = (Integer) args[0];
                RectF rect = (RectF) args[1];
                // The probe's flag is true here but false in enqueue's probe. Whether that affects
                // equality depends on BitmapTile.equals.
                BitmapTile probe = new BitmapTile(id, null, rect, true, 0);
                boolean found = false;
                // Locks the list itself, not lock, so this check does not block queue moves.
                synchronized (inFlight) {
                    Iterator<BitmapTile> iterator = inFlight.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().equals(probe)) {
                            found = true;
                            break;
                        }
                    }
                }
                result = found;
                break;
            }

            default:
                return null;
        }
        return result;
    }

    /**
     * Re-prioritizes an existing request and never creates one. A false result tells the caller
     * that no ready or pending tile matches.
     */
    public boolean enqueue(int id, RectF rect, int level) {
        return (Boolean) handleCall(138476, id, rect, level);
    }

    public boolean isInFlight(int id, RectF rect) {
        return (Boolean) handleCall(487957, id, rect);
    }

    public Object dispatch(int key, Object... args) {
        return handleCall(key, args);
    }
}
