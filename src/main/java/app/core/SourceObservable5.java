/*
 * Turns a Listenable into an Observable5. Subscribing registers the subscriber with the source as
 * a listener, wrapped in a SingleObserverWrapper2. A static helper copies an int array to a new
 * length, checking the input and the result for null. Dispatch codes that match no local case go
 * to Observable5's dispatch.
 */
package app.core;

import java.util.Arrays;

public final class SourceObservable5<T> extends Observable5<T> {

    public final Listenable<? extends T> source;

    public SourceObservable5(Listenable<? extends T> source) {
        this.source = source;
    }

    private Object handle(int msg, Object... a) {
        int op = msg % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 181: {
                Subscriber2<? super T> observer = (((Subscriber2<? super T>) a[0]));

                // Each subscribe adds a new wrapper, so subscribing twice registers two listeners.
                source.addListener(new SingleObserverWrapper2<>(observer));
                return null;
            }
        }
        return super.dispatch(op, a);
    }

    @Override
    public void subscribe(Subscriber2<? super T> observer) {
        handle(441979, observer);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }


    public static Object dispatchStatic(int msg, Object... a) {
        switch (msg % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265: {

                int[] original = (((int[]) a[0]));
                int newLength = (((Integer) a[1]));
                ParamChecks.checkNotNull(original, LongArrayFiller.decryptString("", (short) (RandomSeeds.nextInt3() ^ 766)
                        , (short) (RandomSeeds.nextInt3() ^ 15328)));
                // A newLength below the original length truncates and a larger one pads with
                // zeros. A negative newLength throws NegativeArraySizeException.
                int[] copy = Arrays.copyOf(original, newLength);
                // decode the message for the result check
                short seed = (short) (RandomSeeds.nextInt3() ^ 7517);
                short step = (short) (RandomSeeds.nextInt3() ^ 0x35fb);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    // Adds seed, step and the index to each decoded value. With seed 1, step 2 and
                    // index 3, a decoded 100 becomes 106.
                    chars[index] = codec.encode(seed + index + codec.decode(c) + step);
                    index++;
                }
                ValueChecks.checkNotNull(copy, new String(chars, 0, index));
                return copy;
            }
        }
        return null;
    }

    public static final int[] copyInts(int[] original, int newLength) {
        return (int[]) dispatchStatic(217867, original, newLength);
    }
}
