package app.core;


public final class BitMixer {
    private BitMixer() {
    }

}
