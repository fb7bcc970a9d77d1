/*
 * Wraps a source so that each subscriber is connected through an IndexedElementSubscriber carrying
 * the configured delay and value; subscribeActual hands the observer to dispatchInternal, and
 * unhandled codes go to the superclass dispatch.
 */
package app.core;

public final class DelayedValue<T> extends SourceOperator<T, T> {
    public final long delay;
    public final T value;

    public DelayedValue(Source5<T> source, long delay, T value) {
        super(source);
        this.delay = delay;
        this.value = value;
    }

    private Object dispatchInternal(int code, Object... args) {
        int key = code % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 190: {
                Observer3 observer = (Observer3) args[0];
                // A new IndexedElementSubscriber is created per subscribe, so subscribers share no
                // state.
                this.source.subscribe(new IndexedElementSubscriber<>(observer, this.delay, this.value));
                return null;
            }
            default: {
                return super.dispatch(key, args);
            }
        }
    }

    @Override
    public void subscribeActual(Observer3<? super T> s) {
        dispatchInternal(158446, s);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return this.dispatchInternal(opcode, args);
    }
}
