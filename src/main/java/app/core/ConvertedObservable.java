package app.core;


/** A queued action as a completable: subscribing runs the action on the converter's worker. */
public class ConvertedObservable extends Observable7<Object> {
    public final CookieConverter converter;
    public final CookieInput action;

    public ConvertedObservable(CookieConverter converter, CookieInput action) {
        this.converter = converter;
        this.action = action;
    }

    @Override
    public void subscribeActual(ResultCallback9<? super Object> observer) {
        observer.onSubscribe(action);
        action.call(converter.resolver, observer);
    }
}
