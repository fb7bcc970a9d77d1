/*
 * Exposes a Listenable source as an Observable3 by wrapping each subscriber in SafeObserver14 and
 * registering it as a listener on the source. Two static helpers return element 3 of an int array
 * and the first element of a list. Calls go through dispatchCore or dispatchStatic, which reduce
 * the selector modulo a value from RandomSeeds.nextInt3(). Unmatched remainders in dispatchCore go
 * on to Observable3.dispatch.
 */
package app.core;

import java.util.List;
import java.util.NoSuchElementException;

public final class WrappedObservable<T> extends Observable3<T> {
    public final Listenable<? extends T> source;
    public final static int lookupCode(int[] codes) {
        return ((int)((Integer)WrappedObservable.dispatchStatic(329767, new Object[]{codes})));
    }

    public final static Object firstOf(List list) {
        return WrappedObservable.dispatchStatic(316582, list);
    }

    public WrappedObservable(Listenable<? extends T> source) {
        super();
        this.source = source;
    }

    @Override  // app.core.Observable3
    public void subscribeActual(ResultCallback11<? super T> callback) {
        this.dispatchCore(112146, callback);
    }

    private Object dispatchCore(int selector, Object... args) {
        int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(reduced) {
            case 48: {
                ResultCallback11 callback = (ResultCallback11) args[0];
                // Each subscription gets its own SafeObserver14 around the callback; nothing is
                // stored on this object.
                this.source.addListener(new SafeObserver14<>(callback));
                return null;
            }
        }

        // Passes the reduced value, not the original selector, to the superclass dispatch.
        return super.dispatch(reduced, args);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        Object result = null;
        switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 67: {
                int[] codes = ((int[])args[0]);
                // Builds the null-check message from characters decoded with a key that mixes
                // IntSource output and the index.
                short key = (short)(IntSource.nextInt() ^ 0xffff8a53);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    chars[count] = codec.decodeStep(codec.encodeStep(ch) - (key ^ count));
                    // count + 1, done as carry addition
                    int carry = 1;
                    while (carry != 0) {
                        int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                }

                MessageTask.checkNotNull(codes, new String(chars, 0, count));
                // Needs at least four elements; a shorter array throws
                // ArrayIndexOutOfBoundsException. The value is boxed through IntBoxing for the
                // Object return.
                result = IntBoxing.box(codes[3]);
                break;
            }
            case 70: {
                List list = (List) args[0];
                int firstSeed = SeedGenerator.getSeed();
                int secondSeed = SeedGenerator.getSeed();
                // A null list fails here with a message decoded using two SeedGenerator values.
                MessageTask.checkNotNull(list, LongArrayFiller.decryptString("", (short) (~28125 & firstSeed | ~firstSeed & 0x6ddd),
                        (short) ((secondSeed | 0x44cc) & (~secondSeed | ~17612))));
                // A non-empty list yields its first element. An empty one falls through and throws
                // NoSuchElementException with a decoded message.
                if(!list.isEmpty()) {
                    result = list.get(0);
                    break;
                }

                short base = (short) (Sequence.nextInt() ^ 0xffffba08);
                short offset = (short) (Sequence.nextInt() ^ 0xffff88f7);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    int shift = base + count;
                    // (shift & code) + (shift | code) equals shift + code, so each decoded value
                    // is code + base + index + offset.
                    chars[count] = codec.decodeStep((shift & code) + (shift | code) + offset);
                    count++;
                }

                String message = new String(chars, 0, count);
                throw new NoSuchElementException(message);
            }
        }

        return result;
    }

    @Override  // app.core.Observable3
    public Object dispatch(int selector, Object... args) {
        return this.dispatchCore(selector, args);
    }
}
