package app.core;

// The parameters of the block cipher: its word size in bytes, the rotation amounts it mixes with, its block size
// and the base count of its round keys.
public final class BlockCipherParams {
    public final int halfSize;
    public final int stride;
    public final int offset;
    public final int size;
    public final int roundBase;

    public BlockCipherParams(int halfSize, int stride, int offset, int size, int roundBase) {
        this.halfSize = halfSize;
        this.stride = stride;
        this.offset = offset;
        this.size = size;
        this.roundBase = roundBase;
    }
}
