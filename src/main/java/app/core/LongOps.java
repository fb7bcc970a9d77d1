package app.core;


public final class LongOps {
    private LongOps() {
    }

}
