/*
 * Callable that builds a buffered replay observable over a stored source and index when run, plus
 * static helpers that read a 16-bit value from two table bytes and rotate an int right. Each
 * public entry goes through a switch whose case is the code modulo a value computed at run time by
 * RandomSeeds.nextInt3().
 */
package app.core;

import java.util.concurrent.Callable;

public final class IndexedCallable2 implements Callable {

    public static long cipherSeed = 152064694420235350L;
    public final int index;
    public final Observable5 source;

    public IndexedCallable2(Observable5 source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object call() throws Exception {
        return (Object) dispatchCall(369781);
    }

    private Object dispatchCall(int code, Object... args) {
        switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 517: {
                final int index = this.index;
                return ReplayObservable2.createBuffered(source, index);
            }
            default:
                return null;
        }
    }

    public static int readSeed() {
        final byte[] data = PageSizeCalculator.getTable();
        final int firstIndex = 0x26FF3AEA ^ 0x26FF3A78;
        final int secondIndex = 0x74F5C85E ^ 0x74F5C8CA;
        // The first byte becomes the high byte and the second the low byte, so bytes 0x12 and 0x34
        // give 0x1234.
        return (AttributeMap2.unsignedByte(data[firstIndex]) << 8) + AttributeMap2.unsignedByte(data[secondIndex]);
    }

    public static final int rotateRight(int shr, int shrw) {
        return (Integer) dispatchRotate(520929, shr, shrw);
    }

    public static Object dispatchRotate(int code, Object... args) {
        switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                // Bits shifted off the right end re-enter on the left, so rotating 1 by 1 gives
                // 0x80000000.
                return Integer.rotateRight((Integer) args[0], (Integer) args[1]);
            }
            default:
                return null;
        }
    }

    public Object dispatch80(int code, Object... args) {
        return dispatchCall(code, args);
    }
}
