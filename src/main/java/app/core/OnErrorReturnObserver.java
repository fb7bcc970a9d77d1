/*
 * Relays a single-result callback to a downstream callback, replacing an error with a value taken
 * from the parent OnErrorReturnObservable, and also carries two static utilities. Instance events
 * go through handle: success and subscription pass straight through. An error is converted by
 * parent.errorHandler when one is set, and parent.fallbackValue is used otherwise. The static run
 * holds a null check that throws IllegalStateException with a composed message, plus an in-place
 * random shuffle of an Object array; checkNotNull and reverse reach it by code.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

public class OnErrorReturnObserver extends Object implements ResultCallback11 {

    public final ResultCallback11 downstream;
    public final OnErrorReturnObservable parent;

    public static long serialVersionUID = 7898995095634264146L;

    public OnErrorReturnObserver(OnErrorReturnObservable parent, ResultCallback11 downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    private Object handle(int action, Object... args)
    {
        // action codes are reduced by the runtime key before dispatch
        switch (action % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 3618: {

                Object v = args[0];
                downstream.onSuccess(v);
            }
            break;

            case 5281: {

                Throwable t = (Throwable) args[0];

                Object v;

                if (parent.errorHandler != null) {
                    try {
                        // If the handler itself throws, the failure is reported through
                        // TaggedPair.reportError and downstream gets a CompositeException holding
                        // the original error first and the handler's error second; no success is
                        // emitted.
                        v = parent.errorHandler.apply(t);
                    } catch (Throwable e) {
                        TaggedPair.reportError(e);
                        downstream.onError(new CompositeException(t, e));
                        break;
                    }
                } else {
                    // With no handler, the same fallbackValue is used for every error.
                    v = parent.fallbackValue;
                }

                // A null replacement, whether returned by the handler or stored as fallbackValue,
                // is not passed on as a success; downstream instead receives a
                // NullPointerException whose cause is the original error.
                if (v == null) {
                    int seed = Sequence.nextInt();
                    short key = (short) (seed ^ 0xffffb185);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        CodePointMapper mapper = CodePointMapper.of(cp);
                        int value = mapper.toValue(cp);
                        chars[n] = mapper.fromValue(key + key + key + n + value);
                        n++;
                    }
                    NullPointerException e = new NullPointerException(new String(chars, 0, n));
                    e.initCause(t);
                    downstream.onError(e);
                    break;
                }

                downstream.onSuccess(v);
            }
            break;

            case 5831: {

                Drainable d = (Drainable) args[0];
                // The subscription handle is forwarded as is, with no wrapping by this observer.
                downstream.onSubscribe(d);
            }
            break;

            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSubscribe(Drainable d) {
        handle(645449, d);
    }

    @Override
    public void onSuccess(Object v) {
        handle(122310, v);
    }

    @Override
    public void onError(Throwable t) {
        handle(229477, t);
    }

    public static void checkNotNull(Object obj, String message, String we) {
        run(184634, obj, message, we);
    }

    public static Object run(int action, Object... args) {
        switch (action % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 2: {

                Object obj = args[0];
                String message = (String) args[1];
                String we = (String) args[2];

                // A non-null object returns null with no side effect. For null, the exception
                // message is the prefix, then message, then a separator, then we, in that order.
                if (obj == null) {

                    int seed1 = MersenneTwisterRandom.randomInt();
                    short key1 = (short) (seed1 ^ -13083);
                    int seed2 = MersenneTwisterRandom.randomInt();
                    short key2 = (short) (seed2 ^ -25855);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        CodePointMapper mapper = CodePointMapper.of(cp);
                        int value = mapper.toValue(cp);
                        chars[n] = mapper.fromValue((n * key2 ^ key1) + value);
                        n++;
                    }
                    String prefix = new String(chars, 0, n);

                    short key3 = (short) (SeedState.getSeedIndex() ^ 0x5e8f);
                    int seed3 = SeedState.getSeedIndex();
                    String separator = KeyedText.decode("", key3, (short) (seed3 ^ 0x52be));

                    // The IllegalStateException passes through FrameTicker.wrap and the result is
                    // cast back, so wrap must return an IllegalStateException or the cast throws
                    // ClassCastException.
                    throw (IllegalStateException) FrameTicker.wrap(new IllegalStateException(new StringBuilder().append(prefix).append(message).append(separator).append(we).toString()));
                }

                return null;
            }

            case 3: {

                Object[] array = (Object[]) args[0];

                int seed1 = ShuffleKey.value();
                short key1 = (short) (seed1 ^ -13418);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.next();
                    CodePointMapper mapper = CodePointMapper.of(cp);
                    int value = mapper.toValue(cp);
                    chars[n] = mapper.fromValue((n ^ key1) + value);
                    n++;
                }
                // The array is null-checked twice with separately built messages, and then the
                // shared DefaultRandom.instance is checked; the cast to DefaultRandom must hold
                // for that instance.
                ParamChecks.checkNotNull(array, new String(chars, 0, n));

                DefaultRandom random = (DefaultRandom) DefaultRandom.instance;

                short key2 = (short) (SeedSource.nextInt2() ^ 0xffff8a96);
                int[] chars1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int cp = cursor1.next();
                    CodePointMapper mapper = CodePointMapper.of(cp);
                    int value = mapper.toValue(cp);
                    chars1[n1] = mapper.fromValue(value - (key2 + key2 + key2 + n1));
                    n1++;
                }
                ParamChecks.checkNotNull(array, new String(chars1, 0, n1));

                int seed3 = MersenneTwisterRandom.randomInt();
                ParamChecks.checkNotNull(random, ShortTextDecoder.decode("", (short) (seed3 ^ -1807)));

                // shuffles the array in place
                for (int i = ArrayIndices.lastIndex(array); i > 0; i--) {
                    // Fisher–Yates: j is drawn from 0 through i inclusive, and position i is then
                    // fixed. For a three-element array where lastIndex gives 2, the first step
                    // swaps index 2 with any of 0 to 2, and the second swaps index 1 with 0 or 1.
                    int j = random.nextInt(1 + i);
                    Object tmp = array[i];
                    array[i] = array[j];
                    array[j] = tmp;
                }
            }
            break;

            default: {
                return null;
            }
        }
        return null;
    }

    public static final void reverse(Object[] array) {
        // The array is wrapped in an Object[] so it arrives as args[0] rather than being spread
        // into the varargs.
        run(362673, new Object[]{array});
    }

    public Object dispatch80(int action, Object... args) {
        return handle(action, args);
    }
}
