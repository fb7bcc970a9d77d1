package app.core;

public interface Mapper<A, B, C> {
    Object invoke(int i, Object... objArr);

    SubscriptionListener apply(Observable7 observable7);

    Object map(Object value);

    Object apply(Object first, Object second, Object third);

    Object combine(int index, Object accumulator, Object element);

    default Object fold(int index, Object accumulator, Object element) {
        return combine(index, accumulator, element);
    }
}
