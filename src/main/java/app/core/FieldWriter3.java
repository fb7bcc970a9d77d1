/*
 * Writes a labelled value to a writer and sends the holder and its mapped value over the
 * transport's connection. It also offers two static helpers: one appends a character followed by a
 * newline, and one sums the long values that an extractor returns for each boolean. Every call
 * passes a fixed code to runStatic or dispatch, which reduces it modulo a key from DispatchSeed
 * before choosing a case.
 */
package app.core;

import java.io.IOException;
import java.util.Map;

public class FieldWriter3 implements ValueSetter {
    /**
     * Stored here but not read by any case shown in this class.
     */
    public final MapConfigurator configurator;
    public final Transport transport;
    /**
     * Looked up with the value holder as the key to find the value that is sent.
     */
    public final Map values;

    public FieldWriter3(MapConfigurator mapConfigurator, Transport transport, Map map) {
        this.configurator = mapConfigurator;
        this.transport = transport;
        this.values = map;
    }

    /**
     * Example: appending 'x' to an empty StringBuilder leaves "x\n" and returns the appendable.
     */
    public static final Appendable appendLine(Appendable appendable, char c) throws IOException {
        return (Appendable) runStatic(422018, appendable, c);
    }

    public static final long sumBy(boolean[] values, KeyExtractor keyExtractor) throws IOException {
        return (Long) runStatic(230793, values, keyExtractor);
    }

    // Operation codes are reduced modulo a runtime key before being dispatched.
    public static Object runStatic(int i, Object... objArr) throws IOException {
        Object result;
        // Codes that reduce to neither case return null, so the casting wrappers would then see
        // null.
        switch (i % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2: {
                Appendable appendable = (Appendable) objArr[0];
                char charValue = (Character) objArr[1];
                int seed = RandomSeeds.nextInt3();
                // The appendable must be non-null before anything is appended to it.
                ObjectOps.requireNonNull(appendable, MessageDecoder.decode("", (short) (seed ^ 0xfffffb69)));
                Appendable appended = appendable.append(charValue);
                int seed2 = RandomSource.nextInt2();
                NullChecks.checkResult(appended, LabelDecoder.decode("", (short) (seed2 ^ 0xfffff392)));
                // The newline goes onto the appendable returned by the first append, so chained
                // implementations keep working.
                result = appended.append('\n');
                NullChecks.checkResult(result, HintDecoder.decode("", (short) (KeySeed.value() ^ 0xffffbaaf)));
                break;
            }
            case 3: {
                boolean[] zArr = (boolean[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                // The loop builds the message text for the null check on the boolean array.
                int classSeed = SeedStore.classSeed();
                short key = (short) (classSeed ^ 0xffffdb97);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int code = codec.toIndex(ch);
                    int shift = key + index;
                    codes[index] = codec.fromIndex(shift + code);
                    index++;
                }
                ObjectOps.requireNonNull(zArr, new String(codes, 0, index));
                ObjectOps.requireNonNull(keyExtractor,
                        IntRangeIterator.decrypt("",
                        (short) (RandomSource.nextInt2() ^ 0xffffd2b7), (short) (RandomSource.nextInt2() ^ 0xffff8045)));
                // Running total. An empty array leaves it at this starting value.
                long identity = LongBoxer.identity(0L);
                for (boolean z : zArr) {
                    // Each extractor result must be a LongBoxer, or the cast throws
                    // ClassCastException. Example: extractor values 2 and 5 for [true, false] give
                    // a total of 7 on top of the starting value.
                    identity += ((LongBoxer) keyExtractor.extractKey(z)).value;
                }
                result = identity;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 5886: {
                Writer2 writer2 = (Writer2) objArr[0];
                ValueHolder6 valueHolder = (ValueHolder6) objArr[1];
                // base and step drive the per-character shift that builds the label written below.
                short base = (short) (DispatchSeed.value() ^ 0x4cf);
                int seed = DispatchSeed.value();
                short step = (short) (seed ^ 0x4586);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int code = codec.toIndex(ch);
                    short[] keys = KeyTable.KEYS;
                    short mask = keys[index % keys.length];
                    int shift = index * step + base;
                    codes[index] = codec.fromIndex(code - (mask ^ shift));
                    index++;
                }
                // First writes the built label, then sets the event kind to VALUE, then appends
                // the holder's name.
                writer2.append(new String(codes, 0, index), false).withKind(EventKind.VALUE).append(valueHolder.getName(), false);
                // Map.get returns null for a holder with no entry, so null is then written as its
                // value.
                this.transport.getConnection().write(valueHolder, this.values.get(valueHolder));
                return null;
            }
            default:
                return null;
        }
    }

    @Override // app.core.ValueSetter
    public void set(Writer2 writer2, Object obj) {
        dispatch(572970, writer2, obj);
    }

    @Override // app.core.ValueSetter
    public Object dispatch80(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
