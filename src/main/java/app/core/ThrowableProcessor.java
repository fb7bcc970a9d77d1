package app.core;


public final class ThrowableProcessor {
    private ThrowableProcessor() {
    }

}
