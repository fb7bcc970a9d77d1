/*
 * Adapts a Publisher to Observable7: each subscribing ResultCallback9 is wrapped in a
 * TaskSubscriber and subscribed to the publisher. A static helper returns a Buffer3's value, or
 * null when the buffer is empty.
 */
package app.core;

public final class SubjectAdapter<T> extends Observable7<T> {
    public final Publisher<T> subject;

    public SubjectAdapter(Publisher<T> subject) {
        this.subject = subject;
    }

    @Override
    public void subscribeActual(ResultCallback9<? super T> observer) {
        dispatchEvent(422058, observer);
    }

    // Routes a call code to its handler; unknown codes go to the superclass.
    private Object dispatchEvent(int code, Object... args) {
        // When no case matches, only the reduced remainder, not the original code, is passed to
        // the superclass.
        int i = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i) {
            case 42:
                this.subject.subscribe(new TaskSubscriber<>((ResultCallback9) args[0]));
                return null;
            default:
                return super.dispatch(i, args);
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 62:
                Buffer3 buffer = (Buffer3) args[0];
                short key = (short) (Sequence.nextInt() ^ 0xffffb60b);
                int seed = Sequence.nextInt();
                MessageTask.checkNotNull(buffer, TextUnscrambler.decode("", key, (short) (~-24495 & seed | ~seed & ~0x5fae)));
                // An empty buffer yields null rather than its value field.
                if (buffer.isEmpty()) {
                    return null;
                }
                return Integer.valueOf(buffer.value);
            default:
                return null;
        }
    }

    public static final Integer getValue(Buffer3 buffer3) {
        return (Integer) dispatchStatic(455048, buffer3);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchEvent(code, args);
    }
}
