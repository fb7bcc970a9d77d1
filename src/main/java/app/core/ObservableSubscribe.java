/*
 * Wraps a source Publisher so that a subscription also involves a second Publisher.
 * subscribeActual wraps the subscriber in an ObservableSource and subscribes the upstream source
 * with a SubscriptionObserver that also holds otherSource. A static helper wraps an int array in
 * an IntArrayCollection after a null check. The instance dispatcher sends opcodes it does not
 * handle on to the superclass dispatcher instead of returning null.
 */
package app.core;

import java.util.List;

public final class ObservableSubscribe<T> extends SourceWrapper2<T, T> {
    /**
     * Second publisher given to each SubscriptionObserver created on subscribe.
     */
    public final Publisher<?> otherSource;

    public static final List createList(int[] values) {
        return (List) dispatchStatic(303589, values);
    }

    // The opcode is reduced by a runtime key before it selects the operation.
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                int[] values = (int[]) args[0];
                int seed = MaskSeeds.value();
                // Key for the null-check message; each character adds the key XORed with its index
                // to its code.
                short key = (short) ((seed | 0xffffc745) & (~seed | ~-14523));
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    chars[length] = codec.charOf((key ^ length) + codec.codeOf(codePoint));
                    length++;
                }
                MessageTask.checkNotNull(values, new String(chars, 0, length));
                // Returns an IntArrayCollection built around the array instead of filling an
                // ArrayList.
                return (List) new IntArrayCollection(values);
            default:
                return null;
        }
    }

    private Object dispatchSubscribe(int opcode, Object... args) {
        opcode %= 0x7c9f1820 ^ RandomSeeds.nextInt3();
        ObservableSubscribe self = this;
        switch (opcode) {
            case 181:
                ObservableSource observer = new ObservableSource((Subscriber2) args[0]);
                // Subscribes to the upstream source held by the superclass, with otherSource
                // passed alongside the wrapped subscriber.
                self.source.subscribe(new SubscriptionObserver(observer, self.otherSource));
                return null;
            default:
                // The opcode was already replaced by its remainder, so the superclass receives the
                // reduced value, not the original.
                return super.dispatch(opcode, args);
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        this.dispatchSubscribe(181, subscriber);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return this.dispatchSubscribe(opcode, args);
    }

    public ObservableSubscribe(Publisher<T> source, Publisher<?> otherSource) {
        super(source);
        this.otherSource = otherSource;
    }
}
