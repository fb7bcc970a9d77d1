/*
 * Pairs a static helper that merges an array and an iterable into one set with an event callback
 * that copies an integer property onto a PlaylistPlayerView. Both paths go through dispatch
 * methods that reduce a numeric code by a seed-derived divisor and run the matching case,
 * returning null for any other code. setListener and dispatch80 share the instance dispatcher,
 * while toSet uses the static one. The callback writes to the view stored in the dispatcher field
 * at construction.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public final class ListenerSet implements DispatchCallback {
    public final PlaylistPlayerView dispatcher;

    public ListenerSet(PlaylistPlayerView playerView) {
        this.dispatcher = playerView;
    }

    public static Object dispatchCollect(int sequence, Object... args) {
        // Codes that match no case return null, so toSet yields null whenever its code does not
        // reduce to case 2.
        switch (sequence % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    Object[] objArr = (Object[]) args[0];
                    Iterable iterable = (Iterable) args[1];
                    int seed1 = KeySeed.value();
                    // Both inputs are checked for null before use, with messages built from
                    // decoded strings.
                    MessageTask.checkNotNull(objArr,
                            LongArrayFiller.decryptString("", (short) ((seed1 | 0x7a1) & (~seed1 | ~1953)),
                            (short) (KeySeed.value() ^ 0x516f)));
                    int seed2 = ShiftSeed.value();
                    int seed3 = ShiftSeed.value();
                    MessageTask.checkNotNull(iterable,
                            StringComparator.decodeString("", (short) ((seed2 | 0xffffd82c) & (~seed2 | ~-10196)),
                            (short) (~-20880 & seed3 | ~seed3 & ~0x518f)));
                    // The array's elements seed the set, and every element of the iterable is then
                    // added to that same set, which is returned.
                    Set hashSet = ArrayUtils3.toHashSet(objArr);
                    ActivityStarterBuilder8.addAllItems((Collection) hashSet, iterable);
                    return hashSet;
                }
            default:
                return null;
        }
    }

    private Object dispatchUpdate(int methodCode, Object... args) {
        switch (methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                {
                    PropertyStore deM = (PropertyMap) args[0];
                    PlaylistPlayerView playerView = this.dispatcher;
                    int seed1 = OffsetSeed.value();
                    short key = (short) (~12361 & seed1 | ~seed1 & 0x3049);
                    int seed2 = OffsetSeed.value();
                    short step = (short) ((seed2 | 0x78c7) & (~seed2 | ~30919));
                    // The property name is rebuilt one code point at a time: each is lowered by
                    // index times step, XORed with key.
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int current = iterator.next();
                        CharCodec codec = CharCodec.forChar(current);
                        codePoints[index] = codec.fromValue(codec.toValue(current) - (index * step ^ key));
                        int carry = 1;
                        // This loop adds one to index bit by bit, so index ends as the count of
                        // decoded code points and the length given to the String constructor.
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    int videoId = deM.getInt(new String(codePoints, 0, index));
                    // Only values of 0 or more are copied, so a result of -1 or below leaves the
                    // view's current videoId unchanged.
                    if (videoId > -1) {
                        playerView.videoId = videoId;
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public static final Set toSet(Object[] objArr, Iterable iterable) {
        return (Set) dispatchCollect(92318, objArr, iterable);
    }

    @Override
    public Object dispatch80(int methodCode, Object... args) {
        return dispatchUpdate(methodCode, args);
    }

    @Override
    public final void setListener(PropertyMap event) {
        dispatchUpdate(481319, event);
    }
}
