/*
 * Wraps a source so that each subscriber's observer is handed to it inside a DisposingObserver,
 * and offers a static helper that turns a float array into a set. Both public entry points pass an
 * integer opcode onward. Instance calls go to dispatchInstance, which hands unmatched opcodes to
 * the superclass dispatch. The static helper goes to dispatchStatic, which returns null for any
 * opcode it does not match.
 */
package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Operator that subscribes to its source with the observer wrapped in a
 * {@link DisposingObserver}.
 *
 * @param <T> the element type
 */
public final class FloatSetObservable<T> extends AbstractSourceOperator<T, T> {
    public FloatSetObservable(Subscribable2<T> source) {
        super(source);
    }

    // Converts a float array to a set, keeping element order
    public static final Set toFloatSet(float[] values) {
        return (Set) dispatchStatic(85799, values);
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> observer) {
        dispatchInstance(573735, observer);
    }

    private Object dispatchInstance(int opcode, Object... args) {
        // The opcode is reduced modulo a divisor built from RandomSeeds.nextInt3(), so the case
        // that runs depends on that value as well as on the caller's opcode.
        int op = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 57: {
                ResultObserver4<? super T> observer = (ResultObserver4<? super T>) args[0];
                // Subscribes the stored source to the wrapper rather than to the observer, so the
                // wrapper sits between them.
                source.subscribe(new DisposingObserver<>(observer));
                return null;
            }
            default:
                return super.dispatch(op, args);
        }
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 77: {
                float[] values = (float[]) args[0];
                MessageTask.checkNotNull(values, StringDecoderA.decryptString("", (short) (RandomSource.nextInt2() ^ 0xffffb759), (short) (RandomSource.nextInt2() ^ 0xffffd91b)));
                // Picks the set by size. An empty array gives the shared empty set and one element
                // gives a singleton. Longer arrays are copied into a LinkedHashSet presized by
                // capacityFor, so duplicate floats collapse and first-seen order is kept.
                switch(values.length) {
                    case 0:
                        return (Set) EmptySetHolder.INSTANCE;
                    case 1:
                        return DigestedIndex.singletonSet(Float.valueOf(values[0]));
                    default:
                        return (Set) CursorQuery.addFloats(values, (Collection) new LinkedHashSet<>(ForwardingSingleObserver.capacityFor(values.length)));
                }
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Overrides the superclass entry point so that opcodes reach this class's cases before
        // falling back.
        return dispatchInstance(opcode, args);
    }

}
