package app.core;

public interface Mapper {
    Object invoke(int i, Object... objArr);

    SubscriptionListener apply(Observable7 observable7);

    Object map(Object value);
}
