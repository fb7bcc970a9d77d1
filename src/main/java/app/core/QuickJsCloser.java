package app.core;

import com.quaneren.QuickJS;

import java.math.BigInteger;
import java.util.List;

public final class QuickJsCloser implements Runnable {

    public final QuickJS js;

    public QuickJsCloser(QuickJS js) {
        this.js = js;
    }

    // Sums the values the selector yields for each character.
    public static final BigInteger sumBy(CharSequence sequence, ValueMapper selector) {
        BigInteger sum = BigInteger.valueOf(0L);
        for (int i = 0; i < sequence.length(); i++) {
            sum = sum.add((BigInteger) selector.apply(sequence.charAt(i)));
        }
        return sum;
    }

    // Returns the elements of the array in reverse order.
    public static final List reversed(long[] array) {
        if (LongArrayChecks.isEmpty(array)) {
            return (List) EmptyLists.EMPTY;
        }
        List list = MutableLists.toMutableList(new LongArrayWrapper(array));
        ListReversal.reverse(list);
        return list;
    }

    @Override
    public final void run() {
        js.close();
    }

    /** A list view of the array. */
    public static java.util.List toList(long[] values) {
        return new LongArrayIterable(values);
    }
}
