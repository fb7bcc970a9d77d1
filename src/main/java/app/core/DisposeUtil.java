package app.core;


public final class DisposeUtil {
    private DisposeUtil() {
    }

}
