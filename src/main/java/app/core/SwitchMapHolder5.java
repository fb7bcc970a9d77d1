/*
 * Maps each SwitchOption ordinal to a case number: 1 for PRIMARY, 2 for SECONDARY and 0 for any
 * other constant.
 */
package app.core;

/**
 * Holds the switch map for {@link SwitchOption}.
 */
public class SwitchMapHolder5 {
    public static final int[] $SwitchMap$zs$SwitchOption = new int[SwitchOption.values().length];

    static {
        // Each assignment has its own guard, so a missing constant leaves its slot at 0 without
        // skipping the other assignment.
        try {
            $SwitchMap$zs$SwitchOption[SwitchOption.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$SwitchOption[SwitchOption.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
