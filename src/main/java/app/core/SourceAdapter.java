/*
 * A FontSet subclass with two static helpers and one subscription hook. zipPairs pairs booleans
 * with objects up to the length of the shorter array. wrapSource puts a ByteSource behind an
 * OkioByteSource adapter inside Okio's RealBufferedSource. subscribe writes a fixed set of event
 * kinds to a Writer2, and any code its own dispatcher does not handle falls through to
 * FontSet.invoke.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import okio.RealBufferedSource;

public class SourceAdapter extends FontSet {
    public SourceAdapter() {}

    /**
     * Ignores marker and delegates to the no-argument constructor.
     */
    public SourceAdapter(ConstructorMarker marker) {
        this();
    }

    public static final List zipPairs(boolean[] zArr, Object[] objArr) {
        return (List) dispatchStatic(257172, zArr, objArr);
    }

    public static final okio.BufferedSource wrapSource(ByteSource byteSource) {
        return (okio.BufferedSource) dispatchStatic(211015, byteSource);
    }

    // Routes to the case selected by the remainder of mValue.
    public static Object dispatchStatic(int mValue, Object... array) {
        Object result;
        switch (mValue % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6: {
                boolean[] zArr = (boolean[]) array[0];
                Object[] objArr = (Object[]) array[1];
                int seed = SeedGenerator.getSeed();
                short key = (short) (~4855 & seed | ~seed & 0x12f7);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphTable table = GlyphTable.of(codePoint);
                    codePoints[length] = table.codePointAt((key ^ length) + table.indexOf(codePoint));
                    length++;
                }
                MessageTask.checkNotNull(zArr, new String(codePoints, 0, length));
                short key2 = (short) (IntSource.next() ^ 0xfffff054);
                int[] codePoints2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    GlyphTable table = GlyphTable.of(codePoint);
                    codePoints2[length2] = table.codePointAt(table.indexOf(codePoint) - (key2 + key2 + key2 + length2));
                    length2 = (length2 & 1) + (length2 | 1);
                }
                MessageTask.checkNotNull(objArr, new String(codePoints2, 0, length2));
                // Uses the shorter array's length: the booleans {true, false, true} with the
                // objects [x, y] give [(true, x), (false, y)].
                int min = Math.min(zArr.length, objArr.length);
                ArrayList list = new ArrayList(min);
                // The step (i & 1) + (i | 1) is i + 1; for i = 2 it is 0 + 3 = 3, so every index
                // below min is visited exactly once.
                for (int i = 0; i < min; i = (i & 1) + (i | 1)) {
                    list.add(new Pair3(Boolean.valueOf(zArr[i]), objArr[i]));
                }
                result = list;
                break;
            }
            case 7: {
                ByteSource byteSource = (ByteSource) array[0];
                int nextInt = Sequence.nextInt();
                ArrayUtils6.check(byteSource, BooleanSingleWrapper.decryptString("", (short) ((nextInt | -22647) & ((~nextInt) | (~-22647)))));
                // The RealBufferedSource reads from the OkioByteSource, which in turn reads from
                // byteSource, and the result is returned as okio.BufferedSource.
                result = new RealBufferedSource(new OkioByteSource(byteSource));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchLocal(int mValue, Object... array) {
        int key = mValue % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 6407: {
                Writer2 writer2 = (Writer2) array[0];
                FieldDescriptor fieldDescriptor = (FieldDescriptor) array[1];
                // The first write sends START, UPDATE, END and DELETE as a single array, in that
                // order.
                EventKind[] kinds = new EventKind[4];
                kinds[0] = EventKind.START;
                kinds[1] = EventKind.UPDATE;
                kinds[2] = EventKind.END;
                kinds[3] = EventKind.DELETE;
                writer2.write(kinds);
                // A batch then writes SAVE and LOAD, sets option 1 to true, writes CLEAR and
                // RESET, and sets option 1 to true again. It is then built and flushed, and flush
                // is the last step in the chain.
                writer2.batch().write(EventKind.SAVE, EventKind.LOAD).option(Integer.valueOf(1), true).write(EventKind.CLEAR, EventKind.RESET).option(Integer.valueOf(1), true).build().flush();
                return null;
            }
            default:
                // Any other case goes to FontSet.invoke with the computed remainder in key, not
                // the original mValue.
                return super.invoke(key, array);
        }
    }

    @Override // app.core.FontSet
    public void subscribe(Writer2 writer2, FieldDescriptor fieldDescriptor) {
        dispatchLocal(441611, writer2, fieldDescriptor);
    }

    @Override // app.core.FontSet
    public Object invoke(int mValue, Object... array) {
        return dispatchLocal(mValue, array);
    }
}
