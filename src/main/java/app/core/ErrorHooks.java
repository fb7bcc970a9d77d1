package app.core;


public final class ErrorHooks {
    private ErrorHooks() {
    }

}
