/*
 * Adapts a SparseRegistry to MetaEntry. Iteration yields a ResultIterator over the backing
 * registry, while clear, insertAt, add and remove reach dispatcher cases that read their arguments
 * and change nothing. The static dispatcher sends an event name, with an optional key/value pair,
 * to both Analytics and TelemetryManager. It can also read one fixed slot of an object array. Each
 * method passes a fixed id, which is reduced modulo a value mixed from CipherCodes.totalCodes()
 * before a case is chosen.
 */
package app.core;

import java.util.HashMap;
import java.util.Iterator;

public class ObserverList implements MetaEntry {
    /**
     * Handed to each ResultIterator; nothing in this class modifies it.
     */
    public final SparseRegistry backing;

    public ObserverList(SparseRegistry list) {
        backing = list;
    }

    @Override
    public Iterator<TransferTask> iterator() {
        return (Iterator<TransferTask>) dispatchPrivate(484323);
    }

    public static void registerPair(String eventName, String key, String value) {
        dispatchStatic(639620, eventName, key, value);
    }

    public final static Object wrapArray(Object[] array) {
        return (Object) dispatchStatic(468177, new Object[]{array});
    }

    public static Object dispatchStatic(int id, Object... args) {
        Object result = null;
        int caseId = id % (0x7c9f1820 ^ CipherCodes.totalCodes());
        switch (caseId) {
            case 2:
                String eventName = (String) args[0];
                String eventParam1 = (String) args[1];
                String eventParam2 = (String) args[2];
                // A null or blank key sends an empty map to both sinks, and so does a key with a
                // null or blank value, so the pair is reported only when both parts contain
                // non-whitespace text.
                if (eventParam1 == null || eventParam1.trim().isEmpty()) {
                    Analytics.logValues(eventName, new HashMap<>());
                    TelemetryManager.sendPayload(eventName, new HashMap<>());
                } else if (eventParam2 != null && !eventParam2.trim().isEmpty()) {
                    // Telemetry is called before Analytics here, but after it in the empty-map
                    // branches.
                    TelemetryManager.trackEvent(eventName, eventParam1, eventParam2);
                    Analytics.logParam(eventName, eventParam1, eventParam2);
                } else {
                    Analytics.logValues(eventName, new HashMap<>());
                    TelemetryManager.sendPayload(eventName, new HashMap<>());
                }
                break;
            case 3:
                Object[] array = (Object[]) args[0];
                {
                    MessageTask.checkNotNull(array, UserCheckboxListener.labelOf("", (short) (IntSource.next() ^ 0xA699)));
                    // Reads index 3, so an array shorter than four elements throws
                    // ArrayIndexOutOfBoundsException after the null check passes.
                    result = array[3];
                    break;
                }
        }
        return result;
    }

    private Object dispatchPrivate(int id, Object... args) {
        Object result = null;
        int caseId = id % (0x7c9f1820 ^ CipherCodes.totalCodes());
        switch (caseId) {
            case 2961:
                // iterator
                result = new ResultIterator(backing);
                break;
            // clear, insertAt, add and remove do nothing
            case 5563:
                break;
            case 5689:
                {
                    int index = (Integer) args[0];
                    TransferTask element = (TransferTask) args[1];
                    // The arguments are still cast, so a wrong argument type fails with
                    // ClassCastException even though nothing is stored.
                    break;
                }
            case 6379:
                {
                    TransferTask element = (TransferTask) args[0];
                    break;
                }
            case 6478:
                {
                    TransferTask element = (TransferTask) args[0];
                    break;
                }
        }
        return result;
    }

    @Override
    public void clear() {
        dispatchPrivate(447361);
    }

    @Override
    public void insertAt(int index, TransferTask elem) {
        dispatchPrivate(552991, index, elem);
    }

    @Override
    public void add(TransferTask element) {
        dispatchPrivate(111883, element);
    }

    @Override
    public void remove(TransferTask element) {
        dispatchPrivate(560374, element);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchPrivate(id, args);
    }
}
