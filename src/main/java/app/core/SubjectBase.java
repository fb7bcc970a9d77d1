package app.core;

/**
 * A Subject is an {@link Observable4} that also acts as a {@link TypedBridge}
 * from {@code T} to {@code T}.
 *
 * @param <T> The type of item emitted by the Subject.
 */
@SuppressWarnings("rawtypes")
public abstract class SubjectBase<T> extends Observable4<T> implements TypedBridge<T, T> {

    /**
     * Retrieves the terminal error, if any, of this Subject.
     *
     * @return The {@link Throwable} if the Subject has finished due to an error;
     * otherwise, {@code null}.
     */
    public abstract Throwable getThrowable();

    /**
     * Checks whether this Subject has completed.
     *
     * @return {@code true} if the Subject has completed; {@code false} otherwise.
     */
    public abstract boolean hasComplete();

    /**
     * Checks whether this Subject currently has any observers.
     *
     * @return {@code true} if there is at least one observer; {@code false} otherwise.
     */
    public abstract boolean hasObservers();

    /**
     * Checks whether this Subject holds a current value.
     *
     * @return {@code true} if a value is present; {@code false} otherwise.
     */
    public abstract boolean hasValue();

    /**
     * Returns this Subject wrapped in a {@link SerializedObserver}, or this
     * Subject itself if it already is one.
     *
     * @return A serialized version of this Subject.
     */
    public final SubjectBase<T> toSerialized() {
        return (SubjectBase<T>) dispatchInternal(620113);
    }

    private Object dispatchInternal(int op, Object... args) {
        int index = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 277: { //toSerialized()
                return (!(this instanceof SerializedObserver) ? new SerializedObserver<>(this) : this);
            }
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }
}
