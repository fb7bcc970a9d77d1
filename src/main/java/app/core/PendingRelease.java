package app.core;


public class PendingRelease implements Runnable {
    public PendingRelease(Object a0, Object a1) {
    }

    public void run() { }

    // the four bytes of the value, high byte first
    public static byte[] toBytes(int value) {
        return new byte[] {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }
}
