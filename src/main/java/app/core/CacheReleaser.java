/*
 * Releases a shared subscription set once its last user lets go. run is the Runnable entry point,
 * and the release step locks the ReplayObservable holder, counts down its subscriberCount and,
 * when the count reaches zero, drains the CompositeDisposable2 and installs a fresh one. The
 * release acts only when the holder's current queue is the very set this releaser was built with.
 * A static helper copies a short array with null checks, and printHeader passes two computed
 * strings to ReflectInvoker.
 */
package app.core;

import java.util.Arrays;

public class CacheReleaser implements Runnable {
    /**
     * Shared owner of the lock, queue and subscriberCount that the release step reads and
     * replaces.
     */
    public final ReplayObservable holder;
    /**
     * The set captured at construction; it is compared with holder.queue by identity, never by
     * contents.
     */
    public final CompositeDisposable2 subscriptions;

    public CacheReleaser(ReplayObservable refCountOnSubscribe, CompositeDisposable2 connection) {
        this.holder = refCountOnSubscribe;
        this.subscriptions = connection;
    }

    public static void printHeader() {
        String original = ReduceSingleObserver.decodeText("", (short) (SeedGenerator.getSeed() ^ (~607393382 & 0x24341fe2 | ~607395810 & 0x24341666)));
        int seed = MersenneTwisterRandom.randomInt();
        int mask = ~-512681377 & seed | ~seed & 0xe1711a5f;
        short s = (short) (MersenneTwisterRandom.randomInt() ^ (0x2601d995 | 0xd9fe5a98) & (~637655445 | ~-637642088));
        int randomInt2 = MersenneTwisterRandom.randomInt();
        // The third argument uses (a | b) & (~a | ~b), which equals a ^ b: with a = 6 and b = 3 it
        // gives 7 & ~2 = 5, the same as 6 ^ 3.
        ReflectInvoker.invokeStatic(original, LongArrayFiller.decryptString("", s, (short) ((randomInt2 | mask) & (~randomInt2 | ~mask))));
    }

    // Routes an instance call by its key; the key reduces to 4085 for the release step.
    private Object dispatch(int key, Object... args) {
        // The switch runs on the key's remainder by a divisor taken from RandomSeeds.nextInt7, so
        // only keys whose remainder matches a case do work; all others return null.
        switch (key % (RandomSeeds.nextInt7() ^ 0x7c9f1820)) {
            case 4085:
                this.holder.lock.lock();
                try {
                    // The identity test comes first and && short-circuits, so a releaser whose set
                    // was already swapped out leaves the count untouched; only a matching releaser
                    // can decrement it.
                    if (this.holder.queue == this.subscriptions && this.holder.subscriberCount.decrementAndGet() == 0) {
                        this.holder.queue.drain();
                        // Once the drained set is replaced, releasers built for the old one fail
                        // the identity test, so a second release cannot drain the new set.
                        this.holder.queue = new CompositeDisposable2();
                    }
                } finally {
                    // Unlocking in finally frees the lock for other users of the holder even when
                    // drain throws.
                    this.holder.lock.unlock();
                }
                return null;
            default:
                return null;
        }
    }

    // Null-checks the array, copies it and null-checks the copy.
    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (RandomSeeds.nextInt7() ^ 0x7c9f1820)) {
            case 3: {
                short[] sArr = (short[]) args[0];
                short nextInt2 = (short) (Sequence.nextInt() ^ 0xffffbacb);
                short nextInt3 = (short) (Sequence.nextInt() ^ 0xffff91cb);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int value = nextInt2 + i2 + codec.encodeStep(nextChar);
                    iArr[i2] = codec.decodeStep((value & nextInt3) + (value | nextInt3));
                    i2 = (i2 & 1) + (i2 | 1);
                }
                MessageTask.checkNotNull(sArr, new String(iArr, 0, i2));
                // The copy has the input's length and is a separate array, so later writes to
                // either array do not reach the other; an empty input yields an empty copy.
                short[] copy = Arrays.copyOf(sArr, sArr.length);
                int seed = RandomSource.nextInt2();
                short s2 = (short) ((seed | 0xffffbc7a) & (~seed | ~-17286));
                int seed2 = RandomSource.nextInt2();
                short s3 = (short) ((seed2 | 0xffffd50a) & (~seed2 | ~-10998));
                int[] iArr2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int i4 = 0;
                while (reader2.hasNext()) {
                    int nextChar = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    iArr2[i4] = codec.decodeStep(codec.encodeStep(nextChar) - (i4 * s3 ^ s2));
                    i4++;
                }
                ValueChecks.checkNotNull(copy, new String(iArr2, 0, i4));
                short s4 = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffffa08);
                int seed3 = MersenneTwisterRandom.randomInt();
                short s5 = (short) ((seed3 | 0xfffffdcc) & (~seed3 | ~-564));
                int[] iArr3 = new int["".length()];
                StringCharReader reader3 = new StringCharReader("");
                int i6 = 0;
                while (reader3.hasNext()) {
                    int nextChar = reader3.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    iArr3[i6] = codec.decodeStep(codec.encodeStep(nextChar) - ((s4 & i6) + (s4 | i6)) + s5);
                    i6++;
                }
                MessageTask.checkNotNull(copy, new String(iArr3, 0, i6));
                return copy;
            }
            default:
                return null;
        }
    }

    public static final short[] copyOf(short[] sArr) {
        // A null argument meets the first null check before Arrays.copyOf is reached.
        return (short[]) dispatchStatic(573681, new Object[]{sArr});
    }

    @Override
    public void run() {
        // Passes a fixed key with no arguments; by the key reduction noted on dispatch, this
        // selects the release step.
        dispatch(557981);
    }

    /**
     * Lets outside callers reach dispatch by key; a key that reduces to no case returns null.
     */
    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }
}
