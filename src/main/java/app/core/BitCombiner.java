package app.core;


public final class BitCombiner {
    private BitCombiner() {
    }

}
