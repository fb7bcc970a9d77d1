package app.core;

/** Turns hash words into bytes, and takes the obfuscator's planted work requests. */
public final class ByteSink {
    public static int pendingWork;

    /** The words as bytes, each word big-endian: {0x01020304} gives {1, 2, 3, 4}. */
    public static byte[] toBytes(int[] words) {
        byte[] out = new byte[words.length * 4];
        for (int i = 0; i < words.length; i++) {
            out[i * 4] = (byte) (words[i] >>> 24);
            out[i * 4 + 1] = (byte) (words[i] >>> 16);
            out[i * 4 + 2] = (byte) (words[i] >>> 8);
            out[i * 4 + 3] = (byte) words[i];
        }
        return out;
    }

    public static void scheduleWork(int amount) {
        pendingWork += amount;
    }
}
