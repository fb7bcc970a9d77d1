package app.core;

public interface CertificateValidator2<T> extends Dispatch80, Observer3<T> {

    boolean validate(T item);

    @Override
}
