package app.core;

public class BitMerger {
    public static int merge(int first, int second) {
        return (first | second) & (~first | ~second);
    }
}
