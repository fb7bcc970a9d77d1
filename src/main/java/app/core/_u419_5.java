package app.core;

/**
 * Key table of the SDK's string decoding: the shared table.
 */
public final class _u419_5 {

    public static short[] Ǖ = KeyTable.VALUES;
}
