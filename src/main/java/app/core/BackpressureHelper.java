package app.core;


public final class BackpressureHelper {
    private BackpressureHelper() {
    }

}
