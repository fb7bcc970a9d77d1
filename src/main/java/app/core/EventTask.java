/*
 * Wraps an event made of a topic and an optional key/value pair as a Runnable, and hosts two
 * static array helpers. Instance calls go through dispatchOp and static calls through
 * dispatchStatic. Both take the selector modulo 0x7c9f1820 XOR KeyProvider2.next(), so a case runs
 * only when that remainder matches it, and any other remainder returns null. When run reaches its
 * case, it records the event with Tracker2 if the tracker's mode is Mode.key, and otherwise writes
 * a log entry.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventTask implements Runnable {
    public final String topic;
    public final String key;
    public final Object value;

    public EventTask(String topic, String key, Object value) {
        this.topic = topic;
        this.key = key;
        this.value = value;
    }

    /**
     * The byte is widened to int before the right shift, so the sign is kept: b = -8 with offset =
     * 1 gives -4.
     */
    public static final int shiftByte(byte b, int offset) {
        return ((Integer) dispatchStatic(131882, Byte.valueOf(b), Integer.valueOf(offset))).intValue();
    }

    /**
     * Pairs elements by position and stops at the shorter array, so lengths 3 and 5 give 3 Pair3
     * entries.
     */
    public static final List zipShorts(short[] a, short[] b) {
        return (List) dispatchStatic(270357, a, b);
    }

    @Override
    public void run() {
        dispatchOp(643703, new Object[0]);
    }

    private Object dispatchOp(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ KeyProvider2.next())) {
            case 4085:
                if (Tracker2.instance.mode.equals(Mode.key)) {
                    Tracker2 tracker = Tracker2.instance;
                    HashMap<String, Object> map = new HashMap<>();
                    // A null key leaves the map empty, so the event is recorded with no attributes
                    // instead of with a null-keyed entry.
                    if (this.key != null) {
                        map.put(this.key, this.value);
                    }
                    tracker.recordEvent(this.topic, map);
                } else {
                    LogWriter.logEntry(MessageDecoder.decode("", (short) (IntProvider.next() ^ 0xffff8ac7)), false);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchOp(i, args);
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ KeyProvider2.next())) {
            case 2:
                return Integer.valueOf(((Byte) args[0]).byteValue() >> ((Integer) args[1]).intValue());
            case 3: {
                short[] first = (short[]) args[0];
                short[] second = (short[]) args[1];
                ObjectContainer.requireNonNull(first, StringDecoder.decodeString("", (short) (IntProvider.next() ^ 0xffff813d)));
                // Each message code point is shifted by s plus its running index. Both arrays are
                // null-checked before any pairing starts.
                short s = (short) (KeyProvider.next() ^ 0xffffacd0);
                // Decode the null-check message for the second array
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodecBase codec = CodecBase.forCode(ch);
                    codes[index] = codec.decodeStep(codec.encodeStep(ch) - (s + index));
                    index++;
                }
                ObjectContainer.requireNonNull(second, new String(codes, 0, index));
                int size = Math.min(first.length, second.length);
                ArrayList arrayList = new ArrayList<>(size);
                for (int j = 0; j < size; j++) {
                    arrayList.add(new Pair3(Short.valueOf(first[j]), Short.valueOf(second[j])));
                }
                return arrayList;
            }
            default:
                return null;
        }
    }

}
