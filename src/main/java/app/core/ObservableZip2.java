/*
 * Builds an observable that, for each subscriber, creates a ZipObserver, hands it to the
 * subscriber, subscribes its inner part to the other source, and then registers it as a listener
 * on the listenable. A static right fold of a byte array with a Combiner is exposed through
 * unscramble. Instance calls go through process, which reduces the code with
 * RandomSeeds.nextInt3() and forwards unmatched codes to the superclass dispatch.
 */
package app.core;

public final class ObservableZip2<T, U> extends Observable3<T> {

    public final Listenable<T> listenable;
    public final Source5<U> other;

    public ObservableZip2(Listenable<T> listenable, Source5<U> other) {
        this.listenable = listenable;
        this.other = other;
    }

    private Object process(int code, Object... args) {
        int reduced = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 48: {
                ResultCallback11<? super T> observer = (ResultCallback11)args[0];
                ZipObserver<T, U> parent = new ZipObserver<>(observer);

                // The subscriber receives the parent before either source is attached, so any
                // signal from the sources reaches an observer that already holds it.
                observer.onSubscribe(parent);

                // The other source is attached before the listener is added, so its values can
                // arrive ahead of the main ones.
                other.subscribe(parent.inner);
                listenable.addListener(parent);
                break;
            }
            default:
                return super.dispatch(reduced, args);
        }
        return null;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 67: {
                byte[] a = (byte[])args[0];
                Object init = (Object)args[1];
                Combiner f =  (Combiner)args[2];
                // The accumulator starts at init and is returned unchanged if combine never runs.
                Object result = init;

                int seed = Sequence.nextInt();
                String message = BlockingFuture.decodeString("", (short) (seed ^ ~0x4617));
                NullChecks.checkNotNull(a, message);

                int keySeed = SeedProvider.next();
                short key = (short) (keySeed ^ 0xffff926b);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int cp = reader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(cp);
                    decoded[length] = mapper.fromOffset(mapper.toOffset(cp) - (key + key + length));
                    length++;
                }
                // Both the array and the combiner are null-checked before the fold begins.
                NullChecks.checkNotNull(f, new String(decoded, 0, length));
                // folds from the last byte down to the first
                for (int i = NumberTask.byteLength(a); i >= 0; i--) {
                    // Each step passes one byte and the running result. For bytes [1,2] with init
                    // x, and a loop starting at index 1, the result is f(1, f(2, x)).
                    result = f.combine(a[i], result);
                }

                return result;
            }
            default:
                return null;
        }
    }

    /**
     * Runs the fold through dispatchStatic.
     */
    public static final Object unscramble(byte[] a, Object init, Combiner f) {
        return dispatchStatic(441865, a, init, f);
    }

    @Override
    public void subscribeActual(final ResultCallback11<? super T> observer) {
        process(329748, observer);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return process(code, args);
    }
}
