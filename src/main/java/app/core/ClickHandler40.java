/*
 * Forwards view clicks to the owning presenter and also carries two static helpers: one groups
 * characters into lists under keys from a mapper, the other turns a long into a wrapped int. Every
 * entry point passes a selector to a dispatcher. The dispatcher takes the selector's remainder
 * against a mask mixed with RandomSeeds.nextInt3() and switches on that result. Any remainder that
 * no case handles returns null.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ClickHandler40 implements View.OnClickListener {
    /**
     * Presenter that receives every click routed through this listener.
     */
    public final Presenter owner;

    public ClickHandler40(Presenter presenter) {
        this.owner = presenter;
    }

    /**
     * Case 2 expects objArr to hold a char array, a map, a key mapper and a value mapper, and
     * fills and returns that same map instance. Case 3 expects a boxed Long.
     */
    public static Object dispatchGroup(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                char[] chars = (char[]) objArr[0];
                Map map = (Map) objArr[1];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[2];
                KeyExtractor keyExtractor2 = (KeyExtractor) objArr[3];
                // Each argument goes through MessageTask.checkNotNull, with a message built at run
                // time, before the grouping loop touches the map.
                MessageTask.checkNotNull(chars, StringDecoderA.decryptString("", (short) (IntSource.nextValue() ^ 0xffffd0d7), (short) (IntSource.nextValue() ^ 0xffffe757)));
                int nextInt3 = RandomSeeds.nextInt3();
                short s = (short) (~18774 & nextInt3 | ~nextInt3 & 0x4956);
                // Builds the message code point by code point through CodecBase, shifting each by
                // a key that depends on the seed and the index. The output is sized to the source
                // length.
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodecBase forCode = CodecBase.forCode(codePoint);
                    iArr[i2] = forCode.decodeStep(forCode.encodeStep(codePoint) - (s ^ i2));
                    i2++;
                }
                MessageTask.checkNotNull(map, new String(iArr, 0, i2));
                int nextValue = IntSource.nextValue();
                MessageTask.checkNotNull(keyExtractor, LongArrayFiller.decryptString("", (short) ((nextValue | 0xffff88d5) & (~nextValue | ~-30507)), (short) (IntSource.nextValue() ^ 0xffff865d)));
                int seed = SeedGenerator.getSeed();
                int seed2 = SeedGenerator.getSeed();
                MessageTask.checkNotNull(keyExtractor2, StringComparator.decodeString("", (short) ((seed | 0x4938) & (~seed | ~18744)), (short) (~20256 & seed2 | ~seed2 & 0x4f20)));
                // Collects the mapped value of each character in a list under its mapped key.
                for (char valueOf : chars) {
                    // The key mapper runs once per character, so duplicate characters are looked
                    // up again rather than cached.
                    Object extractKey = keyExtractor.extractKey(Character.valueOf(valueOf));
                    // The first time a key appears, a new list is created and stored, so later
                    // characters with the same key append to it in input order; e.g. "aba" with
                    // identity mappers yields a -> [a, a] and b -> [b].
                    List list = (List) map.get(extractKey);
                    if (list == null) {
                        list = (List) new ArrayList();
                        map.put(extractKey, list);
                    }
                    list.add(keyExtractor2.extractKey(Character.valueOf(valueOf)));
                }
                // Entries already in the caller's map are kept, and new values are added to their
                // existing lists.
                return map;
            }
            case 3:
                // The narrowing cast keeps only the low 32 bits, so 4294967297L becomes 1 before
                // wrapping.
                return Counter.wrap((int) ((Long) objArr[0]).longValue());
            default:
                return null;
        }
    }

    private Object dispatchClick(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View view = (View) objArr[0];
                // The clicked view is read but unused; only the owner is notified.
                this.owner.onViewClicked();
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Entry for case 2 of dispatchGroup, reached through the remainder of its selector.
     */
    public static final Map groupChars(char[] charArray, Map map, KeyExtractor keyExtractor, KeyExtractor keyExtractor2) {
        return (Map) dispatchGroup(171446, charArray, map, keyExtractor, keyExtractor2);
    }

    /**
     * Unboxes the Integer that the dispatcher returns.
     */
    public static final int convertLong(long j) {
        return ((Integer) dispatchGroup(481365, j)).intValue();
    }

    @Override
    public void onClick(View view) {
        dispatchClick(128522, view);
    }

    /**
     * Exposes the instance dispatcher so callers can pass a selector directly.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
