package app.core;


public final class BitMixer {
    private BitMixer() {
    }

    public static <R> R mix(Object a0, Object a1) { return null; }
}
