/*
 * Decides how a subscriber is attached to a group of sources, and also hosts two static helpers
 * for strings and arrays that are reached through dispatchStatic. subscribeActual and dispatch
 * both route into subscribeAll, whose selected branch reads the subscriber from os[0]. The default
 * branch falls back to Observable5.dispatch. When the sources array is null, the iterable is
 * copied into a growing array first, and errors during that copy are reported to the subscriber
 * instead of being thrown.
 */
package app.core;

/**
 * Subscribes to a fixed array or an {@link Iterable} of {@link SignalSource}s:
 * with none the subscriber completes at once, a single source is subscribed to
 * directly, and more are handed to a {@link RaceCoordinator}.
 */
public final class MultiSource2<T> extends Observable5<T> {
    public final SignalSource<? extends T>[] sources;
    public final Iterable<? extends SignalSource<? extends T>> sourceIterable;

    public MultiSource2(SignalSource<? extends T>[] sources, Iterable<? extends SignalSource<? extends T>> sourceIterable) {
        this.sources = sources;
        this.sourceIterable = sourceIterable;
    }
    public static int maxSources = 3;

    @Override
    public void subscribeActual(Subscriber2<? super T> s) {
        // Wraps s in a one-element varargs array so the branch in subscribeAll finds it at os[0].
        subscribeAll(46339, s);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        // Forwards os as the same array without wrapping it again, so callers must put the
        // subscriber in os[0].
        return subscribeAll(i, os);
    }

    private Object subscribeAll(int i, Object... os) {
        // The branch is the remainder of i by a modulus derived from RandomSeeds.nextInt3(), so
        // callers can pick a branch only through the value of i.
        int i1 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i1) {
            case 181: {
                Subscriber2 s = (Subscriber2) os[0];
                SignalSource[] srcs = sources;
                int n;

                // A non-null sources array takes priority. Only when it is null is sourceIterable
                // walked, starting with room for 8 entries.
                if (srcs == null) {
                    srcs = new SignalSource[8];

                    try {
                        n = 0;
                        for (SignalSource p : sourceIterable) {
                            // A null element ends the subscription: the subscriber gets a
                            // NullPointerException through EmptyGuard.guard and no source is
                            // subscribed.
                            if (p == null) {
                                int i2 = RandomSource.nextInt2();
                                EmptyGuard.guard(new NullPointerException((CipherUtils.decryptString("", (short) ((i2 | 0xffffd938) & (~i2 | ~-9928))))), s);
                                return null;
                            }
                            // Grows the array by a quarter when it is full: 8 becomes 10, then 12,
                            // then 15. Slots past n stay null, which is why n, not srcs.length, is
                            // used afterwards.
                            if (n == srcs.length) {
                                SignalSource[] b = new SignalSource[n + (n >> 2)];
                                System.arraycopy(srcs, 0, b, 0, n);
                                srcs = b;
                            }
                            srcs[n++] = p;
                        }
                    } catch (Throwable e) {
                        // Fatal throwables propagate out of throwIfFatal. Any other failure while
                        // walking the iterable goes to the subscriber as an error.
                        FatalErrors.throwIfFatal(e);
                        EmptyGuard.guard(e, s);
                        return null;
                    }

                } else {
                    n = srcs.length;
                }

                // No sources means the subscriber completes at once. A single source is subscribed
                // to directly, without a coordinator.
                if (n == 0) {
                    EmptyGuard.complete(s);
                    return null;
                }

                if (n == 1) {
                    srcs[0].subscribe(s);
                    return null;
                }

                // The coordinator gets the count n along with the array, because an array built
                // from the iterable can hold trailing nulls.
                RaceCoordinator<T> parent = new RaceCoordinator<>(s, n);
                parent.start(srcs);
                return null;
            }
            default:
                return super.dispatch(i1, os);
        }
    }
    public static final int[] cleanArray(int[] array) {
        return (int[]) dispatchStatic(211274, new Object[]{array});
    }

    public static final boolean allMatch(CharSequence sequence, KeyExtractor predicate) {
        return (boolean)dispatchStatic(204679,sequence,predicate);
    }

    /**
     * Static counterpart of dispatch: the remainder of i selects a branch, and any value with no
     * matching branch returns null.
     */
    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265: {
                CharSequence sequence = (CharSequence) os[0];
                KeyExtractor predicate = (KeyExtractor) os[1];
                int i2 = MersenneTwisterRandom.randomInt();
                short s2 = (short) ((i2 | 0xffff8217) & (~i2 | ~-32233));
                int i3 = MersenneTwisterRandom.randomInt();
                short s3 = (short) ((i3 | 0xffffb76d) & (~i3 | ~-18579));
                int[] chars = new int[("".length())];
                StringCharReader reader = new StringCharReader("");
                int i4 = 0;
                while (reader.hasNext()) {
                    int j = reader.nextChar();
                    CodecBase codec1 = CodecBase.forCode(j);
                    int i6 = codec1.encodeStep(j);
                    int i5 = i6 - (s2 + (i4));
                    chars[i4] = codec1.decodeStep((s3 & i5) + (s3 | i5));
                    int k = 1;
                    while (k != 0) {
                        int m = i4 ^ k;
                        k = (i4 & k) << 1;
                        i4 = m;
                    }
                }
                String str1 = new String(chars, 0, i4);
                MessageTask.checkNotNull(sequence, str1);
                int seed = SeedStore.classSeed();
                String str2 = LabelDecoder.decode("", (short) (~-11651 & seed | ~seed & ~0x2d82));
                MessageTask.checkNotNull(predicate, str2);
                // Yields true only if every character gives Boolean true from
                // predicate.extractKey, stopping at the first false. An empty sequence gives true.
                // For "ab" where 'b' fails, the loop breaks at index 1 and false is returned.
                boolean bool = false;
                int i9 = 0;
                while (true) {
                    if (i9 >= sequence.length()) {
                        bool = true;
                        break;
                    }
                    char c = sequence.charAt(i9);
                    Object object = predicate.extractKey(Character.valueOf(c));
                    if (!((Boolean) object).booleanValue()) {
                        break;
                    }
                    i9++;
                }
                return bool;
            }
            case 266: {
                int[] array = (int[]) os[0];
                int i2 = RandomSource.nextInt2();
                short s2 = (short) ((i2 | 0xffffa1df) & (~i2 | ~-24097));
                int i4 = RandomSource.nextInt2();
                short s3 = (short) (~-29555 & i4 | ~i4 & ~0x7372);
                int[] chars = new int[("".length())];
                StringCharReader reader = new StringCharReader("");
                int i6 = 0;
                while (reader.hasNext()) {
                    int i7 = reader.nextChar();
                    CodecBase codec1 = CodecBase.forCode(i7);
                    int k = codec1.encodeStep(i7);
                    int i8 = i6 * s3;
                    int i5 = (s2 & ~i8 | i8 & ~s2);
                    chars[i6] = codec1.decodeStep(i5 + k);
                    int n = 1;
                    while (n != 0) {
                        int i1 = i6 ^ n;
                        n = (i6 & n) << 1;
                        i6 = i1;
                    }
                }
                MessageTask.checkNotNull(array, new String(chars, 0, i6));
                // The array is null-checked before ArrayCleaner2.clean, and the result is
                // null-checked again, so a null from clean raises an error instead of being
                // returned.
                Object cleaned = ArrayCleaner2.clean(array);
                int i9 = RandomSeeds.nextInt3();
                short s4 = (short) (~635 & i9 | ~i9 & 0x27B);
                int i10 = RandomSeeds.nextInt3();
                String str = StringDecoderB.decode("", s4, (short) ((i10 | 0x4a93) & (~i10 | ~19091)));
                MessageTask.checkNotNull(cleaned, str);
                return cleaned;
            }
            default:
                return null;
        }
    }

}
