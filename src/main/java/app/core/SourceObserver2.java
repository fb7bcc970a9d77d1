package app.core;

public interface SourceObserver2<T> {

	void subscribeMaybe(MaybeObserver4<T> subscriber);

	void subscribeSingle(SingleObserver4<T> subscriber);

	void subscribeSingleObserver(SingleObserver4<T> subscriber);

	void subscribeFlow(Sink6<T> subscriber);

	void subscribeCompletable(Sink2<T> subscriber);

	void subscribeSink(Sink<T> subscriber);

	void subscribeOptional(Sink<T> subscriber);

	void subscribeEmitter(Emitter3<T> subscriber);

	void subscribeBuffered(Sink3<T> subscriber);

	Object dispatch(int id, Object... args);

	void subscribeBuffered2(Sink3<T> subscriber);

	void subscribeDelayed(Emitter3<T> subscriber);

	void subscribeMaybe2(MaybeObserver4<T> subscriber);

	void subscribeFlow2(Sink6<T> subscriber);

	void subscribeCompletableOn(Sink2<T> subscriber);

    default Object invoke(int id, Object... args) {
        return null;
    }
}
