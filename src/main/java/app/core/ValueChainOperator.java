/*
 * Observable7 subclass that subscribes each downstream ResultCallback9 to source, wrapped in a new
 * SafeObserver16, and keeps an error handler alongside the source. Its instance switch handles the
 * subscribe case and passes every other key to the superclass dispatcher. handleStatic also holds
 * two list helpers: accumulate, which builds running combined values over an int array, and
 * chunks, which splits a CharSequence through MediaLoadEventListener.buildSegments. Which case an
 * id reaches depends on DispatchKey.value().
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ValueChainOperator extends Observable7 {

    public final SubscriptionListener source;

    public final Handler6<? super Throwable> errorHandler;

    public ValueChainOperator(SubscriptionListener source,
            Handler6<? super Throwable> errorHandler) {
        this.source = source;
        this.errorHandler = errorHandler;
    }

    @Override
    public void subscribeActual(ResultCallback9 s) {
        handle(408870, s);
    }

    public static final List chunks(CharSequence sequence, int size) {
        return (List) handleStatic(112161, sequence, size);
    }

    /**
     * Returns one element per input: the first value, then at each step the combine result of the
     * previous accumulator and the next value.
     */
    public static final List accumulate(int[] values, BinaryFunction combine) {
        return (List) handleStatic(488018, values, combine);
    }

    // Routes a call id to the matching static implementation.
    public static Object handleStatic(int id, Object... args) {
        List list;
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 62: {
                int[] values = (int[]) args[0];
                BinaryFunction combine = (BinaryFunction) args[1];
                Intrinsics.checkParameterIsNotNull(values, WidgetContainer.decodeText("",
                        (short) (Sequence.nextInt() ^ 0xffff943c)));
                int firstSeed = SeedSequence.nextInt();
                int secondSeed = SeedSequence.nextInt();
                Intrinsics.checkParameterIsNotNull(combine, MainActivity.decodeText("",
                        (short) ((firstSeed | 0xffff97d4) & (~firstSeed | ~-26668)),
                        (short) (~-30543 & secondSeed | ~secondSeed & ~0x774e)));
                // An empty array returns the shared empty list.
                if (IntArrays.isEmpty(values)) {
                    list = (List) EmptyListHolder.INSTANCE;
                    break;
                }
                int accumulated = Counter.encode(values[0]);
                // Sized to values.length; the first value is added before the loop, so the output
                // length equals the input length.
                ArrayList accumulatedList = new ArrayList<>(values.length);
                accumulatedList.add(Counter.boxed(accumulated));
                int length = values.length;
                for (int i = 1; i < length; ++i) {
                    Counter current = new Counter(accumulated);
                    int it = Counter.encode(values[i]);
                    // The combine result's value becomes the accumulator for the next element and
                    // is also appended to the list.
                    accumulated = ((Counter) combine.invoke(current, new Counter(it))).value;
                    accumulatedList.add(new Counter(accumulated));
                }
                list = (List) accumulatedList;
                break;
            }
            case 63: {
                CharSequence sequence = (CharSequence) args[0];
                int size = (Integer) args[1];
                int firstSeed = Sequence.nextInt();
                int secondSeed = Sequence.nextInt();
                Intrinsics.checkParameterIsNotNull(sequence, TextDecoder.decode("",
                        (short) (~-31095 & firstSeed | ~firstSeed & ~0x7976),
                        (short) (~-18994 & secondSeed | ~secondSeed & ~0x4a31)));
                // The same size is passed for both size arguments of buildSegments, with the flag
                // set to true.
                list = MediaLoadEventListener.buildSegments(sequence, size, size, true);
                break;
            }
            default:
                return null;
        }
        return list;
    }

    // Routes a call id to the matching instance implementation or to the superclass.
    private Object handle(int id, Object... args) {
        // The reduced key, not the original id, is what reaches the superclass in the default
        // branch.
        int key = id % (0x7c9f1820 ^ DispatchKey.value());
        switch (key) {
            case 42: {
                ResultCallback9 s = (ResultCallback9) args[0];
                // Each subscriber gets its own SafeObserver16, which also receives this operator.
                source.onSubscribe(new SafeObserver16(this, s));
                return null;
            }
            default:
                return super.dispatchCall(key, args);
        }
    }

    @Override
    public Object dispatchCall(int i, Object... os) {
        return handle(i, os);
    }
}
