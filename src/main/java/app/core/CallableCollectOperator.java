/*
 * Adapts a source so each subscriber gets a collection created for it by a Callable and passed to
 * a CollectSubscriber2 that is subscribed to the source. subscribeActual passes a fixed code to
 * the same switch method that dispatch uses; the branch holding the supplier logic calls the
 * supplier, null-checks its result, and only then subscribes upstream. A failure in either step is
 * logged and routed to the observer instead of subscribing.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class CallableCollectOperator<T, U extends Collection<? super T>> extends SourceOperator<T, U>
{
    /**
     * Called once per subscription, so each observer gets its own collection rather than one
     * shared across subscribers.
     */
    public final Callable<U> supplier;

    public CallableCollectOperator(final Source5<T> source5, final Callable<U> supplier) {
        super(source5);
        this.supplier = supplier;
    }

    private Object collectFromSupplier(final int n, final Object... array) {
        // The branch comes from the remainder of n by a divisor built from RandomSeeds.nextInt3(),
        // so the codes passed in must agree with that divisor.
        final int selector = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 190: {
                final Observer3 element = (Observer3)array[0];
                Object call;
                try {
                    // Any Throwable from the supplier, not only Exception, is caught; it is
                    // logged, handed to the observer through ErrorRouter, and the source is never
                    // subscribed.
                    call = this.supplier.call();
                }
                catch (Throwable t) {
                    TaggedPair.logError(t);
                    ErrorRouter.route(t, element);
                    return null;
                }
                int seed = SeedGenerator.getSeed();
                short key = (short)(~-30601 & seed | ~seed & ~0x7788);
                // decode the obfuscated string
                int[] decoded = new int["".length()];
                CodePointScanner scanner = new CodePointScanner("");
                int index = 0;
                while (scanner.hasNext()) {
                    int codePoint = scanner.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int shift = key + key;
                    int offset = index;
                    // Two XOR-and-carry loops add the index and then the value to the doubled key
                    // without using +.
                    while (offset != 0) {
                        int sum = shift ^ offset;
                        offset = (shift & offset) << 1;
                        shift = sum;
                    }
                    while (value != 0) {
                        int sum = shift ^ value;
                        value = (shift & value) << 1;
                        shift = sum;
                    }
                    decoded[index] = codec.toCodePoint(shift);
                    // Increments index by one with the same XOR-and-carry addition.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                final String message = new String(decoded, 0, index);
                Collection c;
                try {
                    // Anything thrown by the null check goes through the same log-and-route path
                    // as a failure of the supplier.
                    c = (Collection)ObjectOps.requireNonNull(call, message);
                }
                catch (Throwable t2) {
                    TaggedPair.logError(t2);
                    ErrorRouter.route(t2, element);
                    return null;
                }
                // The upstream subscription happens last, so it is made only when both the
                // supplier call and the null check succeeded.
                this.source.subscribe(new CollectSubscriber2<>(element, c));
                return null;
            }
            default: {
                // Codes that do not select the supplier branch go to the superclass dispatch, so
                // one switch serves both this class and its parent.
                return super.dispatch(selector, array);
            }
        }
    }

    @Override
    public void subscribeActual(final Observer3<? super U> observer3) {
        collectFromSupplier(448582, observer3);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return collectFromSupplier(n, array);
    }
}
