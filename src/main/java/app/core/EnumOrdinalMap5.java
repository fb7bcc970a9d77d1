/*
 * Maps EntryKind ordinals to case numbers, PRIMARY to 1 and SECONDARY to 2, and skips any constant
 * missing at runtime.
 */
package app.core;

public class EnumOrdinalMap5 {
    public static final int[] $SwitchMap$zs$EntryKind = new int[EntryKind.values().length];

    static {
        try {
            $SwitchMap$zs$EntryKind[EntryKind.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$EntryKind[EntryKind.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
