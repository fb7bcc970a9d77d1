/*
 * Tracks per-request Android handlers in a SparseArray keyed by an int id and drives work for a
 * TransactionObserver's BufferView list. contains looks up the observer's views and asks enqueue
 * whether the list is empty. If it is not, contains starts a HandlerThread whose Handler uses a
 * TaskHandler as its callback, requests page 0, and registers the handler under the TaskHandler's
 * hash code. remove instead flushes the views directly on the caller's thread. clear and addAllIds
 * post message codes 2 and 3 to registered handlers, and invoke routes numeric call codes to these
 * members.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.SparseArray;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class HandlerRegistry2 implements IdSet {
    /**
     * Holds the Handler for each started request, keyed by the TaskHandler hash code chosen in
     * contains; contains writes to it while holding its monitor.
     */
    public final SparseArray<Handler> handlers;

    public HandlerRegistry2() {
        handlers = new SparseArray<>();
    }

    // Starts a dedicated handler thread for the observer's views.
    @Override
    public boolean contains(TransactionObserver appObject1) {
        // The id is the new TaskHandler's hash code, not the observer's, so each call gets its own
        // key and its own list lookup.
        TaskHandler handlerObject = new TaskHandler(this);
        int requestedId = handlerObject.hashCode();
        List<BufferView> listOfViews = SingletonHolder2.listFor(requestedId, appObject1);
        boolean enqueueForUrgent = true;
        // enqueue returns false only when the view list is non-null and non-empty, so a thread is
        // started only when there is work; otherwise false is returned and nothing is registered.
        if (!enqueue(requestedId, listOfViews, appObject1, enqueueForUrgent)) {
            int seed1 = RandomSeeds.nextInt3();
            int seed2 = RandomSeeds.nextInt3();
            String threadName = MessageFormatter.format(ScheduledTaskPool.decodeText("",
                    (short) (seed1 ^ 5239), (short) (seed2 ^ 28964)),
                    new Object[]{appObject1, requestedId});
            HandlerThread handlerThread = new HandlerThread(threadName);
            handlerThread.start();
            // getLooper waits until the started thread has prepared its looper, so start must come
            // first.
            Looper looper = handlerThread.getLooper();
            Handler handler = new Handler(looper, handlerObject);
            // The TaskHandler receives its own Handler and the view list before requestPage begins
            // at page 0.
            handlerObject.handler = handler;
            handlerObject.items = listOfViews;
            TaskHandler.requestPage(handlerObject, 0);
            // Registration happens last, so containsId reports the id only after the handler is
            // ready.
            synchronized (handlers) {
                handlers.put(requestedId, handler);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean containsId(int id) {
        return handlers.get(id) != null;
    }

    // Flushes the observer's views on the calling thread.
    @Override
    public boolean remove(TransactionObserver appObject) {
        // Unlike contains, the key here is the observer's own hash code.
        int id = appObject.hashCode();
        List<BufferView> viewsList = SingletonHolder2.listFor(id, appObject);
        // The false flag marks this as the non-urgent path; views are flushed in list order, and
        // only when the list has entries.
        if (!enqueue(id, viewsList, appObject, false)) {
            Iterator<BufferView> listIterator = viewsList.iterator();
            while (listIterator.hasNext()) {
                BufferView view = listIterator.next();
                view.flush();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void clear() {
        // Message code 2 goes to every registered handler, in ascending key order because
        // SparseArray keeps its keys sorted.
        for (int i = 0; i < handlers.size(); i++) {
            int key = handlers.keyAt(i);
            handlers.get(key).sendEmptyMessage(2);
        }
    }

    @Override
    public int size() {
        return handlers.size();
    }

    @Override
    public void addAllIds(List<Integer> ids) {
        // Each id must already be registered, since the looked-up handler is used directly to post
        // message code 3.
        for (Integer id : ids) {
            handlers.get(id).sendEmptyMessage(3);
        }
    }

    // Returns true when there is nothing to process.
    private boolean enqueue(int requestedId, List<BufferView> addressesList, final TransactionObserver observer, boolean forward) {
        // The hook is told the list size before the empty check below runs.
        if (ResultObserver10.isEnabled()) {
            Hooks.instance.onRequestStart(addressesList.size(), true, observer);
        }
        if (Logger2.enabled) {
            // Debug logging passes the id, list size, observer and flag as format arguments to a
            // message built from seeded key values.
            Object[] args = {requestedId, addressesList.size(), observer, forward};
            short base = (short) (ShiftSeed.next() ^ -9037);
            short step = (short) (ShiftSeed.next() ^ -6197);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short[] keys = KeyTable.values;
                codes[index] = codec.encode((keys[index % keys.length] ^ (base + base + index * step)) + value);
                index++;
            }
            Logger2.debug(ConstantType.class, new String(codes, 0, index), args);
        }

        // Null and empty lists are treated alike: an info message with the observer and flag is
        // logged, and true is returned so callers skip the work.
        if (addressesList == null || addressesList.isEmpty()) {
            Object[] args = {observer, forward};
            short base = (short) (MaskSeed.next() ^ -7695);
            short shift = (short) (MaskSeed.next() ^ 0xffffd9e2);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                codes[index] = codec.encode(base + index + value + shift);
                index++;
            }
            Logger2.info(ConstantType.class, new String(codes, 0, index), args);
            return true;
        }
        return false;
    }

    // Adds transform(index, element) for each element to target.
    public static final Collection mapIndexedTo(short[] src, Collection target, IndexedTransform transform) {
        // The index counts from 0 in source order, so src {7, 9} adds transform(0, 7) and then
        // transform(1, 9); the same target is returned.
        int index = 0;
        for (short element : src) {
            target.add(transform.apply(index++, element));
        }
        return target;
    }

    // Routes a numeric call code to the matching static member.
    public static Object invokeStatic(int i, Object... args) {
        // The remainder of the code against a modulus taken from RandomSeeds.nextInt3() selects
        // the member; any other remainder yields null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                return mapIndexedTo((short[]) args[0], (Collection) args[1], (IndexedTransform) args[2]);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... variants) {
        return dispatch(i, variants);
    }

    /**
     * Arguments are cast in the order each member declares them, boxed Integer and Boolean values
     * are unboxed, and members without a result return null.
     */
    private Object dispatch(int code, Object... args) {
        int modulus = (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code % modulus) {
            case 2:
                return enqueue((Integer) args[0], (List<BufferView>) args[1], (TransactionObserver) args[2], (Boolean) args[3]);
            case 5443:
                clear();
                return null;
            case 5585:
                addAllIds((List<Integer>) args[0]);
                return null;
            case 5693:
                return remove((TransactionObserver) args[0]);
            case 5745:
                return containsId((Integer) args[0]);
            case 6173:
                return size();
            case 6411:
                return contains((TransactionObserver) args[0]);
            default:
                return null;
        }
    }
}
