/*
 * Relays a child subscription's events to its parent BufferBoundarySubscriber2. Completion and
 * errors go to the parent unchanged. A next value only triggers parent.emit(); the value itself is
 * not passed on. Calls go through a runtime-keyed dispatcher, and codes that match no branch go to
 * the superclass. Static helpers sit on the same dispatcher: filterNot keeps the booleans its
 * predicate rejects, and empty returns a shared constant.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ForwardingSubscriber<T, U extends Collection<? super T>, B> extends AtomicSubscriber<B> {

    private static Object filterNotImpl(int opcode, Object... args) {
        // Opcodes are reduced by a runtime key before they are dispatched.
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 4:
                // Both arguments are null-checked. A new ArrayList then collects, in order, each
                // element the predicate returns false for. For example {true, false, true} with an
                // identity predicate gives [false].
                boolean[] booleans = (boolean[]) args[0];
                ThrowingFunction1 predicate = (ThrowingFunction1) args[1];
                Checks.checkNotNull(booleans, TextDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffcdb7)));
                int seed = Sequence.nextInt();
                Checks.checkNotNull(predicate, ConfigurationManager.decodeString("",
                        (short) ((seed | 0xffffb929) & (~seed | ~-18135))));
                Collection destination = (Collection) new ArrayList<>();
                for (boolean element : booleans) {
                    if (!(boolean) predicate.extractKey(element)) {
                        destination.add(element);
                    }
                }
                return (List) destination;
            case 5:
                // Returns the same shared constant on every call, not a new instance.
                return FunctionConstants.EMPTY;
        }
        return null;
    }

    public static final List filterNot(boolean[] booleans, ThrowingFunction1 predicate) {
        return (List) filterNotImpl(283546, booleans, predicate);
    }

    public static ThrowingFunction3 empty() {
        return (ThrowingFunction3) filterNotImpl(59351);
    }

    /**
     * The parent buffer subscriber that receives every forwarded event.
     */
    public final BufferBoundarySubscriber2<T, U, B> downstream;

    private Object handle(int opcode, Object... args) {
        int code = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (code) {
            case 5307:
                downstream.onComplete2();
                break;
            case 5281:
                Throwable e = (Throwable) args[0];
                downstream.onError2(e);
                break;
            case 5421:
                // The value is cast but never used. Only the emit signal reaches the parent.
                B args2 = (B) args[0];
                downstream.emit();
                break;
            default:
                return super.dispatch(code, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public ForwardingSubscriber(BufferBoundarySubscriber2<T, U, B> parent) {
        this.downstream = parent;
    }

    @Override
    public void onNext(B t) {
        handle(513159, t);
    }

    @Override
    public void onError2(Throwable e) {
        handle(381139, e);
    }

    @Override
    public void onComplete2() {
        handle(11901);
    }

}
