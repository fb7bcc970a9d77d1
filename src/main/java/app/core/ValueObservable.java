/*
 * Holds an upstream source and a value. Subscribing passes the upstream a SingleElementObserver
 * built from the subscriber and that value. provideSource and subscribeTo both go through
 * dispatchSource, whose cases either subscribe or return source; other codes go to Observable3's
 * dispatch. A static helper returns the third element of a long array after a null check.
 */
package app.core;

public final class ValueObservable<T> extends Observable3<T> implements Provider2<T> {
    public final T value;
    public final Subscribable2<T> source;

    public static final long thirdElement(long[] values) {
        return (Long) dispatchThird(184699, new Object[]{values});
    }

    public static Object dispatchThird(int code, Object... args) {
        switch (code % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 67:
                long[] values = (long[]) args[0];
                int seed = RandomSeeds.nextInt3();
                short key = (short) (~22416 & seed | ~seed & 0x5790);
                // Decodes the message passed to the null check.
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    short[] table = KeyTable.values;
                    short mask = table[index % table.length];
                    int shifted = key + key + index;
                    int mixed = ~shifted & mask | ~mask & shifted;
                    codes[index] = codec.decodeStep(mixed + encoded);
                    index++;
                }
                MessageTask.checkNotNull(values, new String(codes, 0, index));
                // Index 2 is read directly, so an array shorter than three throws
                // ArrayIndexOutOfBoundsException; {5, 6, 7} gives 7.
                return Long.valueOf(values[2]);
            default:
                return null;
        }
    }

    public ValueObservable(Subscribable2<T> source, T value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public Subscribable2<T> provideSource() {
        // Called with no arguments, so only a case that reads no argument can complete here.
        return (Subscribable2<T>) dispatchSource(434584);
    }

    private Object dispatchSource(int code, Object... args) {
        int id = code % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch (id) {
            case 48:
                ResultCallback11 subscriber = (ResultCallback11) args[0];
                // Only the upstream subscription starts here; the value travels to
                // SingleElementObserver alongside the subscriber.
                this.source.subscribe(new SingleElementObserver<>(subscriber, this.value));
                return null;
            case 5974:
                return this.source;
            default:
                return super.dispatch(id, args);
        }
    }

    @Override
    public void subscribeTo(ResultCallback11<? super T> subscriber) {
        dispatchSource(323154, subscriber);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Routes external codes through the same table, so the subscribe case, the source case or
        // Observable3's cases can be reached.
        return dispatchSource(code, args);
    }
}
