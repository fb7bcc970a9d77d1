/*
 * Declares subscribe and unsubscribe methods for each sink type. subscribeFilter,
 * subscribeObserver, subscribeDelayed and subscribeCompletableOn have no unsubscribe counterpart.
 * Implementers define dispatch, while invoke returns null for every id by default.
 */
package app.core;

public interface SourceObserver2<T> {

	void subscribeMaybe(Sink5<T> subscriber);

	void unsubscribeSingleObserver(Sink4<T> subscriber);

	void subscribeSingleObserver(Sink4<T> subscriber);

	void subscribeFlow(Sink6<T> subscriber);

	void subscribeFilter(Sink2<T> subscriber);

	void unsubscribeOptional(Sink<T> subscriber);

	void subscribeOptional(Sink<T> subscriber);

	void subscribeObserver(Emitter3<T> subscriber);

	void subscribeBuffered(Sink3<T> subscriber);

	Object dispatch(int id, Object... args);

	void unsubscribeBuffered(Sink3<T> subscriber);

	void subscribeDelayed(Emitter3<T> subscriber);

	void unsubscribeMaybe(Sink5<T> subscriber);

	void unsubscribeFlow(Sink6<T> subscriber);

	void subscribeCompletableOn(Sink2<T> subscriber);

    default Object invoke(int id, Object... args) {
        return null;
    }
}
