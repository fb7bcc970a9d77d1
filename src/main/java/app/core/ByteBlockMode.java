package app.core;

/** How ByteBlocks wraps an array: in place (the one mode). */
public enum ByteBlockMode {
    INSTANCE
}
