/*
 * Passes upstream values downstream only when the predicate accepts them, and asks the source for
 * one more item for each value it drops, so demand is kept. In a fused mode (nonzero state),
 * accept forwards null as a signal, and the downstream pulls values through poll instead. poll
 * drains the queue and skips rejected values. Static sum helpers and invokeOp route their work
 * through a switch on the remainder of an operation code.
 */
package app.core;

/**
 * Filters the elements of the upstream source.
 *
 * @param <T> the value type
 */
public final class FilterQueue<T> extends Processor<T, T> implements CertificateValidator2<T> {

    /**
     * Tested once per value in accept and poll; if it throws inside accept, the stream ends
     * through onError.
     */
    public final Predicate<? super T> predicate;

    public FilterQueue(Observer3<? super T> actual, Predicate<? super T> predicate) {
        super(actual);
        this.predicate = predicate;
    }

    public static final int sumOfShorts(short[] values, Mapper mapper) {
        return (Integer) sumOp(468179, values, mapper);
    }

    public static final int sumOfChars(CharSequence text, Mapper mapper) {
        return (Integer) sumOp(349488, text, mapper);
    }

    // Dispatches an operation code to the matching static member.
    public static Object sumOp(int opCode, Object... arguments) {
        // The remainder of the code, taken modulo a value mixed from RandomSeeds, picks the case,
        // and an unmatched remainder yields null. The int wrappers unbox the result, so null there
        // raises NullPointerException.
        switch (opCode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                return sumOfShortValues((short[]) arguments[0], (Mapper) arguments[1]);
            case 6:
                return sumOfCharValues((CharSequence) arguments[0], (Mapper) arguments[1]);
            default:
                return null;
        }
    }

    private static int sumOfShortValues(short[] values, Mapper mapper) {
        int total = 0;
        for (short value : values) {
            // Each short is boxed before mapping; the mapper must return a UIntValue, whose value
            // field is added with ordinary int overflow wrap-around.
            total += ((UIntValue) mapper.invoke(ShortValue.box(ShortValue.of(value)))).value;
        }
        return total;
    }

    private static int sumOfCharValues(CharSequence text, Mapper mapper) {
        int total = 0;
        for (int i = 0; i < text.length(); i++) {
            // Each char is autoboxed for the mapper, and any Number result counts through
            // intValue.
            total += ((Number) mapper.invoke(text.charAt(i))).intValue();
        }
        return total;
    }

    @Override
    public void onNext(T t) {
        // A dropped value still used up one unit of requested demand, so one replacement is
        // requested; accepted values were already sent on by accept.
        if (!accept(t)) {
            source.request(1);
        }
    }

    @Override
    public boolean accept(T t) {
        // Once the stream has terminated, values are ignored and report as rejected.
        if (done) {
            return false;
        }
        // a fused mode is active
        if (state != 0) {
            // In fused mode the null tells the downstream to call poll, where the filtering
            // happens.
            downstream.onNext(null);
            return true;
        }

        boolean b;

        try {
            b = predicate.test(t);
        } catch (Throwable ex) {
            onError(ex);
            // Returning true stops onNext from requesting more after the stream has failed.
            return true;
        }

        if (b) {
            downstream.onNext(t);
        }
        return b;
    }

    @Override
    public int mapIndex(int index) {
        return transitiveFusion(index);
    }

    @Override
    public T poll() throws Exception {
        ConnectableSource<T> x = queue;
        Predicate<? super T> filter = predicate;

        for (;;) {
            T v = x.poll();

            // A null from the queue means it is empty for now and is handed back as is; only a
            // non-null value that fails the filter keeps the loop going.
            if (v == null || filter.test(v)) {
                return v;
            }

            // asynchronous fusion mode
            if (state == 2) {
                // Only in state 2 does each skipped value trigger a request to upstream for a
                // replacement.
                x.request(1);
            }
        }
    }

    // Dispatches an operation code to the matching member, else to the superclass.
    @Override
    public Object invokeOp(int opCode, Object... arguments) {
        try {
            int op = opCode % (0x7C9F1820 ^ RandomSeeds.nextInt3());
            switch (op) {
                case 3777:
                    return poll();
                case 5421:
                    onNext((T) arguments[0]);
                    return null;
                case 6442:
                    return mapIndex((Integer) arguments[0]);
                case 6443:
                    return accept((T) arguments[0]);
                default:
                    // The superclass gets the already reduced remainder, not the original code.
                    return super.invokeOp(op, arguments);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is erased, so any Throwable, checked or not, passes through without being
        // declared; this method never returns normally.
        throw (E) thrown;
    }

    @Override
    public boolean validate(T t) {
        return accept(t);
    }
}
