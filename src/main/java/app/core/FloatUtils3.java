/*
 * Static helpers that share one integer-keyed dispatch: toList turns a float array into a List,
 * and applyHandler passes a scheduler through an optional global hook. Each wrapper hands its
 * arguments to dispatch with a fixed id. The id modulo a divisor derived from 0x7c9f1820 and
 * RandomSeeds.nextInt3() picks the case, and unmatched ids return null.
 */
package app.core;

import java.util.List;

public final class FloatUtils3 {
    public static final List toList(float[] $this$toList) {
        return (List) dispatch(164853, $this$toList);
    }

    public static AbstractScheduler2 applyHandler(AbstractScheduler2 scheduler) {
        return (AbstractScheduler2) dispatch(39566, scheduler);
    }

    public static Object dispatch(int dispatchId, Object... args) {

        switch (dispatchId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                AbstractScheduler2 AbstractScheduler2;
                AbstractScheduler2 = (AbstractScheduler2) args[0];
                // A null scheduler throws NullPointerException with a decoded message instead of
                // being handed to the hook.
                if (AbstractScheduler2 == null) {
                    int seed;
                    throw new NullPointerException(CharacterReaderUtils.decodeString("", (short) (Sequence.nextInt() ^ 0xffffd4c2), (short) (((seed = Sequence.nextInt()) | 0xfffff29f) & (~seed | ~-3425))));
                }
                // The hook is read once into a local, so a concurrent change between the null
                // check and the apply cannot swap it.
                MapFunction transform = SchedulerHooks.transform;
                // With no hook installed, the scheduler comes back unchanged.
                if (transform == null) {
                    return AbstractScheduler2;
                }
                return (AbstractScheduler2) MapFunctions.apply(transform, AbstractScheduler2);
            }
            case 3: {
                float[] $this$toList;
                $this$toList = (float[]) args[0];
                short key = (short) (ArraySeed.getSeedIndex() ^ 0x1239);
                // decode the check message one character at a time
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.decode(c);
                    // The offset is 2*key + count, so position 0 adds 2*key and each later
                    // position adds one more.
                    chars[count] = codec.encode(key + key + count + value);
                    count++;
                }
                NodeMap.requireNonNull($this$toList, new String(chars, 0, count));
                // FloatArrays first wraps the array as a collection, and IterableUtils then turns
                // it into a list.
                return IterableUtils.toList((Iterable) FloatArrays.toCollection($this$toList));
            }
            default:
                return null;
        }
    }
}
