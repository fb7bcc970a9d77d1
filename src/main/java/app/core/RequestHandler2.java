/*
 * Callback bound to a VideoControlView that adds the view's own listener back under a decrypted
 * key. It also has static helpers: initialize decodes a name and a value and registers them in
 * StringRegistry, and zipToList combines a long array and an object array element by element
 * through a Combiner. Entry points forward fixed selectors to dispatchers that pick a case by the
 * selector modulo a divisor from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class RequestHandler2 implements DispatchCallback {

    public static CrashReporter2 sharedCache;

    public final VideoControlView source;

    public RequestHandler2(final VideoControlView source) {
        this.source = source;
    }

    public static void initialize() {
        int mask = MaskProvider.value();
        short offset = (short) (SeedProvider.value() ^ 0xffffc3d6);
        short shift = (short) (SeedProvider.value() ^ (mask ^ 0x686bb9b8));
        int[] nameChars = new int["".length()];
        StringCharReader nameReader = new StringCharReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int c = nameReader.nextChar();
            CodecBase codec = CodecBase.forChar(c);
            // Each name character's codec value is lowered by offset plus its position and then by
            // shift, so both SeedProvider-derived keys and the index affect every character.
            nameChars[nameLength] = codec.cchar(codec.cinit(c) - (offset + nameLength) - shift);
            nameLength++;
        }
        String name = new String(nameChars, 0, nameLength);
        short key = (short) (MaskProvider.value() ^ 0x104a);
        int[] valueChars = new int["".length()];
        StringCharReader valueReader = new StringCharReader("");
        int valueLength = 0;
        while (valueReader.hasNext()) {
            int c = valueReader.nextChar();
            CodecBase codec = CodecBase.forChar(c);
            // Value characters use a different rule from the name loop: they add key ^ position to
            // the codec value.
            valueChars[valueLength] = codec.cchar((key ^ valueLength) + codec.cinit(c));
            valueLength++;
        }
        // The decoded name becomes the registry key, and the decoded value becomes its entry.
        StringRegistry.register(name, new String(valueChars, 0, valueLength));
    }

    private Object dispatchHandle(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap propertyMap = (PropertyMap) args[0];
                String str = CipherUtils.decryptString("", (short)(SeedProvider.value() ^ 0xffffa748));
                DispatchCallback dispatchCallback = this.source.listener;
                // The listener passed in is the view's own current listener field, read just
                // before the call and added under the decrypted key.
                this.source.addListener(str, dispatchCallback);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchHandle(selector, args);
    }

    @Override
    public final void setListener(final PropertyMap map) {
        dispatchHandle(290093, map);
    }

    public static final List zipToList(long[] this_zipToList, Object[] other, Combiner combiner) {
        return (List)dispatchZip(415424, this_zipToList, other, combiner);
    }

    public static Object dispatchZip(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                long[] values = (long[]) args[0];
                Object[] items = (Object[]) args[1];
                Combiner combiner = (Combiner) args[2];
                int seed = SeedProvider.value();
                short s = (short) (seed ^ 0xffff9ef3);
                short nextInt = (short) (SeedProvider.value() ^ ~0x2683);
                int[] chars = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase codec = CodecBase.forChar(nextChar);
                    // Since (s & i) + (s | i) equals s + i, each code value drops by s + i and
                    // then rises by nextInt: s 3 and i 5 give 1 + 7 = 8.
                    chars[i] = codec.cchar(codec.cinit(nextChar) - ((s & i) + (s | i)) + nextInt);
                    // Since (i & 1) + (i | 1) equals i + 1, this steps to the next slot: 2 becomes
                    // 0 + 3 = 3.
                    i = (i & 1) + (i | 1);
                }
                // values, items and combiner are each null-checked, with their own decoded names,
                // before any array length is read.
                MessageTask.checkNotNull(values, new String(chars, 0, i));
                MessageTask.checkNotNull(items, StringDecoderB.decode("", (short) (MaskProvider.value() ^ 0x2745)));
                short combinerKey = (short) (SeedProvider.value() ^ ~0x1801);
                short combinerStep = (short) (SeedProvider.value() ^ 0xffffe793);
                int[] combinerChars = new int["".length()];
                StringCharReader combinerReader = new StringCharReader("");
                int j = 0;
                while (combinerReader.hasNext()) {
                    int nextChar = combinerReader.nextChar();
                    CodecBase codec = CodecBase.forChar(nextChar);
                    combinerChars[j] = codec.cchar(((j * combinerStep) ^ combinerKey) + codec.cinit(nextChar));
                    j++;
                }
                MessageTask.checkNotNull(combiner, new String(combinerChars, 0, j));
                // Only positions up to the shorter array are combined: 4 longs and 2 items give a
                // list of two results.
                int size = Math.min(values.length, items.length);
                ArrayList arrayList = new ArrayList(size);
                int index = 0;
                while (index < size) {
                    // Each long is read with LongArrays.get, boxed with LongBoxes.box and combined
                    // with the item at the same index, so the results keep the input order.
                    arrayList.add(combiner.combine(LongBoxes.box(LongArrays.get(values, index)), items[index]));
                    index = (index & 1) + (index | 1);
                }
                return (List) arrayList;
            default:
                return null;
        }
    }
}
