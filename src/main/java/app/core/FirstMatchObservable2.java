package app.core;


public final class FirstMatchObservable2 {
    private FirstMatchObservable2() {
    }

}
