package app.core;


public final class DisposableUtils {
    private DisposableUtils() {
    }

}
