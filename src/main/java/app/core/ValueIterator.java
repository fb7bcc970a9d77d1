/*
 * An Iterator over the current state of a SafeEmitter. hasNext samples source.state into nextValue
 * and reports false on a completion marker. next returns the cached sample, or samples again if
 * none is cached, and clears the cache in a finally block. On completion next throws
 * NoSuchElementException, and for an ErrorWrapper it rethrows the wrapped cause as a runtime
 * exception. remove always throws UnsupportedOperationException, and a static create wraps a
 * Subscriber2 in a new BeanHolder.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * 值迭代器
 */
public class ValueIterator implements Iterator {
    public static long serialVersionId = -2945777694260521066L;
    /**
     * Caches the sample taken by hasNext for next to use; null means next must take a fresh
     * sample.
     */
    public Object nextValue;
    public final SafeEmitter source;

    public ValueIterator(SafeEmitter parent) {
        this.source = parent;
    }

    @Override
    public boolean hasNext() {
        return (Boolean) dispatch(490628);
    }

    @Override
    public Object next() {
        return dispatch(556982);
    }

    @Override
    public void remove() {
        dispatch(643604);
    }

    // the method id, reduced by a runtime key, selects the case to run
    private Object dispatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3086:
                try {
                    // Calling next without hasNext still works, because it samples the state
                    // itself.
                    if(this.nextValue == null) {
                        this.nextValue = this.source.state;
                    }

                    if(Notification2.isComplete(this.nextValue)) {
                        throw new NoSuchElementException();
                    }

                    if(this.nextValue instanceof ErrorWrapper) {
                        throw ExceptionUtils.wrapRuntime(((ErrorWrapper)this.nextValue).cause);
                    }

                    Object value = this.nextValue;
                    return value;
                } finally {
                    // Clearing the cache in finally also covers the throwing paths, so the next
                    // call always resamples.
                    this.nextValue = null;
                }
            case 2672:
                this.nextValue = this.source.state;
                boolean complete = Notification2.isComplete(this.nextValue);
                // This reduces to !complete: complete gives true && false, which is false, and not
                // complete gives true && true, which is true.
                return (complete || 1 != 0) && (!complete || 1 == 0);
            case 3986: {
                // The per-character shift is key plus position, computed bitwise, and it is
                // subtracted from each encoded code.
                short key = (short)(MersenneTwisterRandom.randomInt() ^ 0xffffbf36);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;

                while(reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int encoded = codec.encodeStep(code);
                    int shift = key;
                    int addend = length;

                    while(addend != 0) {
                        int partial = shift ^ addend;
                        addend = (shift & addend) << 1;
                        shift = partial;
                    }

                    codes[length] = codec.decodeStep(encoded - shift);
                    length++;
                }

                String message = new String(codes, 0, length);
                throw new UnsupportedOperationException(message);
            }
            default:
                return null;
        }
    }

    public static BeanHolder create(Subscriber2 subscriber) {
        return (BeanHolder)dispatchCreate(178040, new Object[]{subscriber});
    }

    public static Object dispatchCreate(int id, Object... args) {
        switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 2:
            Subscriber2 subscriber = (Subscriber2)args[0];
            // Each call returns a new BeanHolder around the given subscriber.
            return new BeanHolder<>(subscriber);
        default:
            return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

}
