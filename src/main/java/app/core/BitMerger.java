package app.core;


public final class BitMerger {
    private BitMerger() {
    }

}
