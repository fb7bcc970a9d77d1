package app.core;


public final class ByteRangeOps {
    private ByteRangeOps() {
    }

}
