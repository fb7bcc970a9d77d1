/*
 * Builds an operator that subscribes its upstream source with a SingleConsumer joining the
 * downstream observer and the other source. It also has a static helper that turns a char array
 * into a list by way of ActivityStarterBuilder7.toCharSet and StatementQuery.toList. Ids that
 * match no case in the instance dispatch go on to the superclass's dispatch.
 */
package app.core;

import java.util.List;

public final class WrappedObservable2<T> extends AbstractSourceOperator<T, T> {
    /**
     * Given to every SingleConsumer this operator creates, alongside the downstream observer.
     */
    public final Subscribable2<? extends T> other;

    public WrappedObservable2(Subscribable2<T> source, Subscribable2<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> observer) {
        dispatchSubscribe(52809, observer);
    }

    public static final List toList(char[] chars) {
        // The explicit Object[] passes the array as a single argument.
        return (List) dispatchToList(125363, new Object[]{chars});
    }

    public static Object dispatchToList(int techId, Object... args) {
        switch (techId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 77:
                {
                    char[] chars = (char[]) args[0];
                    int seed1 = SeedSequence.nextInt();
                    short key = (short) (~-24119 & seed1 | ~seed1 & ~0x5e36);
                    int seed2 = SeedSequence.nextInt();
                    short step = (short) (~-9832 & seed2 | ~seed2 & ~0x2667);
                    int[] buf = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int enc = codec.encodeStep(ch);
                        short[] keys = KeyTable.values;
                        short mask = keys[pos % keys.length];
                        int k = key + key + pos * step;
                        // (mask | k) & (~mask | ~k) is mask XOR k, so each code point is offset by
                        // the key-table entry XOR a key that grows with the position.
                        buf[pos] = codec.decodeStep(((mask | k) & (~mask | ~k)) + enc);
                        pos++;
                    }
                    // A null array fails here, before any list is built.
                    MessageTask.checkNotNull(chars, new String(buf, 0, pos));
                    return StatementQuery.toList((Iterable) ActivityStarterBuilder7.toCharSet(chars));
                }
            default:
                return null;
        }
    }

    private Object dispatchSubscribe(int techId, Object... args) {
        int caseId = techId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 57:
                {
                    ResultObserver4 observer = (ResultObserver4) args[0];
                    // Each subscription gets its own SingleConsumer, so subscribers share no
                    // consumer state.
                    source.subscribe(new SingleConsumer<>(observer, other));
                    return null;
                }
            default:
                // The superclass receives the computed case id, not the original techId.
                return super.dispatch(caseId, args);
        }
    }

    @Override
    public Object dispatch(int techId, Object... newArgs) {
        return dispatchSubscribe(techId, newArgs);
    }
}
