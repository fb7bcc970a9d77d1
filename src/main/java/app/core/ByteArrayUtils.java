/*
 * Two static helpers: concat joins two byte arrays into a new one, and toMap turns an array of
 * Pair3 into a Map whose kind depends on how many pairs there are. toMap passes a fixed number to
 * dispatchStatic, which reduces it modulo (0x7C9F1820 XOR RandomSeeds.nextInt3()) and runs its one
 * case, or returns null for any other remainder.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ByteArrayUtils {

    /**
     * 두 개의 바이트 배열을 결합합니다.
     * @param first 첫 번째 바이트 배열
     * @param second 두 번째 바이트 배열
     * @return 결합된 바이트 배열
     */
    public static byte[] concat(final byte[] first, final byte[] second) {
        // Neither input may be null. The result is always a new array, e.g. {1,2} and {3} give
        // {1,2,3}, with second copied starting at index first.length.
        final byte[] combined = new byte[first.length + second.length];
        System.arraycopy(first, 0, combined, 0, first.length);
        System.arraycopy(second, 0, combined, first.length, second.length);
        return combined;
    }

    /**
     * Pair 배열을 Map으로 변환합니다.
     * @param pairs Pair 배열
     * @return Map 결과
     */
    public static final Map toMap(Pair3[] pairs) {
        return (Map) dispatchStatic(547305, new Object[]{pairs});
    }

    public static Object dispatchStatic(int op, Object... args)
    {
        Pair3[] pairs;
        switch (op % (0x7C9F1820 ^ RandomSeeds.nextInt3()))
        {
            case 3:
                pairs = (Pair3[]) args[0];
                short base = (short) (MaskSource.value() ^ 0xffffb430);
                int key = MaskSource.value();
                short step = (short) (~-13813 & key | ~key & ~0x35f4);
                int[] codePoints = new int["".length()];
                CodePointIterator reader = new CodePointIterator("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphTable table = GlyphTable.of(codePoint);
                    int value = table.toValue(codePoint);
                    codePoints[count] = table.toCodePoint(((count * step) ^ base) + value);
                    count++;
                }
                // A null pairs array fails here with the message built above, before any map is
                // made.
                MessageTask.checkNotNull(pairs, new String(codePoints, 0, count));

                Map map;
                // No pairs give Collections.emptyMap(), which cannot be changed; one pair goes to
                // FullscreenListener.toSingletonMap; two or more fill a LinkedHashMap sized by
                // ForwardingSingleObserver.capacityFor, which iterates in insertion order.
                switch (pairs.length) {
                    case 0:
                        map = java.util.Collections.emptyMap();
                        break;
                    case 1:
                        map = FullscreenListener.toSingletonMap(pairs[0]);
                        break;
                    default:
                        map = ByteUtils2.populate(pairs, new LinkedHashMap(ForwardingSingleObserver.capacityFor(pairs.length)));
                }

                return map;
        }

        return null;
    }
}
