package app.core;


public final class ObjectObservable {
    private ObjectObservable() {
    }

}
