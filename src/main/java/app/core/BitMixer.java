package app.core;

public class BitMixer {
    public static int mix(int first, int second) {
        return (first | second) & (~first | ~second);
    }
}
