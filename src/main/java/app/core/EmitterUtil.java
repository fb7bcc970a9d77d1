package app.core;


public final class EmitterUtil {
    private EmitterUtil() {
    }

}
