package app.core;

public class ByteOffsetKey {
    public static int next() {
        return Sequence.nextInt();
    }
}
