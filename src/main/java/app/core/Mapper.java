package app.core;

public interface Mapper {
    Object invoke(int i, Object... objArr);

    SubscriptionListener apply(Observable7 observable7);

    // the value the mapper gives for the element
    Object invoke(Object element);
}
