/*
 * A Runnable that passes its stored ReleaseTarget to ReleaseTarget.execute when run. Two static
 * helpers share its dispatcher. One records a string on the Tracker2 holder, or logs a decoded
 * message when no holder is set. The other builds an insertion-ordered map from a char array,
 * keyed by a KeyExtractor. The case chosen for each key depends on RandomSeeds.nextInt3().
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReleaseTask3 implements Runnable {
    /**
     * The target given to ReleaseTarget.execute on each run; it is set once in the constructor.
     */
    public final ReleaseTarget subscription;

    public static void logEntry(String str) {
        dispatchStatic(461582, new Object[]{str});
    }

    public static final Map associateChars(char[] cArr, KeyExtractor keyExtractor) {
        return (Map) dispatchStatic(547305, new Object[]{cArr, keyExtractor});
    }

    // Routes static calls by key; the modulus depends on the runtime seed.
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                String str2 = (String) objArr[0];
                // The holder is read once, so the null check and the record call use the same
                // reference.
                Holder holder = Tracker2.instance.holder;
                if (holder == null) {
                    int randomInt = MersenneTwisterRandom.randomInt();
                    DialogClickListener2.logEntry(LongArrayFiller.decryptString("", (short) ((randomInt | 0xffffeb8b) & (~randomInt | ~-5237)), (short) (MersenneTwisterRandom.randomInt() ^ 0xffff84c9)), false);
                } else {
                    // Records the string with an empty text field and zero for both numeric
                    // fields.
                    holder.record(str2, "", 0L, 0);
                }
                return null;
            }
            case 3: {
                char[] cArr = (char[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                short seed = (short) (SeedGenerator.getSeed() ^ 0x744c);
                short seed2 = (short) (SeedGenerator.getSeed() ^ 0xd2a);
                // Decode the message for the null check.
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar = stringCharReader2.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    // (seed & i2) + (seed | i2) is seed + i2, and the next line adds seed2 the
                    // same way. For seed 5, index 1, step 20 and seed2 3, the decoder gets 29.
                    int i3 = (seed & i2) + (seed | i2) + encodeStep;
                    iArr[i2] = forCode.decodeStep((i3 & seed2) + (i3 | seed2));
                    i2++;
                }
                ArgumentChecks.checkNotNull(cArr, new String(iArr, 0, i2));
                int nextInt2 = Sequence.nextInt();
                int nextInt3 = Sequence.nextInt();
                ArgumentChecks.checkNotNull(keyExtractor, UuidTypeHandler.decodeString("", (short) ((nextInt2 | 0xffffc2f3) & (~nextInt2 | ~-15629)), (short) (~-23054 & nextInt3 | ~nextInt3 & ~0x5a0d)));
                // The capacity from capacityFor is raised to at least 16, so small arrays still
                // start at LinkedHashMap's default table size.
                int capacityFor = ForwardingSingleObserver.capacityFor(cArr.length);
                if (capacityFor < 16) {
                    capacityFor = 16;
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(capacityFor);
                int length = cArr.length;
                int i11 = 0;
                while (i11 < length) {
                    char c = cArr[i11];
                    // On a duplicate key, put keeps the key's first position but stores the later
                    // char. With a lowercasing extractor, {'a', 'A'} gives {a=A}.
                    linkedHashMap2.put(keyExtractor.extractKey(c), c);
                    i11++;
                }
                return linkedHashMap2;
            }
            default:
                return null;
        }
    }

    private Object dispatchInstance(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                ReleaseTarget.execute(this.subscription);
                return null;
            default:
                return null;
        }
    }

    public ReleaseTask3(ReleaseTarget subscription2) {
        this.subscription = subscription2;
    }

    @Override
    public void run() {
        // The release happens only when the seeded remainder of this key selects the execute case.
        dispatchInstance(379943, new Object[0]);
    }

    public Object invokeDispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
