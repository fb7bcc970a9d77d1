package app.core;


public final class GuardedTask28 {
    private GuardedTask28() {
    }

}
