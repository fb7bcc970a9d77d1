package app.core;

public class BitCombiner {
    public static int combine(int first, int second) {
        return (first | second) & (~first | ~second);
    }
}
