/*
 * Forwards connectivity changes to a DownloadManager, and offers static helpers that isolate the
 * lowest set bit of an int or long and that join two table bytes. Each entry point passes a
 * selector number to a dispatcher. The dispatcher's switch picks a case from the remainder of that
 * number against 0x7c9f1820 XOR RandomSeeds.nextInt3(). Any remainder that matches no case returns
 * null.
 */
package app.core;

import android.net.NetworkInfo;

/**
 * BroadcastHandler 监听网络状态的改变
 * <p>
 * 监听到网络变化,转发给 DownloadRegistry
 */
public final class ConnectivityListener implements BroadcastHandler {
    /**
     * The manager that receives each connectivity change; it is set once in the constructor.
     */
    public final DownloadManager cache;

    public static long timeoutMillis = 3520831347801429610L;
    public static long nonce = -2467358622224974244L;

    public ConnectivityListener(DownloadManager cache) {
        this.cache = cache;
    }

    @Override
    public final void onConnectivityChanged(boolean isOnline, NetworkInfo info) {
        dispatchConnectivity(71429, isOnline, info);
    }

    private Object dispatchConnectivity(int i, Object... objects) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5489:
                // Unboxes the online flag and the NetworkInfo in the same order that
                // onConnectivityChanged packed them.
                this.cache.onNetworkChanged(((Boolean) objects[0]).booleanValue(), (NetworkInfo) objects[1]);
                return null;
            default:
                return null;
        }
    }

    public static final int lowestSetBit(int i) {
        return ((Integer) dispatchBits(65942, Integer.valueOf(i))).intValue();
    }

    /**
     * Combines two table bytes into a 16-bit value (high byte first).
     */
    public static int bytePairSum() {
        byte[] table = PageSizeCalculator.byteTable();
        int high = AttributeMap2.unsignedByte(table[IntSource.next() ^ 0xba5b68a]) << 8;
        int low = AttributeMap2.unsignedByte(table[SeedStore.classSeed() ^ 0x169a22d]);
        // For any two ints, (a & b) + (a | b) equals a + b, so this adds the two parts: 0x1200 and
        // 0x34 give 0x1234.
        return (high & low) + (high | low);
    }

    public static final long lowestSetBitOfLong(long j) {
        return ((Long) dispatchBits(39568, Long.valueOf(j))).longValue();
    }

    public static Object dispatchBits(int i, Object... objects) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Integer.lowestOneBit keeps only the lowest set bit: 12 (0b1100) gives 4, and 0
                // gives 0.
                obj = Integer.valueOf(Integer.lowestOneBit(((Integer) objects[0]).intValue()));
                break;
            case 4:
                // This is the long form of the same rule: 40L gives 8L, and 0L gives 0L.
                obj = Long.valueOf(Long.lowestOneBit(((Long) objects[0]).longValue()));
                break;
            default:
                return null;
        }
        return obj;
    }

    public Object dispatch(int i, Object... objects) {
        return dispatchConnectivity(i, objects);
    }
}
