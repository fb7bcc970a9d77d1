/*
 * Maps each CaseKind constant's ordinal to a fixed number from 1 to 6.
 */
package app.core;

public class SwitchMapHolder {
    /**
     * Sized to the current constant count. Slots for constants not set below stay 0.
     */
    public static final int[] $SwitchMap$app$core$CaseKind = new int[CaseKind.values().length];

    static {
        // Each write is guarded on its own, so a missing constant skips only its slot, not the
        // rest.
        try {
            $SwitchMap$app$core$CaseKind[CaseKind.ALPHA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CaseKind[CaseKind.BETA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CaseKind[CaseKind.GAMMA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CaseKind[CaseKind.DELTA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CaseKind[CaseKind.EPSILON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$CaseKind[CaseKind.ZETA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
