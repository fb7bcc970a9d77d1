package app.core;

public interface CertificateValidator2<T> extends Dispatch80, Observer3<T> {

    boolean validate(T item);

    @Override
    default Object dispatch80(int id, Object... args) {
        return null;
    }

    // the conditional onNext under the names the operators call it by
    default boolean tryOnNext(T item) {
        return validate(item);
    }

    default boolean offer(T item) {
        return validate(item);
    }
}
