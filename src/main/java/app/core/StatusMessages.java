package app.core;

import android.util.SparseArray;

public class StatusMessages {
    public static final SparseArray<String> messagesByCode = new SparseArray<>(2);

    static {
        int seed = SeedGenerator.getSeed();
        messagesByCode.put(0, ResourceStrings.decodeText("", (short) (~21515 & seed | ~seed & 0x540b)));
    }
}
