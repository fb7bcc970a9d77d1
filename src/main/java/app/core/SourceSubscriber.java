/*
 * Routes a subscription to one of two wrapped observables according to the subscriber's type: a
 * Subscriber2 is subscribed to other, and a Handler6 goes to the subscribeActual method of parent.
 * Both entry points forward through dispatchInstance, whose reduced code picks the case; unmatched
 * codes reach the superclass dispatch. Static helpers reached through dispatchStaticLines parse a
 * string in base 10 and wrap a long array in a LongArrayIterator.
 */
package app.core;

import java.util.Iterator;

public final class SourceSubscriber extends ObservableBase {

    public final ObservableBase parent;
    public final Observable5 other;

    public SourceSubscriber(ObservableBase parent, Observable5 other) {
        this.parent = parent;
        this.other = other;
    }

    @Override
    public void subscribeActual(Handler6 handler) {
        dispatchInstance(151929, handler);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public void subscribeActual(Subscriber2 handler) {
        dispatchInstance(547483, handler);
    }

    public static final Integer parseInteger(String s) {
        return (Integer) dispatchStaticLines(132150, s);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private Object dispatchInstance(final int opcode, final Object... args) {
        int opc = opcode % (0x7c9f1820 ^ DispatchKey.value());
        switch (opc) {
            case 181: {
                final Subscriber2 handler = (Subscriber2) args[0];
                // Subscriber2 handlers go to other only; parent is not involved.
                this.other.subscribe(handler);
                break;
            }
            case 267: {
                final Handler6 handler2 = (Handler6) args[0];
                // Calls the subscribeActual method of parent directly rather than a subscribe
                // method.
                this.parent.subscribeActual(handler2);
                break;
            }
            default:
                return super.dispatch(opc, args);
        }
        return null;
    }

    @Override
    public Object dispatch(final int opcode, final Object... args) {
        return dispatchInstance(opcode, args);
    }

    public static Iterator iteratorOf(final long[] values) {
        return (Iterator) dispatchStaticLines(336565, new Object[]{values});
    }

    public static Object dispatchStaticLines(final int opcode, final Object... args) {
        int opc = opcode % (0x7c9f1820 ^ DispatchKey.value());
        switch (opc) {
            case 270: {
                final String s = (String) args[0];
                int parseSeed = ParseKey.value();
                MessageTask.checkNotNull(s, KeyedStrings.decode("", (short) (parseSeed ^ 0xffffb01a)));
                // The radix is fixed at 10, and the result of toIntOrNull is returned without
                // change.
                return NumberParsing.toIntOrNull(s, 10);
            }
            case 271: {
                final long[] values = (long[]) args[0];
                // Each call builds a new iterator over the given array.
                return new LongArrayIterator(values);
            }
            default:
                // Unmatched codes return null.
                return null;
        }
    }
}
