/*
 * Writes a source's state to a transport and pairs two byte arrays element by element through a
 * caller-supplied combiner. The instance method write and the static combineBytes each hand their
 * arguments to a router, dispatchApply or dispatchCombine, which reduces the selector modulo a
 * value mixed from RandomSeeds.nextInt3() and runs the matching case; any other remainder returns
 * null. dispatch lets ValueWriter2 callers reach the instance router directly.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ByteCombiner implements ValueWriter2 {
    @Override
    public void write(Transport transport, Object context) {
        // The arguments travel as an Object array in this order; the transport case casts the
        // second one to Source6.
        dispatchApply(203952, transport, context);
    }

    private Object dispatchApply(int i, Object... objArr) {
        // The remainder picks the case, so the same selector can reach a different case if
        // RandomSeeds.nextInt3() returns a different value between calls.
        int i2 = i % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (i2) {
            case 6132:
                Transport transport = (Transport) objArr[0];
                Source6 item = (Source6) objArr[1];
                Writer2 serializer = transport.getState();
                ValueCell listener = item.getSource();
                // A present ValueCell takes priority: the subscriber list is consulted only when
                // getSource() returns null.
                if (listener != null) {
                    serializer.write(EventKind.OPEN);
                    if (listener.nullable) {
                        serializer.write(EventKind.NULLABLE);
                    }
                    // END and endValue follow the optional NULLABLE marker, and the output is
                    // flushed only after the listener's source has been registered with the
                    // transport.
                    serializer.write(EventKind.END);
                    serializer.endValue();
                    transport.registerListener((ProducerSource) listener.source);
                    serializer.getOutput().flush();
                } else if (item.getSubscribers() != null && item.getSubscribers().size() > 0) {
                    serializer.write(EventKind.OPEN);
                    for (DelegatingHolder subscription : item.getSubscribers()) {
                        transport.attach(subscription);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public static final List combineBytes(byte[] l, byte[] r, Combiner combiner) {
        return (List) dispatchCombine(197822, l, r, combiner);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchApply(i, objArr);
    }

    public static Object dispatchCombine(int i, Object... objArr) {
        int i2 = i % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (i2) {
            case 2:
                byte[] l = (byte[]) objArr[0];
                byte[] r = (byte[]) objArr[1];
                Combiner combiner = (Combiner) objArr[2];

                // Each null-check message is built by shifting the code points of a literal with
                // keys taken from SeedState or SeedSource and the character position.
                short leftKey = (short) (SeedState.getSeedIndex() ^ 0x534e);
                short leftKey2 = (short) (SeedState.getSeedIndex() ^ 0x3d8d);
                int[] leftChars = new int["".length()];
                CodePointReader leftReader = new CodePointReader("");
                int leftLength = 0;
                while (leftReader.hasMore()) {
                    int codePoint = leftReader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    leftChars[leftLength] = mapper.fromValue(mapper.toValue(codePoint) - (leftKey + leftLength) - leftKey2);
                    leftLength++;
                }
                NullChecks.checkNotNull(l, new String(leftChars, 0, leftLength));

                short rightKey = (short) (SeedState.getSeedIndex() ^ 0x2d4f);
                int[] rightChars = new int["".length()];
                CodePointReader rightReader = new CodePointReader("");
                int rightLength = 0;
                while (rightReader.hasMore()) {
                    int codePoint = rightReader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    rightChars[rightLength] = mapper.fromValue((rightKey ^ rightLength) + mapper.toValue(codePoint));
                    rightLength++;
                }
                NullChecks.checkNotNull(r, new String(rightChars, 0, rightLength));

                short combinerKey = (short) (SeedSource.current() ^ 0xffff93e2);
                int[] combinerChars = new int["".length()];
                CodePointReader combinerReader = new CodePointReader("");
                int combinerLength = 0;
                while (combinerReader.hasMore()) {
                    int codePoint = combinerReader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    combinerChars[combinerLength] = mapper.fromValue(mapper.toValue(codePoint) - (combinerKey + combinerKey + combinerKey + combinerLength));
                    combinerLength++;
                }
                NullChecks.checkNotNull(combiner, new String(combinerChars, 0, combinerLength));

                // Pairs stop at the shorter array: for l of length 3 and r of length 2, only
                // indices 0 and 1 are combined and l[2] is ignored.
                int min = Math.min(l.length, r.length);
                ArrayList arrayList = new ArrayList(min);
                int i3 = 0;
                while (i3 < min) {
                    // Each byte is wrapped via ByteWrapper.value before combine, and the list
                    // keeps whatever combine returns, in index order.
                    ByteWrapper of = ByteWrapper.of(ByteWrapper.value(l[i3]));
                    arrayList.add(combiner.combine(of, new ByteWrapper(ByteWrapper.value(r[i3]))));
                    i3++;
                }
                return arrayList;
            default:
                return null;
        }
    }
}
