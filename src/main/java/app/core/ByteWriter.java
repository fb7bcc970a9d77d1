package app.core;

// Takes one unsigned byte (widened to long) and answers whether it was taken.
public interface ByteWriter {
    boolean write(long value);
}
