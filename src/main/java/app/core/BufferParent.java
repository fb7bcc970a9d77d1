package app.core;

/** The buffering operator that a boundary observer reports to: a boundary came, or the boundary source ended. */
public interface BufferParent<T, U, B> {
    void onNext();

    void onError3(Throwable e);

    void onComplete();
}
