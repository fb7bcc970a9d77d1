package app.core;


public final class RxJavaPlugins {
    private RxJavaPlugins() {
    }

}
