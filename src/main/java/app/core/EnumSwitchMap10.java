/*
 * Maps OptionKind ordinals to case numbers: FIRST to 1, SECOND to 2 and THIRD to 3. Other ordinals
 * stay 0, and a constant missing at run time leaves its slot 0.
 */
package app.core;

public class EnumSwitchMap10 {
    public static final int[] $SwitchMap$app$core$OptionKind = new int[OptionKind.values().length];

    static {
        try {
            $SwitchMap$app$core$OptionKind[OptionKind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$core$OptionKind[OptionKind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$core$OptionKind[OptionKind.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
