/*
 * Holds a Subscriber2 and offers static helpers; both the static and instance calls go through
 * dispatchers that select a case by remainder. One static case copies the doubles of a source
 * array at the given indices into a new list, and returns the shared empty list when the size is
 * zero. Another static case returns 0. The instance dispatcher's only case casts its argument to
 * Throwable and passes it to source.onError3.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ValueMapper<T> implements Handler6 {

    public static int pick(int index, Object staticParams, Object instanceParams) {
        return (Integer) dispatchStatic(230792, index, staticParams, instanceParams);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int argIndex = 0;
                int index = (Integer) args[argIndex++];
                Object staticParams = (Object) args[argIndex++];
                Object instanceParams = (Object) args[argIndex++];
                // This case returns 0 whatever the arguments, as long as they cast to the expected
                // types.
                return 0;
            }
            case 3: {
                int argIndex = 0;
                double[] source = (double[]) args[argIndex++];
                Iterable indices = (Iterable) args[argIndex++];
                int r1 = IntSource.next();
                // Both inputs are checked for null before use.
                MessageTask.checkNotNull(source, StringDecoder3.decryptString("", (short) (~-12121 & r1 | ~r1 & ~0x2f58)));
                int r2 = RandomSource.nextInt2();
                MessageTask.checkNotNull(indices, CipherUtils.decryptString("", (short) (~-4385 & r2 | ~r2 & ~0x1120)));
                int size = Transformer10.sizeOrDefault(indices, 10);
                // A zero size returns the shared EmptyList.EMPTY instead of allocating a list.
                if (size == 0) {
                    return (List) EmptyList.EMPTY;
                }
                ArrayList result = new ArrayList(size);
                for (Number idx : (Iterable<Number>) indices) {
                    // Each index is read with intValue; source {1.5, 2.5, 3.5} with indices [2, 0]
                    // gives [3.5, 1.5], and an index outside the array throws
                    // ArrayIndexOutOfBoundsException.
                    result.add(Double.valueOf(source[idx.intValue()]));
                }
                return (List) result;
            }
        }
        return null;
    }

    public static final List mapToList(double[] source, Iterable indices) {
        return (List) ValueMapper.dispatchStatic(494553, source, indices);
    }

    public final Subscriber2<T> source;

    public ValueMapper(Subscriber2<T> source) {
        this.source = source;
    }

    @Override
    public void handle(Object value) throws Exception {
        dispatch(612811, value);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6163: {
                int argIndex = 0;
                Throwable error = (Throwable) args[argIndex++];
                // The argument must be a Throwable; it is passed on unchanged to source.onError3.
                this.source.onError3(error);
                return null;
            }
        }
        return null;
    }


    /** Used as a selector: hands the element on unchanged. */
    public Object apply(Object value) {
        return value;
    }

    public Object map(Object value) {
        // map delegates to apply, so a change to apply changes both.
        return apply(value);
    }
}
