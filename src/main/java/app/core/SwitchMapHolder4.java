/*
 * Maps each SelectorMode ordinal to a case number (PRIMARY 1, SECONDARY 2, TERTIARY 3); other
 * ordinals stay 0.
 */
package app.core;

public class SwitchMapHolder4 {
    public static final int[] $SwitchMap$zs$SelectorMode = new int[SelectorMode.values().length];

    static {
        // Each slot is guarded on its own, so a constant missing at runtime leaves just its slot
        // 0.
        try {
            $SwitchMap$zs$SelectorMode[SelectorMode.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$SelectorMode[SelectorMode.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$zs$SelectorMode[SelectorMode.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
