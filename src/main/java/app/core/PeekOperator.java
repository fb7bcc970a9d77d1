/*
 * Passes each item of a stream on to a downstream Observer3 and also hands it to a Handler6
 * consumer as a side effect. In the push path the downstream sees an item before the consumer
 * does, while in the pull path the consumer sees it before it is returned. Instance operations run
 * through dispatch, which defers unknown ops to the superclass. Two short-array helpers run
 * through a static dispatch.
 */
package app.core;

public final class PeekOperator<T> extends Processor<T, T> {
    public final Handler6<? super T> consumer;

    public PeekOperator(Observer3<? super T> actual, Handler6<? super T> consumer) {
        super(actual);
        this.consumer = consumer;
    }

    @Override
    public void onNext2(T t) {
        dispatch(288963, t);
    }

    @Override
    public int requestFusion(int mode) {
        return (Integer) dispatch(131728, mode);
    }

    @Override
    public T poll() throws Exception {
        return (T) dispatch(491733);
    }

    public static final int indexOf(short[] a, short v) {
        return (Integer) dispatchStatic(369270, a, v);
    }

    public static final int trailingZeros(short i) {
        return (Integer) dispatchStatic(586871, i);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    // Runs the instance operation selected by op; unknown ones go to the superclass
    public Object dispatch(int op, Object... args) {
        try {
            Object o = null;
            int key = op % (0x7c9f1820 ^ RandomSeeds.nextInt());
            switch (key) {
                case 5421: {
                    Object t = args[0];
                    downstream.onNext2((T) t);

                    // The consumer runs only when sourceMode is 0, after the downstream already
                    // has the item; a throw from the consumer is passed to fail instead of
                    // propagating.
                    if (sourceMode == 0) {
                        try {
                            consumer.handle((T) t);
                        } catch (Throwable ex) {
                            fail(ex);
                        }
                    }

                    break;
                }
                case 6442:
                    o = transitiveBoundaryFusion((Integer) args[0]);
                    break;
                case 3777:
                    o = queue.poll();
                    // A null poll result skips the consumer and is returned as is.
                    if (o != null) {
                        consumer.handle((T) o);
                    }
                    break;
                default:
                    // Forwards the already reduced key, not the original op, to the superclass.
                    return super.invoke(key, args);
            }
            return o;
        } catch (Throwable undeclaredThrowable) {
            throw sneakyThrow(undeclaredThrowable);
        }
    }

    // Runs the static operation selected by op
    public static Object dispatchStatic(int op, Object... args) {
        Integer result;
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 6: {
                short[] a = (short[]) args[0];
                short v = (Short) args[1];
                int key = SeedStore.classSeed();
                short s = (short) (~-19076 & key | ~key & ~0x4a83);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes[n] = codec.fromCode(s + s + n + codec.toCode(cp));
                    n++;
                }
                MessageTask.checkNotNull(a, new String(codes, 0, n));
                int index = -1;
                // A linear scan returns the first matching index, or -1 when v is absent or the
                // array is empty.
                for (int i = 0; i < a.length; i++) {
                    if (v == a[i]) {
                        index = i;
                        break;
                    }
                }
                result = index;
                break;
            }
            case 5:
                // Setting bit 16 caps the count at 16, so a zero short gives 16 and 8 gives 3. A
                // negative short is sign-extended first, so -2 gives 1.
                result = Integer.numberOfTrailingZeros(((Short) args[0]).shortValue() | 65536);
                break;
            default:
                return null;
        }
        return result;
    }

    // Throws a checked exception without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

}
