package app.core;


public final class LongCombiner {
    private LongCombiner() {
    }

}
