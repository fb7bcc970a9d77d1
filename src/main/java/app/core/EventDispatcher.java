/*
 * Finds the first element an extractor accepts, reads an int array through ClickHandler46.valueAt
 * at position 4, and calls onStopTrackingTouch on every seek bar listener held by its
 * SeekBarProgressListener. The static methods pass fixed selectors to dispatch21, while
 * setListener goes through notifyListeners; both pick a case by the selector's remainder against
 * DispatchBootstrap.seed(). Arguments are checked with IndexManager.checkNotNull, using messages
 * rebuilt code point by code point.
 */
package app.core;

import java.util.Iterator;

/**
 * Listener for seek bar changes.
 */
public final class EventDispatcher implements DispatchCallback {

    /**
     * Shared state: notifyListeners reads its listeners list and its owner's seekBar on each call.
     */
    public final SeekBarProgressListener state;

    public EventDispatcher(SeekBarProgressListener state) {
        this.state = state;
    }

    public static final int computeValue(int[] items) {
        // The result is unboxed to int, so the selected case has to return an Integer.
        return (Integer) dispatch21(85724, new Object[]{items});
    }

    public static final Object findFirst(Iterable items, KeyExtractor predicate) {
        return (Object) dispatch21(336297, items, predicate);
    }

    // The operation is picked by the selector modulo a runtime key.
    public static Object dispatch21(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ DispatchBootstrap.seed())) {
            case 2: {
                final int[] items = (int[]) args[0];
                // Decode the message for the null check.
                short mask = (short) (DispatchBootstrap.seed() ^ 0x4933);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper charMapper = CharMapper.of(codePoint);
                    int value = charMapper.toValue(codePoint);
                    // Each code point value is raised by three times the mask plus its position
                    // before mapping back.
                    decoded[count] = charMapper.fromValue(3 * mask + count + value);
                    count++;
                }
                IndexManager.checkNotNull(items, new String(decoded, 0, count));
                return ClickHandler46.valueAt(items, 4);
            }
            case 3: {
                final Iterable items = (Iterable) args[0];
                final KeyExtractor predicate = (KeyExtractor) args[1];
                // Decode the messages for the null checks.
                short mask = (short) (KeyMask.value() ^ 0x77a);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper charMapper = CharMapper.of(codePoint);
                    int value = charMapper.toValue(codePoint);
                    short[] table = KeyTable.values;
                    // The table key cycles with the position, so text longer than KeyTable.values
                    // reuses its entries from the start.
                    short tableKey = table[count % table.length];
                    decoded[count] = charMapper.fromValue((tableKey ^ (mask + mask + count)) + value);
                    count++;
                }
                IndexManager.checkNotNull(items, new String(decoded, 0, count));
                short shift = (short) (KeyShift.value() ^ -2252);
                int[] decodedPredicate = new int["".length()];
                CodePointReader predicateReader = new CodePointReader("");
                int predicateCount = 0;
                while (predicateReader.hasNext()) {
                    int codePoint = predicateReader.next();
                    CharMapper charMapper = CharMapper.of(codePoint);
                    // The predicate's message lowers each code point value by shift plus its
                    // position.
                    decodedPredicate[predicateCount] = charMapper.fromValue(charMapper.toValue(codePoint) - (shift + predicateCount));
                    predicateCount++;
                }
                IndexManager.checkNotNull(predicate, new String(decodedPredicate, 0, predicateCount));
                Iterator i = items.iterator();
                while (i.hasNext()) {
                    Object n = i.next();
                    // The extractor's result is cast to Boolean and unboxed, so it must return a
                    // non-null Boolean for each element visited; the search stops at the first
                    // true.
                    if (((Boolean) predicate.extractKey(n)).booleanValue())
                    {
                        return n;
                    }
                }
                // A null result means no match, which a caller cannot tell apart from a matching
                // null element.
                return null;
            }
            default: {
                return null;
            }
        }
    }

    private Object notifyListeners(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ DispatchBootstrap.seed())) {
            case 6551: {
                final PropertyMap config = (PropertyMap) args[0];
                SeekBarProgressListener listener = state;
                // Each registered listener receives the owner's seekBar, in list order.
                for (SeekBarListener trackingListener : listener.listeners) {
                    trackingListener.onStopTrackingTouch(listener.owner.seekBar);
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object dispatch80(int selector, Object... args) {
        return notifyListeners(selector, args);
    }

    @Override
    public final void setListener(PropertyMap config) {
        notifyListeners(151619, config);
    }
}
