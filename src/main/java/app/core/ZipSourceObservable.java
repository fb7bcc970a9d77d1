/*
 * Combines several sources into one observable. subscribeActual goes through subscribeAll: one
 * source is subscribed directly through an OptionalWrappers adapter built around a VarargsFunction
 * over this observable, and otherwise a ZipCoordinator4 holds the combiner and one inner
 * subscriber per source. The observer receives the coordinator through onSubscribe before any
 * source starts. The static helpers are separate: byte filtering and a callable-to-source
 * conversion reached through staticDispatch, plus fromCallable.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class ZipSourceObservable<T, R> extends Observable<R> {
    /**
     * The array is kept as given, and its length decides the path in subscribeAll; an empty array
     * takes the coordinator path, which calls onSubscribe and starts no source.
     */
    public final Subscribable2<? extends T>[] sources;
    public final ThrowingFunction3<? super Object[], ? extends R> combiner;

    public ZipSourceObservable(Subscribable2<? extends T>[] sources, ThrowingFunction3<? super Object[], ? extends R> combiner) {
        this.sources = sources;
        this.combiner = combiner;
    }

    /**
     * Adds to {@code destination} every byte for which the predicate, given its index and value,
     * returns true.
     */
    public static final Collection filterIndexedTo(byte[] bytes, Collection destination, BiMapper predicate) {
        // Builds the check message for the bytes.
        int firstKey = KeyProvider.key();
        short first = (short) ~(firstKey ^ 0x4c9);
        int secondKey = KeyProvider.key();
        short second = (short) ~(secondKey ^ 0x689e);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = ShortTable.entries;
            short tableEntry = table[length % table.length];
            int offset = length * second + first;
            codePoints[length] = codec.fromValue(value - (tableEntry ^ offset));
            length++;
        }
        // The bytes, destination and predicate are each checked in that order before any byte is
        // read, so a rejected argument fails before destination is changed.
        ParameterChecks.checkParameter(bytes, new String(codePoints, 0, length));

        // Builds the check message for the destination.
        int thirdKey = KeyProvider.key();
        short third = (short) (thirdKey ^ 0xffffcf03);
        int[] destinationCodePoints = new int["".length()];
        CodePointReader destinationReader = new CodePointReader("");
        int destinationLength = 0;
        while (destinationReader.hasMore()) {
            int codePoint = destinationReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            destinationCodePoints[destinationLength] = codec.fromValue(codec.toValue(codePoint) - (third ^ destinationLength));
            destinationLength++;
        }
        ParameterChecks.checkParameter(destination, new String(destinationCodePoints, 0, destinationLength));

        int opcodeKey = Encoder.opcodeKey();
        int secondOpcodeKey = Encoder.opcodeKey();
        ParameterChecks.checkParameter(predicate,
                DualKeyDecoder.decode("", (short) (opcodeKey ^ 0x49d), (short) (secondOpcodeKey ^ 0x44c9)));

        // The index counts every byte, not only the kept ones; for example, for bytes 5, 6, 7 and
        // a predicate that keeps even indices, 5 and 7 are added.
        int index = 0;
        for (byte b : bytes) {
            // The predicate's result is unboxed to a boolean, so a null result throws
            // NullPointerException.
            if ((Boolean) predicate.map(index, b)) {
                destination.add(b);
            }
            index++;
        }
        // The same collection that was passed in is returned, with the matching bytes added as
        // boxed Byte values.
        return destination;
    }

    private Object subscribeAll(int opcode, Object... args) {
        int reduced = opcode % Encoder.opcodeKey();
        switch (reduced) {
            case 57: {
                final ResultObserver4<? super R> observer = (ResultObserver4) args[0];
                Subscribable2<? extends T>[] sources = this.sources;
                int count = sources.length;
                // A single source needs no coordination, so it is subscribed directly with the
                // adapter.
                if (count == 1) {
                    sources[0].subscribe(new OptionalWrappers<>(observer, new VarargsFunction(this)));
                } else {
                    ZipCoordinator4 parent = new ZipCoordinator4<>(observer, count, combiner);
                    // The coordinator goes to the observer before any source is subscribed, so the
                    // observer can cancel early; the loop then stops at the first cancelled check
                    // and leaves the remaining sources unsubscribed.
                    observer.onSubscribe(parent);
                    int i = 0;
                    while (i < count) {
                        if (parent.isCancelled2()) {
                            break;
                        }
                        sources[i].subscribe(parent.subscribers[i]);
                        i += 1;
                    }
                }
                return null;
            }
        }
        // Any reduced opcode other than the subscribe case is handed to the parent's dispatch.
        return super.dispatch(reduced, args);
    }

    /**
     * Calls {@code callable} and returns its result as a source, wrapping any failure.
     */
    public static ReactiveSource callSource(Callable callable) {
        Object result;
        try {
            // Anything thrown by call, checked or not, is passed through ExceptionWrapper.wrap
            // before it leaves.
            result = callable.call();
        } catch (Throwable e) {
            throw ExceptionWrapper.wrap(e);
        }

        // Builds the check message for the callable's result.
        int offsetKey = OffsetProvider.offset();
        short first = (short) ~(offsetKey ^ 0x21c6);
        short second = (short) (OffsetProvider.offset() ^ 0xffff9281);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int shift = first + length;
            codePoints[length] = codec.fromValue(shift + value + second);
            length++;
        }
        String message = new String(codePoints, 0, length);

        try {
            // A failed check, or a result that is not a ReactiveSource and so fails the cast, is
            // wrapped the same way as a failure from call.
            return (ReactiveSource) ValueChecks.checkValue(result, message);
        } catch (Throwable e) {
            throw ExceptionWrapper.wrap(e);
        }
    }

    // Routes an opcode to the static member it stands for.
    public static Object staticDispatch(int opcode, Object... args) {
        switch (opcode % Encoder.opcodeKey()) {
            case 75:
                return filterIndexedTo((byte[]) args[0], (Collection) args[1], (BiMapper) args[2]);
            case 77:
                return callSource((Callable) args[0]);
            default:
                return null;
        }
    }

    @Override
    public void subscribeActual(ResultObserver4<? super R> observer) {
        subscribeAll(237441, observer);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return subscribeAll(opcode, args);
    }

    // the scheduler the callable gives; it may not be null
    public static AbstractScheduler2 fromCallable(Callable callable) {
        // A null result becomes a NullPointerException, and runtime exceptions, including that one
        // and a failed cast, pass through unchanged. Checked exceptions are wrapped in a
        // RuntimeException, and Errors are not caught here.
        try {
            Object scheduler = callable.call();
            if (scheduler == null) {
                throw new NullPointerException();
            }
            return (AbstractScheduler2) scheduler;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
