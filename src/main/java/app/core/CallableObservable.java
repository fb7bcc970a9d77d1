/*
 * Defers building a reactive source until subscription time: each subscribe calls the stored
 * Callable, checks the result for null and subscribes the observer to it. A throw from either the
 * call or the null check goes first to FatalErrors.throwIfFatal. If that returns, the error is
 * delivered through CompletedFutures.error and nothing is subscribed. Two static helpers ride
 * along: a guarded conversion to Map.Entry, and a copy of array elements chosen by a collection of
 * indices. Opcodes are reduced modulo a value mixed from RandomSeeds.nextInt3(), and unmatched
 * instance opcodes fall through to Observable5.dispatch.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CallableObservable<T> extends Observable5<T> {
    /**
     * The supplier is called once per subscription, so each observer gets its own freshly supplied
     * source.
     */
    public final Callable<? extends SubscribableSource<? extends T>> supplier;

    private Object dispatchCall(int _opCode, Object... _args) {
        int op = _opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 181: {
                ResultObserver5 observer = (ResultObserver5) _args[0];
                Object call;
                try {
                    call = this.supplier.call();
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    CompletedFutures.error(e, observer);
                    return null;
                }
                int salt = SaltSource.nextSalt();
                String message = BlockingFuture.decodeString("", (short) ((salt | 0xffffeefc) & (~salt | ~-4356)));
                SubscribableSource source;
                try {
                    // The result is subscribed only if requireNonNull returns; any throw from it
                    // is reported to the observer in the same way as a supplier failure.
                    source = (SubscribableSource) NullChecks.requireNonNull(call, message);
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    CompletedFutures.error(e, observer);
                    return null;
                }
                source.subscribe(observer);
                return null;
            }
            default:
                return super.dispatch(op, _args);
        }
    }

    public CallableObservable(Callable<? extends SubscribableSource<? extends T>> supplier2) {
        this.supplier = supplier2;
    }

    public static Map.Entry asEntry(Object value, String message) {
        return (Map.Entry) dispatchStatic(422281, value, message);
    }

    public static final double[] selectIndices(double[] values, Collection indices) {
        return (double[]) dispatchStatic(626696, values, indices);
    }

    public static Object dispatchStatic(int _opCode, Object... _args) {
        Object result;
        switch (_opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265: {
                Object value = _args[0];
                String message = (String) _args[1];
                // A Marker5 that is not an ExcludedMarker is passed, with the caller's message, to
                // throwClassCastException before the conversion.
                if (value instanceof Marker5 && !(value instanceof ExcludedMarker)) {
                    ForwardingOperator.throwClassCastException(message);
                }
                result = SessionAnimationListener.asEntry(value);
                break;
            }
            case 266: {
                double[] values = (double[]) _args[0];
                Collection indices = (Collection) _args[1];
                MessageTask.checkNotNullParameter(values, Decryptor3.decodeString("", (short) (KeySource.nextKey() ^ 0xffff9085)));
                MessageTask.checkNotNullParameter(indices, KeyedDecoder.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x5cf8)));
                // The output length equals the number of indices. A duplicate index copies the
                // same element twice, and an index out of range throws
                // ArrayIndexOutOfBoundsException. Example: values {1.5, 2.5, 3.5} with indices [2,
                // 0] gives {3.5, 1.5}.
                double[] selected = new double[indices.size()];
                result = selected;
                int position = 0;
                for (Number number : (Collection<Number>) indices) {
                    // Each index is taken through intValue, so a Double 1.9 selects element 1.
                    int index = number.intValue();
                    // next = position + 1, done with bit operations
                    int carry = 1;
                    int next = position;
                    while (carry != 0) {
                        int sum = next ^ carry;
                        carry = (next & carry) << 1;
                        next = sum;
                    }
                    selected[position] = values[index];
                    position = next;
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> observer) {
        dispatchCall(573859, observer);
    }

    @Override
    public Object dispatch(int _opCode, Object... _args) {
        return dispatchCall(_opCode, _args);
    }
}
