/*
 * Serves as the subscriber for the opening signals of a buffer operator owned by a BufferOpenClose
 * parent. Each open item asks the parent to start a buffer. The first error goes to the parent and
 * later errors go to ErrorReporter4. Completion removes this subscriber from the parent's
 * subscriptions and may complete the parent. The done flag keeps each terminal path to a single
 * run. Two static helpers build a ValueSpan and a float-keyed LinkedHashMap. Every entry point,
 * instance or static, goes through a switch on an opcode reduced at runtime.
 */
package app.core;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BufferSubscriber6<T, U extends Collection<? super T>, Open, Close> extends AtomicDisposable<Open> {
    /**
     * Set by the first error or completion. After that, open items are dropped and further errors
     * go to the global reporter instead of the parent.
     */
    public boolean done;
    public final BufferOpenClose<T, U, Open, Close> parent;

    public BufferSubscriber6(BufferOpenClose<T, U, Open, Close> parent) {
        this.parent = parent;
    }

    public static ValueSpan newTextSegment(String text, int first, int second, boolean firstFlag, boolean secondFlag) {
        return (ValueSpan) dispatchStatic(6597, text, first, second, firstFlag, secondFlag);
    }

    public static final Map associateBy(float[] values, UnaryFunction keySelector) {
        return (Map) dispatchStatic(125290, values, keySelector);
    }

    /**
     * The switch value is the opcode modulo 0x7c9f1820 XOR KeyProvider2.nextInt3(), so which case
     * runs depends on that runtime value. Any unmatched result returns null, which the typed
     * wrappers then cast.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        Object result;
        switch (opcode % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 3: {
                String text = (String) args[0];
                int first = (Integer) args[1];
                int second = (Integer) args[2];
                boolean firstFlag = (Boolean) args[3];
                boolean secondFlag = (Boolean) args[4];
                result = new ValueSpan(text, first, second, firstFlag, secondFlag);
                break;
            }
            case 4: {
                float[] values = (float[]) args[0];
                UnaryFunction keySelector = (UnaryFunction) args[1];
                int mask = KeyMask.mask();
                int mask2 = KeyMask.mask();
                // Both arguments are null-checked before any map is built, and the check messages
                // are produced at call time from KeyMask and KeySeed values.
                ParamChecks.checkNotNull(values,
                        DualKeyDecoder.decode("", (short) (~7730 & mask | ~mask & 0x1e32),
                        (short) ((mask2 | 0x5556) & (~mask2 | ~21846))));
                int seed = KeySeed.seed();
                int seed2 = KeySeed.seed();
                ParamChecks.checkNotNull(keySelector,
                        MaskedDecoder.decode("", (short) (~-22197 & seed | ~seed & ~0x56b4),
                        (short) ((seed2 | 0xffffa79a) & (~seed2 | ~-22630))));
                int capacity = MapSizing.capacityFor(values.length);
                // The capacity from MapSizing is raised to at least 16, so a result of 4 still
                // gives 16.
                int initialCapacity = capacity < 16 ? 16 : capacity;
                // Iteration order of the result follows the order of first insertion. If two
                // floats map to the same key, the later value replaces the earlier one but the key
                // keeps its first position. For example, {1.0, 2.0} with both mapped to "a" gives
                // {"a"=2.0}. An empty array gives an empty map.
                Map map = new LinkedHashMap<>(initialCapacity);
                result = map;
                for (float value : values) {
                    map.put(keySelector.invoke(value), value);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Unmatched codes fall through to the superclass dispatch.
     */
    private Object applyEvent(int opcode, Object... args) {
        int key = 0x7c9f1820 ^ KeyProvider2.nextInt3();
        int code = opcode % key;
        switch (code) {
            case 5281:
                Throwable error = (Throwable) args[0];
                if (this.done) {
                    ErrorReporter4.reportError(error);
                } else {
                    this.done = true;
                    this.parent.onOpenError(error);
                }
                return null;
            case 5307:
                if (!this.done) {
                    // Done is set before the parent is touched, so a repeated completion cannot
                    // decrement wip a second time.
                    this.done = true;
                    BufferOpenClose<T, U, Open, Close> owner = this.parent;
                    // The last finished opener completes the owner
                    if (owner.subscriptions.delete(this) && owner.wip.decrementAndGet() == 0) {
                        owner.completeAll();
                    }
                }
                return null;
            case 5421:
                Object value = args[0];
                // Open items that arrive after a terminal signal are ignored.
                if (!this.done) {
                    this.parent.openBuffer((Open) value);
                }
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public void onError3(Throwable t) {
        applyEvent(414109, t);
    }

    @Override
    public void onComplete() {
        applyEvent(255879, new Object[0]);
    }

    @Override
    public void onNext(Open t) {
        applyEvent(420843, t);
    }

    /**
     * Routes dispatch calls back into applyEvent, so the superclass can reach these cases too.
     */
    @Override
    public Object dispatch(int opcode, Object... args) {
        return applyEvent(opcode, args);
    }
}
