package app.core;


public final class ExceptionThrower {
    private ExceptionThrower() {
    }

}
