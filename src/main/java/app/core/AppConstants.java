package app.core;

/**
 * Shared constants; the two texts are decoded when the class is loaded.
 */
public final class AppConstants {

    public static final String EMPTY_A = "";

    public static final String EMPTY_B = "";

    public static final boolean DISABLED = false;
    public static final int NO_VALUE = -1;

    public static final String LABEL_TEXT;
    public static final String HINT_TEXT;

    static {
        int seed = KeySeed.get();
        int mask = 0x7eee63b3 ^ 0x48e7307b;
        LABEL_TEXT = Pair4.decodeString("", (short) (CharUtils.makeCompoundCharCode() ^ (~mask & seed | ~seed & mask)));
        int partial = ~2135932384 & 0x49291d73 | ~1227431283 & 0x7f4fbde0;
        int key = ~912714054 & partial | ~partial & 0x3666e946;
        int hintSeed = SeedGenerator.getSeed();
        HINT_TEXT = ToggleState.decodeString("", (short) ((hintSeed | key) & (~hintSeed | ~key)));
    }
}
