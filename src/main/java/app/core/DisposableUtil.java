package app.core;


public final class DisposableUtil {
    private DisposableUtil() {
    }

}
