/*
 * Handles an event whose PropertyMap may carry a Policy under a decoded key, and removes that
 * Policy from the cue points of the VideoPlaybackController given at construction. Any other value
 * is reported instead. A static foldRight folds an array from its last element toward its first
 * with a Folder. Both paths go through a dispatch method that picks a case from the key's
 * remainder and returns null for any key that matches none.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;

public class SetEntryRemover implements DispatchCallback {
    public final VideoPlaybackController pool;

    public SetEntryRemover(VideoPlaybackController pool) {
        this.pool = pool;
    }

    private Object dispatchLocal(int i, Object... os) {
        switch (i % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap details = (PropertyMap) os[0];
                Map<String, Object> localProperties = details.properties;
                int keySeed = RandomSource.nextInt2();
                Object cuePoint = localProperties
                        .get(MountListener.decodeString("", (short) (keySeed ^ -3356)));
                // instanceof is false for null, so a missing entry and a value of another type
                // both reach the report branch and leave the cue points unchanged.
                if (cuePoint != null && cuePoint instanceof Policy) {
                    Policy cue = (Policy) cuePoint;
                    pool.cuePoints.remove(cue);
                } else {
                    String tag = VideoPlaybackController.keyName;
                    int seed = SeedState.getSeedIndex();
                    UserCheckboxListener.report("", (short) (seed ^ 27034));
                }

                break;
            default:
                return null;
        }
        return null;
    }

    public static final Object foldRight(Object[] objArray, Folder op) {
        return dispatchStatic(171446, objArray, op);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchLocal(i, os);
    }

    public static Object dispatchStatic(final int is, Object... os) {
        switch (is % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 2:
                final Object[] objArray = (java.lang.Object[]) ((java.lang.Object[]) os[0]);
                final Folder op = (Folder) ((Folder) os[1]);
                {
                    {
                        short base = (short) (Sequence.nextInt() ^ 0xffff8452);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            codePoints[length] = codec.fromValue(base + base + base + length + value);
                            length++;
                        }
                        // The array and the folder are both checked for null before any folding.
                        NullChecks.requireNonNull(objArray, new String(codePoints, 0, length));
                        int seed = RandomSource.nextInt2();
                        NullChecks.requireNonNull(op, ToggleState.decodeString("", (short) (seed ^ -24803)));
                    }
                    Object initialAccumulator;
                    final int unfilteredIdx = 0;
                    final int unfilteredEndIndex = ConnectionWrapper3.lastIndex(objArray);
                    // A negative end index yields null, and op is never called.
                    if (unfilteredEndIndex < 0 || unfilteredIdx > unfilteredEndIndex)
                        initialAccumulator = null;
                    else {
                        // The last element seeds the accumulator and is never passed to op itself.
                        // op then receives index, element and accumulator from the second-last
                        // index down to 0. For example, with [1, 2, 3] and op adding element to
                        // accumulator, the accumulator starts at 3, becomes 5 at i=1 and 6 at i=0.
                        // A single-element array returns that element without calling op.
                        initialAccumulator = objArray[unfilteredEndIndex];
                        int i = unfilteredEndIndex - 1;
                        while (i >= unfilteredIdx) {
                            initialAccumulator = op.apply(i, objArray[i], initialAccumulator);
                            i -= 1;
                        }
                    }
                    return initialAccumulator;
                }
            default:
                return null;
        }
    }

    @Override
    @Default
    public void setListener(PropertyMap details) {
        dispatchLocal(606605, details);
    }
}
